/*
 * Feeds elapsed seconds straight into the record screen's ticker callback and reads the label it
 * writes.
 */
package com.draravo.cprrecord.record;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.draravo.cprrecord.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.listeners.RecordFragmentCallback;

/** The screen's ticker shows the elapsed time as HH:mm:ss, two digits at least in each part. */
@RunWith(RobolectricTestRunner.class)
public class ElapsedTimeFormatTest {

    @Test
    public void elapsedTimeIsHoursMinutesSeconds() {
        RecordFlow flow = new RecordFlow();
        RecordFragmentCallback ticker = new RecordFragmentCallback(flow.fragment, 0);
        TextView shown = flow.fragment.requireView().findViewById(R.id.rationale_left);
        // 45296 s is 12 h (43200) plus 34 min (2040) plus 56 s. 360061 s is 100 h plus 1 min plus
        // 1 s, so the hours grow past two digits and do not wrap.
        long[] seconds = {59, 45296, 360000 + 61};
        String[] expected = {"00:00:59", "12:34:56", "100:01:01"};
        for (int i = 0; i < seconds.length; i++) {
            ticker.invoke(seconds[i]);
            assertEquals(expected[i], shown.getText().toString());
        }
    }
}
