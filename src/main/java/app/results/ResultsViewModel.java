/*
 * Holds the results screen's state as LiveData and starts record loading. refresh() sets loading
 * to true and then launches a LoadRecordsJob through ResultsJobs. ResultsDialogClickListener
 * launches the delete jobs with the same loading step first.
 */
package app.results;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draravo.cprrecord.data.models.CprRecord;

import java.util.List;

import repository.RecordRepository;

/**
 * Each state is one MutableLiveData exposed under two fields. The mutable* field is written, for
 * example mutableLoading by ResultsDialogClickListener.
 */
public final class ResultsViewModel extends ViewModel {
    public final MutableLiveData<Boolean> deleteResult;
    public final MutableLiveData<Throwable> error;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> mutableDeleteResult;
    public final MutableLiveData<Throwable> mutableError;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<List<CprRecord>> mutableRecords;
    public final RecordRepository repository;
    public final MutableLiveData<List<CprRecord>> records;
    public final MutableLiveData<Boolean> deleteAllResult;
    public final MutableLiveData<Boolean> mutableDeleteAllResult;

    public ResultsViewModel(RecordRepository recordRepository) {
        this.repository = recordRepository;
        MutableLiveData<List<CprRecord>> recordsData = new MutableLiveData<>();
        this.mutableRecords = recordsData;
        // Both fields point at the same object, so a value set through mutableRecords is the one
        // observers of records receive.
        this.records = recordsData;
        MutableLiveData<Throwable> errorData = new MutableLiveData<>();
        this.mutableError = errorData;
        this.error = errorData;
        MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        MutableLiveData<Boolean> deleteResultData = new MutableLiveData<>();
        this.mutableDeleteResult = deleteResultData;
        this.deleteResult = deleteResultData;
        // Deleting all has its own result, so its message differs from a single delete's.
        MutableLiveData<Boolean> deleteAllResultData = new MutableLiveData<>();
        this.mutableDeleteAllResult = deleteAllResultData;
        this.deleteAllResult = deleteAllResultData;
    }

    public final void refresh() {
        // LiveData.setValue must run on the main thread, so refresh() must be called from it.
        // ResultsCallback calls it after a successful delete.
        this.mutableLoading.setValue(Boolean.TRUE);
        ResultsJobs.launch(this, new LoadRecordsJob(this));
    }
}
