/*
 * Base binding that holds a swipe-to-refresh root, its RecyclerView and an empty-state TextView,
 * all supplied by a subclass from mapped views. ViewDataBinding gets no binding component and zero
 * local observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerRefreshBase extends ViewDataBinding {

    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public RecyclerRefreshBase(View view, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, TextView emptyText) {
        super(null, view, 0);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
