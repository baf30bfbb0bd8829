/*
 * Opens About from the drawer, checks that the PhotoView's drawable was made from cpr_algorithm,
 * then double-taps its centre. Two down/up pairs 100 ms apart form the double tap. The zoom runs
 * on wall-clock time, so the test sleeps and idles the looper until the medium scale is reached or
 * 40 rounds pass.
 */
package com.draravo.cprrecord.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** About shows the CPR algorithm chart in the zoomable PhotoView. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {

    @Test
    public void aboutShowsTheChartAndADoubleTapZoomsIt() throws InterruptedException {
        AppHost host = AppHost.start();
        // The About fragment's root view is the PhotoView itself.
        PhotoView photo = (PhotoView) host.openFromDrawer(R.id.fragment_about).requireView();
        assertEquals(R.drawable.cpr_algorithm, shadowOf(photo.getDrawable()).getCreatedFromResId());

        long t = SystemClock.uptimeMillis();
        // Both taps land on the same centre point.
        float x = photo.getWidth() / 2f, y = photo.getHeight() / 2f;
        for (long at : new long[] {t, t + 100}) {
            photo.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
            // Each up is 50 ms after its down, and the second down is 100 ms after the first.
            photo.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        // the zoom animates for 200 ms of wall-clock time
        for (int i = 0; i < 40 && photo.getScale() < photo.getMediumScale(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Asks only for a scale above 1, so a zoom short of medium still passes.
        assertTrue("scale " + photo.getScale(), photo.getScale() > 1f);
    }
}
