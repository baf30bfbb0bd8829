/*
 * Recolors an AlertDialog's positive and negative buttons when the dialog is shown, for three
 * cases. Kinds 0 and 1 are the two delete dialogs of ResultsFragment and paint the confirm button
 * red. Any other kind takes a MainActivity as owner and paints the positive button light gray. In
 * each case the negative button gets default_color.
 */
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
 * Colors the positive and negative buttons once the dialog is shown. A lookup that
 * returns null is skipped.
 */
public final class ResultsDialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    /**
     * The type is Object because the owner is a ResultsFragment for kinds 0 and 1 and a
     * MainActivity otherwise. The cast in onShow throws ClassCastException if kind and owner do
     * not match.
     */
    public final Object context;

    public ResultsDialogShowListener(AlertDialog alertDialog, Object owner, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.context = owner;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        Object owner = this.context;
        AlertDialog alertDialog = this.dialog;
        switch (this.kind) {
            case 0:
                Fragment fragment = (ResultsFragment) owner;
                // The buttons are looked up here, not in the constructor, because AlertDialog
                // creates them only when the dialog is shown.
                TextView deleteAllButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (deleteAllButton != null) {
                    // requireContext() throws IllegalStateException if the fragment was detached
                    // before the dialog appeared.
                    deleteAllButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.red));
                }
                TextView deleteAllCancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (deleteAllCancel != null) {
                    deleteAllCancel.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_color));
                }
                break;
            case 1:
                Fragment recordFragment = (ResultsFragment) owner;
                TextView deleteButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (deleteButton != null) {
                    deleteButton.setTextColor(ContextCompat.getColor(recordFragment.requireContext(), R.color.red));
                }
                TextView deleteCancel = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (deleteCancel != null) {
                    deleteCancel.setTextColor(ContextCompat.getColor(recordFragment.requireContext(), R.color.default_color));
                }
                break;
            default:
                MainActivity mainActivity = (MainActivity) owner;
                TextView positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (positiveButton != null) {
                    // The activity is itself a Context, so it is passed directly.
                    positiveButton.setTextColor(ContextCompat.getColor(mainActivity, R.color.light_gray));
                }
                TextView negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (negativeButton != null) {
                    negativeButton.setTextColor(ContextCompat.getColor(mainActivity, R.color.default_color));
                }
                break;
        }
    }
}
