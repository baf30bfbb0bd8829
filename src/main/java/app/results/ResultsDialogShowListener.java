package app.results;

import android.content.DialogInterface;
import android.widget.TextView;

import com.draravo.cprrecord.ui.MainActivity;
import com.draravo.cprrecord.ui.results.ResultsFragment;

import j0.w_2;

import utils.AppUtils;

/**
 * Colors the positive (-1) and negative (-2) buttons once the dialog is shown. A lookup that
 * returns null is skipped.
 */
public final class ResultsDialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final g.l_2 dialog;
    public final Object context;

    public ResultsDialogShowListener(g.l_2 alertDialog, Object obj, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.context = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Object obj = this.context;
        g.l_2 alertDialog = this.dialog;
        // colors the positive (-1) and negative (-2) buttons
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1, context must be a ResultsFragment, or this cast throws
                // ClassCastException.
                w_2 fragment = (ResultsFragment) obj;
                d4.i_2.e(fragment, "this$0");
                TextView textView = alertDialog.i(-1);
                if (textView != null) {
                    textView.setTextColor(AppUtils.getColor(fragment.P(), 2131100443));
                }
                TextView textView2 = alertDialog.i(-2);
                if (textView2 != null) {
                    textView2.setTextColor(AppUtils.getColor(fragment.P(), 2131099685));
                }
                break;
            // Same colors as kind 0, used by the single-delete dialog.
            case 1:
                w_2 fragment2 = (ResultsFragment) obj;
                d4.i_2.e(fragment2, "this$0");
                TextView textView3 = alertDialog.i(-1);
                if (textView3 != null) {
                    textView3.setTextColor(AppUtils.getColor(fragment2.P(), 2131100443));
                }
                TextView textView4 = alertDialog.i(-2);
                if (textView4 != null) {
                    textView4.setTextColor(AppUtils.getColor(fragment2.P(), 2131099685));
                }
                break;
            default:
                d4.i_2.e(alertDialog, "$d");
                // The default kind expects a MainActivity as context and uses a different color
                // for the positive button.
                MainActivity mainActivity = (MainActivity) obj;
                d4.i_2.e(mainActivity, "this$0");
                TextView textView5 = alertDialog.i(-1);
                if (textView5 != null) {
                    textView5.setTextColor(AppUtils.getColor(mainActivity, 2131099686));
                }
                TextView textView6 = alertDialog.i(-2);
                if (textView6 != null) {
                    textView6.setTextColor(AppUtils.getColor(mainActivity, 2131099685));
                }
                break;
        }
    }
}
