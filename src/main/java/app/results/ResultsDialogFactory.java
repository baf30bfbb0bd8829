/*
 * Builds, on each invoke(), one object for ResultsFragment chosen by kind. Kind 0 gives the
 * delete-all confirmation dialog, kind 1 the single-record delete dialog, kind 2 a RecordAdapter,
 * and any other kind the fragment itself. Both dialogs pair a positive ResultsDialogClickListener
 * with a negative handler, and ResultsDialogShowListener colors their buttons when they are shown.
 */
package app.results;

import com.draravo.cprrecord.R;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.draravo.cprrecord.ui.results.ResultsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.listeners.DialogDismissListener;

public final class ResultsDialogFactory extends Lambda implements Function0 {
    public final int kind;
    public final ResultsFragment fragment;

    public ResultsDialogFactory(ResultsFragment resultsFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = resultsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ResultsFragment resultsFragment = this.fragment;
                // requireActivity() throws IllegalStateException if the fragment is not attached,
                // so invoke() must run while it is attached.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(resultsFragment.requireActivity(), R.style.AlertDialogTheme);
                builder.setTitle(resultsFragment.getString(R.string.delete_all_title));
                builder.setMessage(resultsFragment.getString(R.string.delete_all_message));
                builder.setPositiveButton(resultsFragment.getString(R.string.delete_all), new ResultsDialogClickListener(resultsFragment, 0));
                // Delete-all cancels through DialogDismissListener. The single-record dialog
                // instead uses ResultsDialogClickListener kind 2, which also clears
                // selectedRecord.
                builder.setNegativeButton(resultsFragment.getString(R.string.cancel), new DialogDismissListener(2));
                AlertDialog dialog = builder.create();
                // The show listener is set after create() because it needs the built dialog to find its
                // buttons.
                dialog.setOnShowListener(new ResultsDialogShowListener(dialog, resultsFragment, 0));
                return dialog;
            }
            case 1: {
                ResultsFragment resultsFragment = this.fragment;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(resultsFragment.requireActivity(), R.style.AlertDialogTheme);
                builder.setTitle(resultsFragment.getString(R.string.delete_record_title));
                builder.setMessage(resultsFragment.getString(R.string.delete_record_message));
                builder.setPositiveButton(resultsFragment.getString(R.string.delete), new ResultsDialogClickListener(resultsFragment, 1));
                builder.setNegativeButton(resultsFragment.getString(R.string.cancel), new ResultsDialogClickListener(resultsFragment, 2));
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new ResultsDialogShowListener(dialog, resultsFragment, 1));
                return dialog;
            }
            case 2:
                // Each invoke() of kind 2 creates a new adapter with its own empty differ.
                return new RecordAdapter(this.fragment);
            default:
                return this.fragment;
        }
    }
}
