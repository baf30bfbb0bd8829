/*
 * Starts the app through AppHost and checks the launch state: the record screen is current, the
 * drawer header shows the version with a "v" in front, and the first started service is
 * MetronomeService.
 */
package com.draravo.cprrecord.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.services.MetronomeService;
import com.draravo.cprrecord.ui.record.RecordFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher start ends on the record screen with the drawer header and the service. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsOnRecordScreenWithVersionAndMetronome() {
        AppHost host = AppHost.start();

        assertTrue(host.currentFragment() instanceof RecordFragment);
        NavigationView nav = host.activity.findViewById(R.id.nav_view);
        TextView version = nav.getHeaderView(0).findViewById(R.id.app_version);
        // The header puts "v" before the 2.2.1 that the settings screen shows.
        assertEquals("v2.2.1", version.getText().toString());
        // getNextStartedService gives the earliest service start not yet read, so that start must
        // be the metronome's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MetronomeService.class.getName(), started.getComponent().getClassName());
    }
}
