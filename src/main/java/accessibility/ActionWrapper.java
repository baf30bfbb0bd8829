/*
 * Holds the platform's focus and clear-focus accessibility actions as two fixed instances. Because
 * the constructor is private, no other wrapper can be made, and the raw action is read through the
 * public field.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** The focus actions that the unused app.drawer copy removes from its node. */
public final class ActionWrapper {
    public static final ActionWrapper FOCUS = new ActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_FOCUS);
    public static final ActionWrapper CLEAR_FOCUS = new ActionWrapper(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_FOCUS);

    public final Object action;

    private ActionWrapper(Object action) {
        this.action = action;
    }
}
