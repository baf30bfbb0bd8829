/*
 * Click handler shared by the two footer texts of EttBottomDialog, told apart by the kind fixed at
 * construction.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.view.View;

import ui.listeners.RecordStatusReporter;

/**
 * Kind 0 sends a message built from sizeValue and depthValue, then dismisses. Any other kind
 * only dismisses.
 */
public final class EttDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final EttBottomDialog dialog;

    public EttDialogClickListener(EttBottomDialog ettBottomDialog, int kind) {
        this.kind = kind;
        this.dialog = ettBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        EttBottomDialog ettBottomDialog = dialog;
        // Only 0 is special; 1 and every other value take the default branch.
        switch (kind) {
            case 0:
                RecordStatusReporter reporter = ettBottomDialog.listener;
                // With no listener set, the dialog still dismisses but no message is sent.
                if (reporter != null) {
                    // Built at click time, so ett_message is formatted with whatever sizeValue and
                    // depthValue hold at that moment, in that order; the text is then passed with
                    // true to addMessage.
                    final String message = ettBottomDialog.getString(R.string.ett_message, ettBottomDialog.sizeValue, ettBottomDialog.depthValue);
                    reporter.fragment.addMessage(message, true);
                }
                // Dismiss follows whether or not a message went out.
                ettBottomDialog.dismiss();
                return;
            default:
                ettBottomDialog.dismiss();
                return;
        }
    }
}
