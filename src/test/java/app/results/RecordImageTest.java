package app.results;

import static app.results.RecordsScreen.record;
import static app.results.RecordsScreen.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Jobs 17 and 18: a row saved as a JPEG to the gallery, and shared through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordImageTest {

    @Test
    public void saveAsImageInsertsAJpegIntoTheGallery() throws Exception {
        save(record("id-1", "image_record", "09:15:00"));
        RecordsScreen screen = new RecordsScreen();
        ContentResolver resolver = screen.host.activity.getContentResolver();
        ShadowContentResolver shadowResolver = shadowOf(resolver);
        shadowResolver.setNextDatabaseIdForInserts(7);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        shadowResolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"), image);

        screen.row(0).findViewById(R.id.btn_save_image).performClick();
        AppHost.idle();
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver.InsertStatement insert = shadowResolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("image_record.jpg", insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals("image/jpeg", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        byte[] jpeg = image.toByteArray();
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertTrue(bitmap.getWidth() > 100 && bitmap.getHeight() > 100);
    }

    @Test
    public void shareOpensAChooserWithTheImageThroughTheFileProvider() throws Exception {
        save(record("id-1", "shared_record", "09:15:00"));
        RecordsScreen screen = new RecordsScreen();
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "com.android.internal.app.ChooserActivity";
        shadowOf(screen.host.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);

        screen.row(0).findViewById(R.id.btn_share).performClick();
        AppHost.idle();
        Intent started = shadowOf(screen.host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("Share via", started.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.sampledev.cprrecord.fileprovider", stream.getAuthority());
        assertEquals("/images/shared_record.jpg", stream.getPath());
        try (InputStream in = screen.host.activity.getContentResolver().openInputStream(stream)) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
