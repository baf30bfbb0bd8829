package app.results;

import androidx.lifecycle.L_2;
import androidx.lifecycle.z_2;

import data.RecordRepository;

import m4.x_2;

/**
 * Each state is one z_2 exposed under two fields. The mutable* field is the one written, for
 * example mutableLoading by ResultsDialogClickListener.
 */
public final class ResultsViewModel extends c1.c_2 {
    public final z_2 deleteResult;
    public final z_2 error;
    public final z_2 loading;
    public final z_2 mutableDeleteResult;
    public final z_2 mutableError;
    public final z_2 mutableLoading;
    public final z_2 mutableRecords;
    public final RecordRepository repository;
    public final z_2 records;

    public ResultsViewModel(RecordRepository recordRepository) {
        this.repository = recordRepository;
        z_2 recordsData = new z_2();
        this.mutableRecords = recordsData;
        this.records = recordsData;
        z_2 errorData = new z_2();
        this.mutableError = errorData;
        this.error = errorData;
        z_2 loadingData = new z_2();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        z_2 deleteResultData = new z_2();
        this.mutableDeleteResult = deleteResultData;
        this.deleteResult = deleteResultData;
    }

    public final void refresh() {
        // Loading is set before the load job starts, so observers see it first.
        this.mutableLoading.e(Boolean.TRUE);
        x_2.l(L_2.g(this), null, new LoadRecordsJob(this, null), 3);
    }
}
