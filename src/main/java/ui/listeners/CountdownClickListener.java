/*
 * Click handler that resets the given countdown timer view to the CPR cycle state, then logs a
 * message built from the cycle count of the binding's cycle timer through the fragment.
 */
package ui.listeners;

import com.draravo.cprrecord.R;
import app.databinding.CountdownBinding;

import android.view.View;

import com.draravo.cprrecord.ui.record.RecordFragment;
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;

import app.cpr.CprCycleCountdown;

/** Puts the countdown timer back into its default state and logs the current CPR cycle count. */
public final class CountdownClickListener implements View.OnClickListener {

    public final CountdownTimerView timerView;
    public final CountdownBinding binding;
    public final RecordFragment fragment;

    @Override
    public final void onClick(View view) {
        timerView.updateState(CprCycleCountdown.INSTANCE);
        // The cycle count is the format argument of the cycle_message string, and the text is
        // logged with the false flag.
        String cycleText = fragment.getString(R.string.cycle_message, binding.cprCycleTimer.getCprCycleCount());
        fragment.addMessage(cycleText, false);
    }

    public CountdownClickListener(CountdownTimerView timerView, CountdownBinding binding, RecordFragment fragment) {
        this.timerView = timerView;
        this.binding = binding;
        this.fragment = fragment;
    }
}
