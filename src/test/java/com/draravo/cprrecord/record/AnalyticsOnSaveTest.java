/*
 * Checks that saving a record sends one analytics event only when consent is granted. Each test
 * sets the consent flag, runs the full flow (record, one cycle, end, save form), waits for the
 * save, and then reads the events that FirebaseAnalytics collected in its static loggedEvents
 * list.
 */
package com.draravo.cprrecord.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A save with analytics consent hands the record's summary to analytics; without, nothing. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsOnSaveTest {

    @Before
    public void clearEvents() {
        // loggedEvents is static and would carry events over between tests, so it is emptied
        // first.
        FirebaseAnalytics.loggedEvents.clear();
    }

    private static RecordFlow saveWithConsent(boolean consent) throws Exception {
        // commit writes synchronously, so the flag is set before the save reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("analytics_consent_granted", consent).commit();
        RecordFlow flow = new RecordFlow().record().end();
        flow.save("cpr_01", "45", 1);
        flow.awaitSaved();
        // Exactly one record is saved either way; consent governs only the analytics event.
        assertEquals(1, RecordFlow.saved().size());
        return flow;
    }

    @Test
    public void saveWithConsentTracksTheRecord() throws Exception {
        saveWithConsent(true);
        assertEquals(1, FirebaseAnalytics.loggedEvents.size());
        Pair<String, Bundle> event = FirebaseAnalytics.loggedEvents.get(0);
        assertEquals("cpr_record_saved", event.first);
        // The flow runs one cycle and ends without ROSC, and the age arrives from the form as the
        // string 45.
        assertEquals("ROSC not achieved", event.second.getString("outcome"));
        assertEquals(1, event.second.getInt("total_cpr_cycles"));
        assertEquals("45", event.second.getString("age"));
        assertTrue(event.second.containsKey("time_to_first_cpr_seconds"));
    }

    @Test
    public void saveWithoutConsentTracksNothing() throws Exception {
        saveWithConsent(false);
        assertTrue(FirebaseAnalytics.loggedEvents.isEmpty());
    }
}
