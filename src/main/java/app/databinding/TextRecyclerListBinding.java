/*
 * Binds a dialog layout with two lists and two button ids to TextRecyclerBinding. mapBindings
 * fills an eight-slot array from the seven-entry id table plus the LinearLayout root at slot 0.
 * The private constructor casts four slots into the parent's fields and three header slots into
 * locals. It then clears the root's tag, tags the root, sets bit 0 of dirtyFlags and requests a
 * rebind.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class TextRecyclerListBinding extends TextRecyclerBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_image, 1);
        viewIdMap.put(R.id.header_title, 2);
        viewIdMap.put(R.id.header_subtitle, 3);
        viewIdMap.put(R.id.size_list, 4);
        viewIdMap.put(R.id.depth_list, 5);
        viewIdMap.put(R.id.btn_cancel, 6);
        viewIdMap.put(R.id.btn_confirm, 7);
    }

    public TextRecyclerListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, viewIdMap));
    }

    private TextRecyclerListBinding(View view, Object[] bindings) {
        // Slot 7 becomes firstText and slot 6 secondText. firstList reads depth_list at slot 5 and
        // secondList reads size_list at slot 4, the reverse of table order.
        super(view, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        // views without a field still get their type checked
        android.widget.TextView headerSubtitle = (android.widget.TextView) bindings[3];
        android.widget.TextView headerTitle = (android.widget.TextView) bindings[2];
        android.widget.ImageView headerImage = (android.widget.ImageView) bindings[1];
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
