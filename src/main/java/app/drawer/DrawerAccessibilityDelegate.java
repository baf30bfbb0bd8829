/*
 * Accessibility delegate for a DrawerLayout that passes most work to originalDelegate and then
 * adjusts the result. Events and nodes report DrawerLayout's class name. Every node loses its
 * focusable and focused flags and its focus and clear-focus actions. Window-state-changed events
 * stop here and are reported as handled. Below KitKat, the node is filled by hand from a copy, and
 * children marked not important are left out both as node children and as event sources.
 */
package app.drawer;

import accessibility.ActionWrapper;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.WeakHashMap;

import viewcompat.AccessibilityDelegateBase;
import viewcompat.ViewRegistry;

/**
 * Accessibility delegate that reports this layout under the DrawerLayout class name and strips
 * focus from its node. When CAN_HIDE_DESCENDANTS is false, it builds the node from a temporary copy.
 */
public final class DrawerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final DrawerLayout drawerLayout;
    /**
     * Scratch rectangle reused by each pre-KitKat node fill to move screen bounds from the copy to
     * the node.
     */
    public final Rect tempRect = new Rect();

    // DrawerLayout keeps the next three to itself; they are repeated here with its public API.
    private static final boolean CAN_HIDE_DESCENDANTS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Children marked IMPORTANT_FOR_ACCESSIBILITY_NO or NO_HIDE_DESCENDANTS are excluded; AUTO and
     * YES pass.
     */
    private static boolean includeChildForAccessibility(View child) {
        int importance = child.getImportantForAccessibility();
        return importance != View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                && importance != View.IMPORTANT_FOR_ACCESSIBILITY_NO;
    }

    /**
     * Returns the first child whose gravity is not NO_GRAVITY and that isDrawerVisible reports as
     * visible, or null when there is none. The content view, which has NO_GRAVITY, is skipped.
     * Every child must carry DrawerLayout.LayoutParams, or the cast fails.
     */
    private static View findVisibleDrawer(DrawerLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != Gravity.NO_GRAVITY && layout.isDrawerVisible(child)) {
                return child;
            }
        }
        return null;
    }

    public DrawerAccessibilityDelegate(DrawerLayout drawerLayout) {
        super();
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        if (accessibilityEvent.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return originalDelegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
        // Window-state-changed events end here with true and never reach the wrapped delegate.
        accessibilityEvent.getText();
        DrawerLayout layout = this.drawerLayout;
        View drawerView = findVisibleDrawer(layout);
        if (drawerView != null) {
            int gravity = ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
            layout.getClass();
            WeakHashMap views = ViewRegistry.views;
            Gravity.getAbsoluteGravity(gravity, layout.getLayoutDirection());
        }
        return true;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName("androidx.drawerlayout.widget.DrawerLayout");
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        if (CAN_HIDE_DESCENDANTS) {
            // From KitKat on, the wrapped delegate writes straight into the real node.
            originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.unwrap());
        } else {
            // Here the wrapped delegate fills a copy instead, and only the fields set below reach
            // the real node, so anything else it set is left out.
            AccessibilityNodeInfo copy = AccessibilityNodeInfo.obtain(nodeInfo.unwrap());
            originalDelegate.onInitializeAccessibilityNodeInfo(view, copy);
            nodeInfo.mParentVirtualDescendantId = -1;
            AccessibilityNodeInfo info = nodeInfo.unwrap();
            info.setSource(view);
            ViewParent parentForAccessibility = view.getParentForAccessibility();
            if (parentForAccessibility instanceof View) {
                info.setParent((View) parentForAccessibility);
            }
            Rect rect = this.tempRect;
            copy.getBoundsInScreen(rect);
            info.setBoundsInScreen(rect);
            info.setVisibleToUser(copy.isVisibleToUser());
            info.setPackageName(copy.getPackageName());
            nodeInfo.setClassName(copy.getClassName());
            info.setContentDescription(copy.getContentDescription());
            info.setEnabled(copy.isEnabled());
            info.setFocused(copy.isFocused());
            info.setAccessibilityFocused(copy.isAccessibilityFocused());
            info.setSelected(copy.isSelected());
            nodeInfo.addAction(copy.getActions());
            // The host view must be a ViewGroup here, or the cast throws.
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Only children that pass includeChildForAccessibility become accessibility children of
            // this node.
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (includeChildForAccessibility(child)) {
                    info.addChild(child);
                }
            }
        }
        // Set after both branches, so it replaces any class name from the wrapped delegate or the
        // copy.
        nodeInfo.setClassName("androidx.drawerlayout.widget.DrawerLayout");
        AccessibilityNodeInfo info = nodeInfo.unwrap();
        // Whatever the wrapped delegate set, the layout's node ends up neither focusable nor
        // focused and offers no focus actions.
        info.setFocusable(false);
        info.setFocused(false);
        info.removeAction((AccessibilityNodeInfo.AccessibilityAction) ActionWrapper.FOCUS.action);
        info.removeAction((AccessibilityNodeInfo.AccessibilityAction) ActionWrapper.CLEAR_FOCUS.action);
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // When CAN_HIDE_DESCENDANTS is false, events from children that fail
        // includeChildForAccessibility are dropped (false) and never reach
        // the wrapped delegate.
        if (!CAN_HIDE_DESCENDANTS && !includeChildForAccessibility(view)) {
            return false;
        }
        return originalDelegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }
}
