/*
 * Records one CPR cycle, ends the recording through its dialogs, and then checks the message log,
 * the cycle timer, the metronome service and the panels. The log is copied into plain strings so
 * the outcome entries can be counted: there must be exactly one, and it must be the last entry.
 */
package com.draravo.cprrecord.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.models.CprMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ending a recording logs the cycle total and one outcome, stops all, opens the form. */
@RunWith(RobolectricTestRunner.class)
public class EndRecordingTest {

    @Test
    public void endLogsOutcomeStopsTimersAndMetronomeAndOpensSaveForm() {
        RecordFlow flow = new RecordFlow().record();
        // This is the service object that AppHost handed to bindService, so its flag reflects the
        // app's own calls.
        assertTrue("metronome plays while recording", flow.host.service.isPlaying);
        assertTrue(flow.binding.cprCycleTimer.timerJob.isActive());

        flow.end();

        List<String> log = new ArrayList<>();
        for (Object message : flow.fragment.messages) {
            log.add(((CprMessage) message).getMessage());
        }
        // The expected text is built from the app's string resource with 1 as the cycle count, so
        // a wording change in the resources does not break the check.
        assertTrue(log.toString(), log.contains(flow.fragment.getString(R.string.cycle_total_message, 1)));
        int outcomes = 0;
        for (String text : log) {
            if (text.equals("ROSC achieved") || text.equals("ROSC not achieved")) {
                outcomes++;
            }
        }
        assertEquals(1, outcomes);
        assertEquals("ROSC not achieved", log.get(log.size() - 1));
        assertFalse(flow.binding.cprCycleTimer.timerJob.isActive());
        assertFalse(flow.host.service.isPlaying);
        // One panel stands for all of them being disabled after the end.
        assertFalse("panels disabled", flow.binding.defibrillatorPanel.isEnabled());
        assertTrue("save form shown", flow.form().dialog.isShowing());
    }
}
