package app.results;

import android.content.DialogInterface;

import androidx.lifecycle.L_2;

import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.results.ResultsFragment;

import m4.x_2;

/**
 * Kind 0 confirms deleting all records, kind 1 deletes the fragment's selectedRecord, and any
 * other kind cancels the single-delete prompt.
 */
public final class ResultsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ResultsFragment fragment;

    public ResultsDialogClickListener(ResultsFragment resultsFragment, int kind) {
        this.kind = kind;
        this.fragment = resultsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                ResultsFragment resultsFragment = this.fragment;
                d4.i_2.e(resultsFragment, "this$0");
                ResultsViewModel viewModel = resultsFragment.getViewModel();
                Boolean bool = Boolean.TRUE;
                // Loading is raised before the job is launched, so observers see it before the job
                // can report back.
                viewModel.mutableLoading.e(bool);
                x_2.l(L_2.g(viewModel), null, new DeleteAllRecordsJob(viewModel, null), 3);
                dialogInterface.dismiss();
                return;
            case 1:
                ResultsFragment resultsFragment2 = this.fragment;
                d4.i_2.e(resultsFragment2, "this$0");
                CprRecord cprRecord = resultsFragment2.selectedRecord;
                // With no selection, or a record without an id, nothing is deleted, but the
                // selection is still cleared and the dialog closed.
                if (cprRecord != null) {
                    String id = cprRecord.getId();
                    if (id != null) {
                        ResultsViewModel viewModel2 = resultsFragment2.getViewModel();
                        viewModel2.getClass();
                        Boolean bool2 = Boolean.TRUE;
                        viewModel2.mutableLoading.e(bool2);
                        x_2.l(L_2.g(viewModel2), null, new DeleteRecordJob(viewModel2, id, null), 3);
                    }
                }
                // Cleared on every path so a later confirm cannot act on a stale record.
                resultsFragment2.selectedRecord = null;
                dialogInterface.dismiss();
                return;
            default:
                ResultsFragment resultsFragment3 = this.fragment;
                d4.i_2.e(resultsFragment3, "this$0");
                resultsFragment3.selectedRecord = null;
                // cancel() rather than dismiss() also runs any cancel listener set on the dialog.
                dialogInterface.cancel();
                return;
        }
    }
}
