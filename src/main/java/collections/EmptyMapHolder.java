/*
 * Static holder of the JDK's immutable empty map; the private constructor prevents instances.
 */
package collections;

import java.util.Collections;
import java.util.Map;

/** The one empty map the unused app.permission parser returns. */
public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.emptyMap();

    private EmptyMapHolder() {
    }
}
