/*
 * Binds a dialog layout with an image header, an option list and two button ids to
 * TextRecyclerImageBinding. mapBindings fills an eight-slot array from the seven-entry id table
 * plus the LinearLayout root at slot 0. The private constructor casts six slots into the parent's
 * fields and slot 3 into a local. It then clears the root's tag, tags the root, sets bit 0 of
 * dirtyFlags and requests a rebind.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class TextRecyclerImageListBinding extends TextRecyclerImageBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_image, 1);
        viewIdMap.put(R.id.header_title, 2);
        viewIdMap.put(R.id.button_row, 3);
        viewIdMap.put(R.id.header_subtitle, 4);
        viewIdMap.put(R.id.option_list, 5);
        viewIdMap.put(R.id.btn_cancel, 6);
        viewIdMap.put(R.id.btn_confirm, 7);
    }

    public TextRecyclerImageListBinding(View view) {
        // Eight is the seven ids plus the root, so the table's highest slot, 7, must stay below
        // it.
        this(view, ViewDataBinding.mapBindings(view, 8, viewIdMap));
    }

    /**
     * firstLabel takes slot 7 (the confirm id) and secondLabel takes slot 6 (the cancel id), the
     * reverse of table order.
     */
    private TextRecyclerImageListBinding(View view, Object[] bindings) {
        // titleText reads slot 2 and subtitleText slot 4, skipping the layout at slot 3.
        // Reordering the map means changing both indices.
        super(view, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[1]);
        // the layout without a field still gets its type checked
        android.widget.LinearLayout buttonRow = (android.widget.LinearLayout) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
