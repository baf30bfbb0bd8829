/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews lists the ids to expose.
 * onPopulateNodeForVirtualView fills each node's description, bounds and actions. Both read live
 * state from the wrapped chip on each call, so changes to the chip show up without any extra
 * bookkeeping.
 */
package app.chip;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import touchhelper.VirtualViewTouchHelper;

public final class ChipAccessibilityHelper extends VirtualViewTouchHelper {
    /**
     * Chip whose text, close icon and enabled state are read; it is stored separately from the
     * host view handed to the base class.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList views) {
        // Id 0, the chip body, is always listed, and always ahead of any close icon id.
        views.add(0);

        Chip chip = this.chip;
        boolean closeIconVisible = false;
        // Without a close icon the list holds only id 0.
        if (chip.getCloseIcon() != null) {
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            if (drawable != null && drawable.isCloseIconVisible()) {
                closeIconVisible = true;
            }

            // The close icon is exposed only when both checks pass; the chip keeps its close
            // icon listener private, so that third check cannot be made here.
            if (closeIconVisible) {
                views.add(1);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo info = node.unwrap();

        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconDescription = chip.getCloseIconContentDescription();

            // A close icon description set on the chip wins; otherwise one is built from a format
            // string resource filled with the chip text, or an empty string when the text is null
            // or empty, then trimmed of leading and trailing whitespace.
            if (closeIconDescription != null) {
                info.setContentDescription(closeIconDescription);
            } else {
                CharSequence text = chip.getText();
                String contentDescription =
                        chip.getContext().getString(2132017361, !TextUtils.isEmpty(text) ? text : "").trim();
                info.setContentDescription(contentDescription);
            }

            // Bounds come from the close icon drawable so the virtual node sits where the icon is
            // drawn; the node offers a click action and follows the chip's enabled state.
            info.setBoundsInParent(chip.getCloseIcon().getBounds());
            node.addAction(AccessibilityActionCompat.ACTION_CLICK);
            node.setEnabled(chip.isEnabled());
        } else {
            // Every id other than 1 gets an empty description and empty bounds.
            info.setContentDescription("");
            info.setBoundsInParent(new Rect());
        }
    }
}
