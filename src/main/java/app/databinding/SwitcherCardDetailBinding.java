package app.databinding;

import com.draravo.cprrecord.R;
import android.util.SparseIntArray;
import android.view.View;

public final class SwitcherCardDetailBinding extends SwitcherCardBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.label_text, 1);
        viewIdMap.put(R.id.timer_countdown, 2);
        viewIdMap.put(R.id.timer_status, 3);
        viewIdMap.put(R.id.timer_switcher, 4);
        viewIdMap.put(R.id.play_icon, 5);
        viewIdMap.put(R.id.restart_icon, 6);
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
