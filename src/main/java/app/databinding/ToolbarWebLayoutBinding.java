package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import Y.f_2;

public final class ToolbarWebLayoutBinding extends ToolbarWebBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362362, 1);
        viewIdMap.put(2131362393, 2);
    }

    public ToolbarWebLayoutBinding(View view) {
        // Size 3 covers the LinearLayout at slot 0 and the two mapped slots.
        this(view, f_2.j0(view, 3, viewIdMap));
    }

    private ToolbarWebLayoutBinding(View view, Object[] bindings) {
        super(view, (androidx.appcompat.widget.Toolbar) bindings[1], (android.webkit.WebView) bindings[2]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // All bits are set here. The locked write below leaves only bit 0 before k0 runs.
        this.dirtyFlags = -1L;
        m0(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        k0();
    }

    @Override
    public final void f0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
