package app.results;

import static app.results.RecordsScreen.record;
import static app.results.RecordsScreen.save;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class ScratchDebugTest {
    @Test
    public void debug() throws Exception {
        save(record("id-1", "image_record", "09:15:00"));
        RecordsScreen screen = new RecordsScreen();
        ContentResolver resolver = screen.fragment.requireContext().getContentResolver();
        System.out.println("DBG resolver " + resolver + " " + screen.host.activity.getContentResolver());
        ContentValues v = new ContentValues();
        v.put("a", "b");
        System.out.println("DBG insert " + resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v));
        System.out.println("DBG statements " + shadowOf(resolver).getInsertStatements().size());
        screen.row(0).findViewById(R.id.btn_save_image).performClick();
        AppHost.idle();
        System.out.println("DBG statements " + shadowOf(resolver).getInsertStatements().size());
        android.database.Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        System.out.println("DBG cursor " + c + (c == null ? "" : " " + c.getCount()));
    }
}
