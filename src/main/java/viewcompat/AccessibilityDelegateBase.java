/*
 * A platform accessibility delegate whose compat-typed node hook unwraps the compat node and
 * passes the raw node to a separate default delegate, so node setup falls back to platform
 * behaviour.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * The accessibility delegate base that the unused app.drawer copy extends: a platform delegate
 * that hands to originalDelegate whatever its subclass does not handle.
 */
public class AccessibilityDelegateBase extends View.AccessibilityDelegate {
    /**
     * A fresh default delegate created here; subclasses call it for anything they leave unhandled.
     */
    protected final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat nodeInfo) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.unwrap());
    }
}
