/*
 * Maps a card layout onto the five views of ImageTextBinding. mapBindings walks the view tree and
 * fills a six-slot array using the id table, and the private constructor casts those slots into
 * the parent's fields. The constructor then clears the CardView root's tag, leaves only bit 0 of
 * dirtyFlags set and requests a rebind, and executeBindings clears that bit.
 */
package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class CardImageTextBinding extends ImageTextBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.file_name, 1);
        viewIdMap.put(R.id.time_text, 2);
        viewIdMap.put(R.id.btn_save_image, 3);
        viewIdMap.put(R.id.btn_share, 4);
        viewIdMap.put(R.id.btn_delete, 5);
    }

    public CardImageTextBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, viewIdMap));
    }

    private CardImageTextBinding(View view, Object[] bindings) {
        // Slot 5 (the delete id) becomes imageFirst, slot 3 imageSecond, slot 1 textFirst, slot 4
        // imageThird and slot 2 textSecond. A view of another type in any slot throws
        // ClassCastException.
        super(view, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[2]);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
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
