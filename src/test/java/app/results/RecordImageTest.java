/*
 * Tests the save-as-image and share buttons on a Records row. A record is stored through the
 * repository first, and then the Records screen is opened so that the row exists; tapping a button
 * and idling lets its work finish. The gallery case finds the stored image in MediaStore by
 * display name and decodes it. The share case registers a handler for the chooser intent and
 * inspects the send intent that the chooser wraps. NATIVE graphics mode is needed so that a real
 * JPEG is encoded and decoded.
 */
package app.results;

import static app.results.RecordsScreen.record;
import static app.results.RecordsScreen.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A row saved as a JPEG to the gallery, and shared through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordImageTest {

    @Test
    public void saveAsImageInsertsAJpegIntoTheGallery() throws Exception {
        save(record("id-1", "image_record", "09:15:00"));
        RecordsScreen screen = new RecordsScreen();
        screen.row(0).findViewById(R.id.btn_save_image).performClick();
        AppHost.idle();
        assertEquals("Saved to gallery", ShadowToast.getTextOfLatestToast());

        ContentResolver resolver = screen.host.activity.getContentResolver();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri image;
        // Looks the image up by display name, which is the record's file name plus .jpg, and reads
        // its id and MIME type as columns 0 and 1.
        try (Cursor row = resolver.query(images, new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE},
                MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[] {"image_record.jpg"}, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("image/jpeg", row.getString(1));
            // The image's content URI is the collection URI with the row's _ID appended.
            image = ContentUris.withAppendedId(images, row.getLong(0));
        }
        try (InputStream in = resolver.openInputStream(image)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null on a failed decode, so this also fails then; the size
            // check shows that a real picture was stored.
            assertTrue(bitmap.getWidth() > 100 && bitmap.getHeight() > 100);
        }
    }

    @Test
    public void shareOpensAChooserWithTheImageThroughTheFileProvider() throws Exception {
        save(record("id-1", "shared_record", "09:15:00"));
        RecordsScreen screen = new RecordsScreen();
        ResolveInfo chooser = new ResolveInfo();
        chooser.activityInfo = new ActivityInfo();
        chooser.activityInfo.packageName = "android";
        chooser.activityInfo.name = "com.android.internal.app.ChooserActivity";
        // Registers an activity that resolves ACTION_CHOOSER, so the package manager reports a
        // handler for the chooser intent.
        shadowOf(screen.host.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooser);

        screen.row(0).findViewById(R.id.btn_share).performClick();
        AppHost.idle();
        Intent started = shadowOf(screen.host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals("Share via", started.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.sampledev.cprrecord.fileprovider", stream.getAuthority());
        // The file is served under the provider's images path and is named after the record.
        assertEquals("/images/shared_record.jpg", stream.getPath());
        try (InputStream in = screen.host.activity.getContentResolver().openInputStream(stream)) {
            // FF D8 are the first two bytes of every JPEG file, so the provider serves the encoded
            // image itself.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
    }
}
