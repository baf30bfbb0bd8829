/*
 * Dialog button handler that ends the dialog: kind 0 dismisses it, while kind 1 and every other
 * kind cancel it, which unlike dismiss also fires the dialog's cancel listener.
 */
package ui.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {


    public final int kind;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
        case 0: {
            dialog.dismiss();
            return;
        }
        case 1: {
            dialog.cancel();
            return;
        }
        default: {
            dialog.cancel();
            return;
        }
        }
    }

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }
}
