/*
 * Binds a scrolling record layout to TextTripleBinding. mapBindings fills a four-slot array with
 * the NestedScrollView root at slot 0 and three ids at slots 1 to 3. The private constructor casts
 * them into the parent, clears the root's tag, tags the root, sets bit 0 of dirtyFlags and
 * requests a rebind.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class TextTripleScrollBinding extends TextTripleBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header_title, 1);
        viewIdMap.put(R.id.record_details, 2);
        viewIdMap.put(R.id.btn_close, 3);
    }

    public TextTripleScrollBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, viewIdMap));
    }

    private TextTripleScrollBinding(View view, Object[] bindings) {
        // Slot 3 (the close id) becomes firstText, slot 1 becomes secondText and slot 2 becomes
        // thirdText.
        super(view, (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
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
