/*
 * Robolectric test of the drawer. check opens one item through AppHost and asserts the class of
 * the shown fragment and the action bar title, using the class name as the failure message. After
 * the four items, the test opens the drawer on the current screen and presses Back. It drives the
 * close animation frame by frame, then checks that the drawer is shut and the same fragment is
 * still current.
 */
package com.draravo.cprrecord.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.ui.information.InformationFragment;
import com.draravo.cprrecord.ui.record.RecordFragment;
import com.draravo.cprrecord.ui.results.ResultsFragment;
import com.draravo.cprrecord.ui.settings.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Each drawer item shows its screen and title; Back shuts an open drawer first. */
@RunWith(RobolectricTestRunner.class)
public class DrawerNavigationTest {

    /**
     * screen.isInstance also accepts subclasses of the expected fragment class.
     */
    private static void check(AppHost host, int item, Class<?> screen, String title) {
        Fragment shown = host.openFromDrawer(item);
        assertTrue(screen.getSimpleName(), screen.isInstance(shown));
        assertEquals(title, host.activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void drawerItemsShowTheirScreensAndBackClosesDrawerFirst() {
        AppHost host = AppHost.start();
        check(host, R.id.fragment_records, ResultsFragment.class, "Records");
        check(host, R.id.fragment_settings, SettingsFragment.class, "Settings");
        check(host, R.id.fragment_main, RecordFragment.class, "Record");
        check(host, R.id.fragment_about, InformationFragment.class, "About");

        // Kept to prove Back only shut the drawer and did not leave this screen.
        Fragment screen = host.currentFragment();
        // false opens the drawer without animation, so it is fully open at once.
        host.drawer().openDrawer(GravityCompat.START, false);
        AppHost.idle();
        host.activity.onBackPressed();
        // Robolectric draws no frames: the drawer's slide is advanced as each frame would.
        for (int i = 0; i < 40; i++) {
            // 40 steps of 16 ms, about 640 ms, give the close slide time to finish. Each
            // computeScroll call moves the drawer one frame.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            host.drawer().computeScroll();
        }
        assertFalse(host.drawer().isDrawerOpen(GravityCompat.START));
        assertSame(screen, host.currentFragment());
    }
}
