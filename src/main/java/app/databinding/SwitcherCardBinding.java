/*
 * Holds final references to a ViewSwitcher, a CardView, three TextViews and two ImageViews of a
 * switchable card. A subclass constructor sets them once and passes the root to ViewDataBinding
 * with no component and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwitcherCardBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView iconFirst;
    public final android.widget.ImageView iconSecond;
    public final android.widget.TextView footerText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.ViewSwitcher switcher;

    /**
     * Parameters follow field order exactly, yet the three TextViews and the two ImageViews can
     * still be swapped without a compile error.
     */
    public SwitcherCardBinding(View root, android.widget.ViewSwitcher switcher, androidx.cardview.widget.CardView card, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.ImageView iconFirst, android.widget.ImageView iconSecond, android.widget.TextView footerText) {
        super(null, root, 0);
        this.switcher = switcher;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.footerText = footerText;
    }
}
