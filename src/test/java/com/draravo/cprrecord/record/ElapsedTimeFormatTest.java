package com.draravo.cprrecord.record;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.draravo.cprrecord.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.listeners.RecordFragmentCallback;
import util.DateExtensions;

/** The elapsed time is shown as HH:mm:ss, by the screen's ticker and in the event log. */
@RunWith(RobolectricTestRunner.class)
public class ElapsedTimeFormatTest {

    @Test
    public void elapsedTimeIsHoursMinutesSeconds() {
        RecordFlow flow = new RecordFlow();
        RecordFragmentCallback ticker = new RecordFragmentCallback(flow.fragment, 0);
        TextView shown = flow.fragment.requireView().findViewById(R.id.rationale_left);
        long[] seconds = {0, 59, 3725, 45296, 360000 + 61};
        String[] expected = {"00:00:00", "00:00:59", "01:02:05", "12:34:56", "100:01:01"};
        for (int i = 0; i < seconds.length; i++) {
            ticker.invoke(seconds[i]);
            assertEquals(expected[i], shown.getText().toString());
            assertEquals(expected[i], DateExtensions.formatElapsed(seconds[i] * 1000));
        }
    }
}
