/*
 * Binds a toolbar-and-web layout to ToolbarWebBinding. mapBindings fills a three-slot array with
 * the LinearLayout root at slot 0, the toolbar at slot 1 and the web view at slot 2, and the
 * private constructor casts them into the parent. It then clears the root's tag, tags the root and
 * requests a rebind; executeBindings resets dirtyFlags to 0, and hasPendingBindings reports
 * whether any bit is set.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class ToolbarWebLayoutBinding extends ToolbarWebBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.web_view, 2);
    }

    public ToolbarWebLayoutBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, viewIdMap));
    }

    private ToolbarWebLayoutBinding(View view, Object[] bindings) {
        // Slots 1 and 2 follow parameter order, and because the two types differ, swapped slots
        // fail the cast instead of binding silently.
        super(view, (androidx.appcompat.widget.Toolbar) bindings[1], (android.webkit.WebView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // All bits are set here. The locked write below leaves only bit 0 before requestRebind runs.
        this.dirtyFlags = -1L;
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
