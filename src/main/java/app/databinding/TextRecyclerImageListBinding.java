package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import Y.f_2;

public final class TextRecyclerImageListBinding extends TextRecyclerImageBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        // Slot 3 is the only mapped slot without a field. It is read below as a LinearLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362061, 1);
        viewIdMap.put(2131362050, 2);
        viewIdMap.put(2131361969, 3);
        viewIdMap.put(2131361971, 4);
        viewIdMap.put(2131361970, 5);
        viewIdMap.put(2131361905, 6);
        viewIdMap.put(2131361867, 7);
    }

    public TextRecyclerImageListBinding(View view) {
        // Size 8 covers slots 0 to 7. Slot 0 is cast to LinearLayout.
        this(view, f_2.j0(view, 8, viewIdMap));
    }

    private TextRecyclerImageListBinding(View view, Object[] bindings) {
        // firstLabel reads slot 4 and secondLabel reads slot 2, skipping the layout at slot 3.
        // Reordering the map means changing both indices.
        super(view, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1]);
        // the layout without a field still gets its type checked
        android.widget.LinearLayout layout3 = (android.widget.LinearLayout) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
