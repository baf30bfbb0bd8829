/*
 * Click handler for NormalBottomDialog's buttons, where kind sets the button's role. With kind 0,
 * the dialog's dialogType decides which message is formatted from selectedOption and sent to the
 * dialog's callback, and the dialog is then dismissed. Every other kind only dismisses. A kind-0
 * click needs dialogType to be set first.
 */
package app.cpr;

import com.draravo.cprrecord.R;
import android.view.View;

import runtime.NullChecks;

import ui.listeners.RecordStatusReporter;

public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final NormalBottomDialog dialog;

    public DialogButtonListener(NormalBottomDialog normalBottomDialog, int kind) {
        this.kind = kind;
        this.dialog = normalBottomDialog;
    }

    @Override
    public final void onClick(View view) {
        NormalBottomDialog normalBottomDialog = dialog;
        switch (kind) {
            case 0:
                DialogType dialogType = normalBottomDialog.dialogType;
                RecordStatusReporter recordStatusReporter;
                // An unset dialogType ends the click in NullChecks.throwUninitialized or the throw
                // after it, so nothing is posted and the dialog stays open.
                if (dialogType == null) {
                    NullChecks.throwUninitialized("dialogType");
                    throw null;
                } else {
                    // RHYTHM and DEFIBRILLATOR each format a different string with the option. The
                    // status is posted only when a callback is set.
                    switch (dialogType.ordinal()) {
                        // Ordinal 0 is RHYTHM and 1 is DEFIBRILLATOR, so reordering DialogType's
                        // constants changes which message each type posts.
                        case 0:
                            recordStatusReporter = normalBottomDialog.callback;
                            if (recordStatusReporter != null) {
                                final String message = normalBottomDialog.getString(R.string.rhythm_message, normalBottomDialog.selectedOption);
                                recordStatusReporter.postStatus(message);
                            }
                            break;
                        case 1:
                            recordStatusReporter = normalBottomDialog.callback;
                            if (recordStatusReporter != null) {
                                final String message = normalBottomDialog.getString(R.string.defib_message, normalBottomDialog.selectedOption);
                                recordStatusReporter.postStatus(message);
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Dismissal happens whether or not a callback was set and a message posted.
                normalBottomDialog.dismiss();
                return;
            default:
                normalBottomDialog.dismiss();
        }
    }
}
