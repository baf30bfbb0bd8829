/*
 * A test helper that opens the Records screen through the drawer of a freshly started app and
 * exposes its fragment, binding, rows and toolbar. Records are built with fixed values and saved
 * through the app's repository, blocking until the coroutine returns. settle is the
 * synchronisation point: it loops over the main looper until the view model is no longer loading
 * and the adapter's differ holds the loaded list. Callers call it after every action that reloads
 * the list.
 */
package app.results;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.RecyclerRefreshBinding;
import com.draravo.cprrecord.AppHost;
import com.draravo.cprrecord.R;
import com.draravo.cprrecord.data.models.CprMessage;
import com.draravo.cprrecord.data.models.CprRecord;
import com.draravo.cprrecord.ui.results.ResultsFragment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.koin.java.KoinJavaComponent;

import repository.RecordRepository;

/** The Records screen as a user reaches it: records saved first, then Records from the drawer. */
final class RecordsScreen {

    final AppHost host;
    final ResultsFragment fragment;
    final RecyclerRefreshBinding binding;

    RecordsScreen() {
        host = AppHost.start();
        fragment = (ResultsFragment) host.openFromDrawer(R.id.fragment_records);
        binding = fragment.getBinding();
        // Waits for the first load that opening the screen started, so rows exist when the
        // constructor returns.
        settle();
    }

    static CprRecord record(String id, String fileName, String startTime) {
        // Only the id, file name and start time vary; end time, duration, age, gender and the
        // single message are the same for every record, and the summary test relies on that.
        return new CprRecord(id, fileName, 1_700_000_000_000L, startTime, 1_700_000_600_000L, "10:10:00",
                "00:10:00", Collections.singletonList(new CprMessage(0L, "10:00:00", "Arrest recognized")),
                "54", "Male");
    }

    /** Saves through the app's own repository, as the save form does. */
    static void save(CprRecord record) throws InterruptedException {
        RecordRepository repository = KoinJavaComponent.get(RecordRepository.class);
        // runBlocking drives the suspend function save on this thread and returns only when it
        // completes; the lambda passes its continuation through.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.save(record, c));
    }

    /** Runs the main looper until the database work and the list's diffing are done. */
    static void waitFor(BooleanSupplier done) {
        // A ten-second wall-clock deadline. Database work runs off the main thread, so the loop
        // sleeps between idles and does not only idle.
        long end = System.currentTimeMillis() + 10000;
        AppHost.idle();
        while (!done.getAsBoolean()) {
            // Fails with "timed out" once the deadline has passed.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppHost.idle();
        }
    }

    /** Waits until loading is over and the list shows what was loaded. */
    void settle() {
        ResultsViewModel viewModel = fragment.getViewModel();
        waitFor(() -> {
            List<CprRecord> records = viewModel.records.getValue();
            // Done only when loading is FALSE, so null does not count, and either nothing was
            // loaded or the differ's list equals the loaded one. For example, loading false with 2
            // records while the differ still shows 1 keeps waiting.
            return Boolean.FALSE.equals(viewModel.loading.getValue()) && (records == null || records.isEmpty()
                    || ((RecordAdapter) fragment.recordAdapter.getValue()).differ.getCurrentList().equals(records));
        });
        AppHost.idle();
    }

    /** Pulls the list down: the SwipeRefreshLayout calls the refresh listener it was given. */
    void pullToRefresh() throws ReflectiveOperationException {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls it, as a pull
        // gesture would; setRefreshing does not call the listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.swipeRefresh)).onRefresh();
        settle();
    }

    int rowCount() {
        // A hidden RecyclerView counts as no rows, so the empty state reads 0 even if the adapter
        // still holds items.
        return binding.recyclerView.getVisibility() == View.VISIBLE ? binding.recyclerView.getAdapter().getItemCount() : 0;
    }

    View row(int position) {
        // A row without a bound view holder gives no holder here, and reading itemView then
        // throws.
        return binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    Toolbar toolbar() {
        return host.activity.findViewById(R.id.toolbar);
    }
}
