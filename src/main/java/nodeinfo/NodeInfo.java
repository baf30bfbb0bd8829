package nodeinfo;

import android.view.accessibility.AccessibilityNodeInfo;

/** The node the unused app.chip helper fills for a virtual view. */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(NodeAction action) {
        info.addAction(action.action);
    }
}
