package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/** An AccessibilityNodeInfo with the virtual descendant id it was made for (unused app.drawer copy). */
public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;
    public int virtualDescendantId = -1;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void setClassName(CharSequence className) {
        info.setClassName(className);
    }

    public void addActions(int actions) {
        info.addAction(actions);
    }
}
