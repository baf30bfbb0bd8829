/*
 * Binds a scrolling layout to TextTripleRecyclerBinding. mapBindings fills a five-slot array with
 * the NestedScrollView root at slot 0 and four ids at slots 1 to 4, and the private constructor
 * casts them into the parent's fields. It then clears the root's tag, tags the root, sets bit 0 of
 * dirtyFlags and requests a rebind.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class TextTripleRecyclerScrollBinding extends TextTripleRecyclerBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_title, 1);
        viewIdMap.put(R.id.date_text, 2);
        viewIdMap.put(R.id.message_list, 3);
        viewIdMap.put(R.id.btn_close, 4);
    }

    public TextTripleRecyclerScrollBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, viewIdMap));
    }

    private TextTripleRecyclerScrollBinding(View view, Object[] bindings) {
        // firstText reads btn_close at slot 4, secondText reads date_text at slot 2 and thirdText
        // reads header_title at slot 1, so the view at slot 4 must be a TextView or a subclass of
        // it.
        super(view, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.dirtyFlags = -1L;
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears every bit, so hasPendingBindings returns false until a bit is set again.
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
