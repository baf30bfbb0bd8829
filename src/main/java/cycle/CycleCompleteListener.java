/*
 * Links a countdown view's cycle-complete callback to the fragment. The constructor stores what
 * the fragment passes in, and each completed cycle shows the dialog held in roscDialog.
 */
package cycle;

import android.app.Dialog;

import app.databinding.CountdownBinding;

import com.draravo.cprrecord.ui.record.RecordFragment;
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;

/**
 * Runs when a CPR cycle countdown of cprCycleTimer reaches 00:00 and asks "ROSC?" (RecordDialogFactory
 * kind 7): yes ends the recording with ROSC, no leads on to the pulse-check dialog.
 * kind is the case the fragment names (6, the end of a CPR cycle, is the only one).
 */
public final class CycleCompleteListener implements CountdownTimerView.OnCprCycleCompleteListener {

    public final CountdownBinding binding;
    public final int kind;
    public final RecordFragment fragment;

    public CycleCompleteListener(CountdownBinding binding, int kind, RecordFragment fragment) {
        this.binding = binding;
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Runs once for each cycle that reaches its end. The getValue result is cast to Dialog, so any
     * other value there throws ClassCastException.
     */
    @Override
    public final void onCprCycleCompleted() {
        ((Dialog) fragment.roscDialog.getValue()).show();
    }
}
