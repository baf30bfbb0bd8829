/*
 * Turns ResultsViewModel updates into ResultsFragment UI changes, with one branch per kind. Kind 0
 * drives the swipe-refresh spinner from a loading flag. Kind 1 shows either the records or the
 * empty text and hands a non-empty list to the adapter's differ. Kind 2 reports a load error. Kind
 * 3 reports a delete-all result, and any other kind a single delete result; both refresh the
 * records after success. Every branch returns Unit.INSTANCE, as a Kotlin Function1 must.
 */
package app.results;

import com.draravo.cprrecord.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.draravo.cprrecord.ui.results.ResultsFragment;

import app.databinding.RecyclerRefreshBase;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ResultsCallback extends Lambda implements Function1 {
    public final int kind;
    public final ResultsFragment fragment;

    public ResultsCallback(ResultsFragment resultsFragment, int kind) {
        // The arity of 1 matches the single argument of Function1.
        super(1);
        this.kind = kind;
        this.fragment = resultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
            {
                // Unboxing throws NullPointerException if the value is null.
                Boolean flag = (Boolean) value;
                boolean refreshing = flag.booleanValue();
                this.fragment.getBinding().swipeRefresh.setRefreshing(refreshing);
                return Unit.INSTANCE;
            }
            case 1:
            {
                List list = (List) value;
                ResultsFragment resultsFragment = this.fragment;
                // null is replaced by an empty list so the isEmpty checks below never see null.
                if (list == null) {
                    list = Collections.emptyList();
                }
                RecyclerRefreshBase binding = resultsFragment.getBinding();
                // The menu state is refreshed on every list update, whether the list is empty or
                // not.
                resultsFragment.updateMenuItemState();
                View emptyText = binding.emptyText;
                // Exactly one of the empty text and the list is shown.
                emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                View recyclerView = binding.recyclerView;
                recyclerView.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
                // An empty list is never submitted, so the differ keeps its previous rows. For
                // example, after deleting all records the old rows stay in the differ and are
                // hidden only because recyclerView is GONE.
                if (!list.isEmpty()) {
                    // Submitting the same List instance again does nothing, so changed contents
                    // must arrive as a new List.
                    // The first list is taken as is and exposed read-only, without going
                    // through the shared executor.
                    ((RecordAdapter) resultsFragment.recordAdapter.getValue()).differ.submitList(list);
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                ResultsFragment resultsFragment = this.fragment;
                // The value, the error itself, is not read; every error shows this same message.
                String message = resultsFragment.getString(R.string.error_load_records);
                resultsFragment.showMessage(message);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Boolean deleted = (Boolean) value;
                ResultsFragment resultsFragment = this.fragment;
                // Objects.equals treats a null result like false, so a missing result reports
                // failure instead of throwing.
                if (Objects.equals(deleted, Boolean.TRUE)) {
                    String message = resultsFragment.getString(R.string.delete_all_done);
                    resultsFragment.showMessage(message);
                    // Success reloads the list so the deleted records leave the screen.
                    resultsFragment.getViewModel().refresh();
                } else {
                    String message = resultsFragment.getString(R.string.delete_all_failed);
                    resultsFragment.showMessage(message);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // Any kind other than 0 to 3 lands here and handles one record's delete result.
                Boolean deleted = (Boolean) value;
                ResultsFragment resultsFragment = this.fragment;
                if (Objects.equals(deleted, Boolean.TRUE)) {
                    String message = resultsFragment.getString(R.string.delete_done);
                    resultsFragment.showMessage(message);
                    resultsFragment.getViewModel().refresh();
                } else {
                    String message = resultsFragment.getString(R.string.delete_failed);
                    resultsFragment.showMessage(message);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
