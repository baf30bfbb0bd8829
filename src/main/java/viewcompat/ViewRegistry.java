/*
 * A static holder for one shared, raw-typed WeakHashMap; the private constructor prevents
 * instances.
 */
package viewcompat;

import java.util.WeakHashMap;

/** A map of views that the unused app.drawer copy reads and never uses. */
public final class ViewRegistry {
    /**
     * Keys are held weakly, so an entry drops once its key is otherwise unreachable.
     */
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
