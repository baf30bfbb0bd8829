/*
 * Robolectric tests of MetronomeService. The first stores a tone and a rate, starts a recording
 * from the record screen, and checks the service's playing state, sound type, bpm and interval. It
 * waits until the shadow SoundPool reports R.raw.click played, then sends the stop action and
 * checks that playback stopped and the scheduled handle was cancelled. The second checks that
 * setBpm clamps to 40 through 220.
 */
package com.draravo.cprrecord.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.services.MetronomeService;
import com.draravo.cprrecord.ui.record.RecordFragment;

import metronome.SoundType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starting a recording plays the set tone at the set rate until the STOP intent. */
@RunWith(RobolectricTestRunner.class)
public class MetronomeTest {

    @Test
    public void recordingPlaysChosenToneAtChosenRateUntilStopped() throws Exception {
        // Tone "2" gives SoundType.CLICK and rate "150" gives 150 bpm. Both are written before
        // AppHost.start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("timeToneList", "2").putString("metronomeRateList", "150").commit();
        AppHost host = AppHost.start();
        MetronomeService service = host.service;

        ((RecordFragment) host.currentFragment()).getBinding().startButton.performClick();
        AppHost.idle();

        assertTrue(service.isPlaying);
        assertEquals(SoundType.CLICK, service.soundType);
        assertEquals(150, service.bpm);
        // The interval is 60000 / bpm: 60000 / 150 = 400 ms.
        assertEquals(400, service.intervalMillis);
        // Polls up to 500 times at 20 ms, about 10 s, since the click is not played at once.
        for (int i = 0; i < 500 && !shadowOf(service.soundPool).wasResourcePlayed(R.raw.click); i++) {
            Thread.sleep(20);
        }
        assertTrue(shadowOf(service.soundPool).wasResourcePlayed(R.raw.click));

        // The stop intent goes straight to onStartCommand, with flags 0 and startId 1.
        service.onStartCommand(new Intent(service, MetronomeService.class).setAction("STOP_METRONOME_SERVICE"), 0, 1);
        assertFalse(service.isPlaying);
        assertTrue(service.metronomeHandle.isCancelled());
    }

    @Test
    public void bpmIsClampedTo40Through220() {
        // A service made with new, with no context attached, is enough for setBpm.
        MetronomeService service = new MetronomeService();
        service.setBpm(10);
        assertEquals(40, service.bpm);
        // 10 is clamped to 40, and 60000 / 40 = 1500 ms.
        assertEquals(1500, service.intervalMillis);
        service.setBpm(400);
        assertEquals(220, service.bpm);
        // 400 is clamped to 220, and 60000 / 220 = 272.7, kept as 272: the interval is truncated,
        // not rounded.
        assertEquals(272, service.intervalMillis);
    }
}
