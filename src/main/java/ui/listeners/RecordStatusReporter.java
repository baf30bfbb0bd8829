/*
 * Adds a status message to the recording log, first closing out a running CPR cycle: if
 * isTimerRunning is set, as RecordDialogClickListener kind 3 does, it clears the flag, moves the
 * cycle timer to CprCycleCountdown and logs a cycle line with the current count, and only then
 * logs the status itself.
 */
package ui.listeners;

import com.draravo.cprrecord.R;
import app.databinding.CountdownBinding;

import com.draravo.cprrecord.ui.record.RecordFragment;

import app.cpr.CprCycleCountdown;

public final class RecordStatusReporter {

    public final RecordFragment fragment;


    public RecordStatusReporter(RecordFragment fragment) {
        this.fragment = fragment;
    }


    public void postStatus(String message) {
        RecordFragment fragment = this.fragment;
        if (fragment.isTimerRunning) {
            fragment.isTimerRunning = false;
            CountdownBinding binding = fragment.getBinding();
            binding.cprCycleTimer.updateState(CprCycleCountdown.INSTANCE);
            String cycleMessage = fragment.getString(R.string.cycle_message, fragment.getBinding().cprCycleTimer.getCprCycleCount());
            fragment.addMessage(cycleMessage, false);
        }
        fragment.addMessage(message, true);
    }
}
