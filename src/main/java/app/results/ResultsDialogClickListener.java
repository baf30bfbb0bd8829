package app.results;

import android.content.DialogInterface;

import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.results.ResultsFragment;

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
                ResultsViewModel viewModel = resultsFragment.getViewModel();
                Boolean bool = Boolean.TRUE;
                // Loading is raised before the job is launched, so observers see it before the job
                // can report back.
                viewModel.mutableLoading.setValue(bool);
                ResultsJobs.launch(viewModel, new DeleteAllRecordsJob(viewModel));
                dialogInterface.dismiss();
                return;
            case 1:
                ResultsFragment resultsFragment2 = this.fragment;
                CprRecord cprRecord = resultsFragment2.selectedRecord;
                // With no selection, or a record without an id, nothing is deleted, but the
                // selection is still cleared and the dialog closed.
                if (cprRecord != null) {
                    String id = cprRecord.getId();
                    if (id != null) {
                        ResultsViewModel viewModel2 = resultsFragment2.getViewModel();
                        viewModel2.getClass();
                        Boolean bool2 = Boolean.TRUE;
                        viewModel2.mutableLoading.setValue(bool2);
                        ResultsJobs.launch(viewModel2, new DeleteRecordJob(viewModel2, id));
                    }
                }
                // Cleared on every path so a later confirm cannot act on a stale record.
                resultsFragment2.selectedRecord = null;
                dialogInterface.dismiss();
                return;
            default:
                ResultsFragment resultsFragment3 = this.fragment;
                resultsFragment3.selectedRecord = null;
                // cancel() rather than dismiss() also runs any cancel listener set on the dialog.
                dialogInterface.cancel();
                return;
        }
    }
}
