/*
 * Binds a layout whose root and one child, found by R.id.container, are both FrameLayouts. The
 * constructor maps the views once and clears the root tag. It then marks the binding dirty and
 * queues a first rebind, which only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.draravo.cprrecord.R;

public final class FrameLayoutBinding extends FrameLayoutBase {

    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags = -1L;

    static {
        // R.id.container maps to slot 1 of the binding array. Slot 0 has no id entry and holds the
        // root.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.container, 1);
    }

    public FrameLayoutBinding(View view) {
        this(view, mapBindings(view, 2, viewIdIndexes));
    }

    // The views are mapped once and then handed to the superclass.
    private FrameLayoutBinding(View view, Object[] bindings) {
        super(view, (FrameLayout)bindings[1]);
        ((FrameLayout)bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            dirtyFlags = 1L;
        }
        // The flag stays nonzero, so hasPendingBindings reports true until executeBindings runs.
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
