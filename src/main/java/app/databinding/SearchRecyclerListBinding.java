/*
 * Binds a list dialog layout to SearchRecyclerBinding. mapBindings fills a nine-slot array from
 * the eight-entry id table plus the LinearLayout root at slot 0. The private constructor casts
 * four slots into the parent's fields and four more into locals. It then clears the root's tag,
 * tags the root, sets bit 0 of dirtyFlags and requests a rebind.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SearchRecyclerListBinding extends SearchRecyclerBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_image, 1);
        viewIdMap.put(R.id.header_title, 2);
        viewIdMap.put(R.id.header_subtitle, 3);
        viewIdMap.put(R.id.drug_list, 4);
        viewIdMap.put(R.id.dose_label, 5);
        viewIdMap.put(R.id.dose_input, 6);
        viewIdMap.put(R.id.btn_cancel, 7);
        viewIdMap.put(R.id.btn_confirm, 8);
    }

    public SearchRecyclerListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, viewIdMap));
    }

    private SearchRecyclerListBinding(View view, Object[] bindings) {
        // Slot 8 becomes titleText, slot 7 subtitleText, slot 4 recyclerView and slot 6
        // searchInput. Slots 7 and 8 carry the button ids, so the views there must be TextViews or
        // subclasses of TextView.
        super(view, (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.appcompat.widget.AppCompatEditText) bindings[6]);
        // views without a field still get their type checked
        android.widget.TextView headerSubtitle = (android.widget.TextView) bindings[3];
        android.widget.TextView doseLabel = (android.widget.TextView) bindings[5];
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
