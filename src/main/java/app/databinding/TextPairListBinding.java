/*
 * Binds a two-text row to TextPairBinding. mapBindings fills a three-slot array with the
 * LinearLayout root at slot 0 and the two ids at slots 1 and 2. The constructor then clears the
 * root's tag, tags the root, sets bit 0 of dirtyFlags and requests a rebind.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class TextPairListBinding extends TextPairBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.time_text, 1);
        viewIdMap.put(R.id.message_text, 2);
    }

    public TextPairListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, viewIdMap));
    }

    private TextPairListBinding(View view, Object[] bindings) {
        // The slots are crossed: message_text at slot 2 becomes firstText, and time_text at slot 1
        // becomes secondText.
        super(view, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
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
