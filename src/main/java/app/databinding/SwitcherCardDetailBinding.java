package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SwitcherCardDetailBinding extends SwitcherCardBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362360, 1);
        viewIdMap.put(2131361942, 2);
        viewIdMap.put(2131361943, 3);
        viewIdMap.put(2131361937, 4);
        viewIdMap.put(2131362216, 5);
        viewIdMap.put(2131362234, 6);
    }

    /**
     * Unlike the sibling bindings, this constructor never writes dirtyFlags. It stays at the
     * default 0L, so hasPendingBindings returns false until a caller sets a bit.
     */
    public SwitcherCardDetailBinding(View view, android.widget.ViewSwitcher switcher, androidx.cardview.widget.CardView card, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.ImageView iconFirst, android.widget.ImageView iconSecond, android.widget.TextView footerText) {
        super(view, switcher, card, titleText, subtitleText, iconFirst, iconSecond, footerText);
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this 64-bit write whole for readers in hasPendingBindings.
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
