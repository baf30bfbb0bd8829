package cycle;

import android.app.Dialog;

import com.draravo.cprrecord.ui.record.RecordFragment;
import com.draravo.cprrecord.ui.record.widget.CountdownTimerView;

/**
 * Runs when a CPR cycle countdown of timerFirst reaches 00:00 and asks "ROSC?" (RecordDialogFactory
 * kind 7): yes ends the recording with ROSC, no leads on to the pulse-check dialog.
 */
public final class CycleCompleteListener implements CountdownTimerView.OnCprCycleCompleteListener {

    public final RecordFragment fragment;

    public CycleCompleteListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCprCycleCompleted() {
        ((Dialog) fragment.compressionLazy.getValue()).show();
    }
}
