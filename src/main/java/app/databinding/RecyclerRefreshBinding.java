/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a RecyclerView and a no-data TextView.
 * The views are mapped once into a three-slot array and passed to the base fields. A first rebind
 * is then queued, and its only effect is clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draravo.cprrecord.R;

public final class RecyclerRefreshBinding extends RecyclerRefreshBase {

    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        // tv_no_data takes slot 1 and rv_results takes slot 2. The root fills slot 0, so the array
        // size passed to mapBindings is 3.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tv_no_data, 1);
        viewIdIndexes.put(R.id.rv_results, 2);
    }

    public RecyclerRefreshBinding(View view) {
        this(view, mapBindings(view, 3, viewIdIndexes));
    }

    // The views are mapped once and then handed to the superclass.
    private RecyclerRefreshBinding(View view, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 2 (the list) is passed before
        // slot 1 (the text).
        super(view, (SwipeRefreshLayout)bindings[0],(RecyclerView)bindings[2],(TextView)bindings[1]);
        swipeRefresh.setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L)
                return false;
        }
        return true;
    }
}
