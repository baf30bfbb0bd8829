package app.results;

import com.draravo.cprrecord.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.draravo.cprrecord.ui.results.ResultsFragment;

import app.databinding.RecyclerRefreshBase;

import java.util.Collections;
import java.util.List;

/**
 * One callback class serving several observed values. Kind 0 is the refreshing flag, 1 the record
 * list, 2 an error, and 3 and above two Boolean results handled alike with different messages.
 */
public final class ResultsCallback extends Lambda implements Function1 {
    public final int kind;
    public final ResultsFragment fragment;

    public ResultsCallback(ResultsFragment resultsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = resultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            {
                Boolean bool = (Boolean) obj;
                // A null flag is rejected here, whereas kinds 3 and above treat null like false.
                boolean refreshing = bool.booleanValue();
                ((RecyclerRefreshBase) this.fragment.getBinding()).swipeRefresh.setRefreshing(refreshing);
                return Unit.INSTANCE;
            }
            case 1:
            {
                List list = (List) obj;
                ResultsFragment resultsFragment = this.fragment;
                resultsFragment.getClass();
                // null is replaced by an empty list so the isEmpty checks below never see null.
                if (list == null) {
                    list = Collections.emptyList();
                }
                RecyclerRefreshBase recyclerRefreshBase = (RecyclerRefreshBase) resultsFragment.getBinding();
                resultsFragment.updateMenuItemState();
                View emptyText = recyclerRefreshBase.emptyText;
                // 0 is View.VISIBLE and 8 is View.GONE. Exactly one of the empty text and the list
                // is shown.
                emptyText.setVisibility(list.isEmpty() ? 0 : 8);
                View recyclerView = recyclerRefreshBase.recyclerView;
                recyclerView.setVisibility(!list.isEmpty() ? 0 : 8);
                // An empty list never reaches the adapter, so the hidden list keeps its previous
                // rows until the next non-empty list arrives.
                if (!list.isEmpty()) {
                    // The generation is bumped on every submission and is passed to the background
                    // task started below.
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
                Throwable error = (Throwable) obj;
                ResultsFragment resultsFragment2 = this.fragment;
                String message = resultsFragment2.getString(R.string.error_load_records);
                resultsFragment2.showMessage(message);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Boolean bool2 = (Boolean) obj;
                ResultsFragment resultsFragment3 = this.fragment;
                resultsFragment3.getClass();
                // Only an exact TRUE counts as success. Null or false shows the failure message,
                // and only success reloads the records.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    String message2 = resultsFragment3.getString(R.string.delete_all_done);
                    resultsFragment3.showMessage(message2);
                    resultsFragment3.getViewModel().refresh();
                } else {
                    String message3 = resultsFragment3.getString(R.string.delete_all_failed);
                    resultsFragment3.showMessage(message3);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Boolean bool3 = (Boolean) obj;
                ResultsFragment resultsFragment4 = this.fragment;
                resultsFragment4.getClass();
                if (Intrinsics.areEqual(bool3, Boolean.TRUE)) {
                    String message4 = resultsFragment4.getString(R.string.delete_done);
                    resultsFragment4.showMessage(message4);
                    resultsFragment4.getViewModel().refresh();
                } else {
                    String message5 = resultsFragment4.getString(R.string.delete_failed);
                    resultsFragment4.showMessage(message5);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
