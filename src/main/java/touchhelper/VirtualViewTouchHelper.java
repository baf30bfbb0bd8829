/*
 * Subclasses fill the given list with virtual view ids and describe each id in an accessibility
 * node. The host view is fixed at construction.
 */
package touchhelper;

import android.view.View;

import java.util.ArrayList;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The base of the unused app.chip accessibility helper: a host view whose parts are reported as
 * virtual views by id.
 */
public abstract class VirtualViewTouchHelper {
    public final View host;

    public VirtualViewTouchHelper(View host) {
        this.host = host;
    }

    public abstract void getVisibleVirtualViews(ArrayList views);

    public abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node);
}
