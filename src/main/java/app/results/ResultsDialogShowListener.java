package app.results;

import com.draravo.cprrecord.R;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.draravo.cprrecord.ui.MainActivity;
import com.draravo.cprrecord.ui.results.ResultsFragment;

/**
 * Colors the positive (-1) and negative (-2) buttons once the dialog is shown. A lookup that
 * returns null is skipped.
 */
public final class ResultsDialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Object context;

    public ResultsDialogShowListener(AlertDialog alertDialog, Object obj, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.context = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Object obj = this.context;
        AlertDialog alertDialog = this.dialog;
        // colors the positive (-1) and negative (-2) buttons
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1, context must be a ResultsFragment, or this cast throws
                // ClassCastException.
                Fragment fragment = (ResultsFragment) obj;
                TextView textView = alertDialog.getButton(-1);
                if (textView != null) {
                    textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red));
                }
                TextView textView2 = alertDialog.getButton(-2);
                if (textView2 != null) {
                    textView2.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_color));
                }
                break;
            // Same colors as kind 0, used by the single-delete dialog.
            case 1:
                Fragment fragment2 = (ResultsFragment) obj;
                TextView textView3 = alertDialog.getButton(-1);
                if (textView3 != null) {
                    textView3.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.red));
                }
                TextView textView4 = alertDialog.getButton(-2);
                if (textView4 != null) {
                    textView4.setTextColor(ContextCompat.getColor(fragment2.requireContext(), R.color.default_color));
                }
                break;
            default:
                // The default kind expects a MainActivity as context and uses a different color
                // for the positive button.
                MainActivity mainActivity = (MainActivity) obj;
                TextView textView5 = alertDialog.getButton(-1);
                if (textView5 != null) {
                    textView5.setTextColor(ContextCompat.getColor(mainActivity, R.color.light_gray));
                }
                TextView textView6 = alertDialog.getButton(-2);
                if (textView6 != null) {
                    textView6.setTextColor(ContextCompat.getColor(mainActivity, R.color.default_color));
                }
                break;
        }
    }
}
