/*
 * Handles the buttons of the delete dialogs built by ResultsDialogFactory. Kind 0 confirms
 * deleting all records, kind 1 confirms deleting the fragment's selectedRecord, and any other kind
 * cancels. Both confirm paths set loading to true before the job is launched.
 */
package app.results;

import android.content.DialogInterface;

import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.results.ResultsFragment;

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
            case 0: {
                ResultsFragment resultsFragment = this.fragment;
                ResultsViewModel viewModel = resultsFragment.getViewModel();
                viewModel.mutableLoading.setValue(Boolean.TRUE);
                ResultsJobs.launch(viewModel, new DeleteAllRecordsJob(viewModel));
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                ResultsFragment resultsFragment = this.fragment;
                CprRecord cprRecord = resultsFragment.selectedRecord;
                // With no selected record or a null id, nothing is deleted, but the dialog still
                // closes.
                if (cprRecord != null) {
                    String id = cprRecord.getId();
                    if (id != null) {
                        ResultsViewModel viewModel = resultsFragment.getViewModel();
                        viewModel.mutableLoading.setValue(Boolean.TRUE);
                        ResultsJobs.launch(viewModel, new DeleteRecordJob(viewModel, id));
                    }
                }
                // selectedRecord is cleared on confirm and on cancel, so a later dialog never acts
                // on an old record.
                resultsFragment.selectedRecord = null;
                dialogInterface.dismiss();
                return;
            }
            default: {
                ResultsFragment resultsFragment = this.fragment;
                resultsFragment.selectedRecord = null;
                // cancel() also fires any cancel listener before the dialog is dismissed, which
                // dismiss() alone does not.
                dialogInterface.cancel();
                return;
            }
        }
    }
}
