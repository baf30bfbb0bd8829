package app.results;

import S3.s_2;

import android.view.View;

import com.draravo.cprrecord.ui.results.ResultsFragment;

import app.databinding.RecyclerRefreshBase;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * One callback class serving several observed values. Kind 0 is the refreshing flag, 1 the record
 * list, 2 an error, and 3 and above two Boolean results handled alike with different messages.
 */
public final class ResultsCallback extends d4.j_2 implements c4.l_2 {
    public final int kind;
    public final ResultsFragment fragment;

    public ResultsCallback(ResultsFragment resultsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = resultsFragment;
    }

    @Override // c4.l_2
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
            {
                Boolean bool = (Boolean) obj;
                // A null flag is rejected here, whereas kinds 3 and above treat null like false.
                d4.i_2.b(bool);
                boolean refreshing = bool.booleanValue();
                ((RecyclerRefreshBase) this.fragment.getBinding()).swipeRefresh.setRefreshing(refreshing);
                return R3.k_2.a;
            }
            case 1:
            {
                List list = (List) obj;
                ResultsFragment resultsFragment = this.fragment;
                resultsFragment.getClass();
                // null is replaced by s_2.n so the isEmpty checks below never see null.
                if (list == null) {
                    list = s_2.n;
                }
                RecyclerRefreshBase recyclerRefreshBase = (RecyclerRefreshBase) resultsFragment.getBinding();
                resultsFragment.updateMenuItemState();
                View emptyText = recyclerRefreshBase.emptyText;
                d4.i_2.d(emptyText, "tvNoData");
                // 0 is View.VISIBLE and 8 is View.GONE. Exactly one of the empty text and the list
                // is shown.
                emptyText.setVisibility(list.isEmpty() ? 0 : 8);
                View recyclerView = recyclerRefreshBase.recyclerView;
                d4.i_2.d(recyclerView, "rvResults");
                recyclerView.setVisibility(!list.isEmpty() ? 0 : 8);
                // An empty list never reaches the adapter, so the hidden list keeps its previous
                // rows until the next non-empty list arrives.
                if (!list.isEmpty()) {
                    B0.f_2 differ = ((RecordAdapter) resultsFragment.recordAdapter.getValue()).differ;
                    // The generation is bumped on every submission and is passed to the background
                    // task started below.
                    int generation = differ.g + 1;
                    differ.g = generation;
                    List oldList = differ.e;
                    // Submitting the same List instance again does nothing, so changed contents
                    // must arrive as a new List.
                    if (list != oldList) {
                        // The first list is taken as is and exposed read-only, without going
                        // through the shared executor.
                        if (oldList == null) {
                            differ.e = list;
                            differ.f = Collections.unmodifiableList(list);
                            differ.a.y(0, list.size());
                            differ.a();
                        } else {
                            ((ExecutorService) differ.b.o).execute(new B0.d_2(differ, oldList, list, generation));
                        }
                    }
                }
                return R3.k_2.a;
            }
            case 2:
            {
                Throwable error = (Throwable) obj;
                ResultsFragment resultsFragment2 = this.fragment;
                String message = resultsFragment2.m(2132017276);
                d4.i_2.d(message, "getString(...)");
                resultsFragment2.showMessage(message);
                return R3.k_2.a;
            }
            case 3:
            {
                Boolean bool2 = (Boolean) obj;
                ResultsFragment resultsFragment3 = this.fragment;
                resultsFragment3.getClass();
                // Only an exact TRUE counts as success. Null or false shows the failure message,
                // and only success reloads the records.
                if (d4.i_2.a(bool2, Boolean.TRUE)) {
                    String message2 = resultsFragment3.m(2132017475);
                    d4.i_2.d(message2, "getString(...)");
                    resultsFragment3.showMessage(message2);
                    resultsFragment3.getViewModel().refresh();
                } else {
                    String message3 = resultsFragment3.m(2132017474);
                    d4.i_2.d(message3, "getString(...)");
                    resultsFragment3.showMessage(message3);
                }
                return R3.k_2.a;
            }
            default:
            {
                Boolean bool3 = (Boolean) obj;
                ResultsFragment resultsFragment4 = this.fragment;
                resultsFragment4.getClass();
                if (d4.i_2.a(bool3, Boolean.TRUE)) {
                    String message4 = resultsFragment4.m(2132017477);
                    d4.i_2.d(message4, "getString(...)");
                    resultsFragment4.showMessage(message4);
                    resultsFragment4.getViewModel().refresh();
                } else {
                    String message5 = resultsFragment4.m(2132017476);
                    d4.i_2.d(message5, "getString(...)");
                    resultsFragment4.showMessage(message5);
                }
                return R3.k_2.a;
            }
        }
    }
}
