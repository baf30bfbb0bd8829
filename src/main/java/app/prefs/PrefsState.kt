/*
 * Holder pairing a mutable map with a thread-safe modified flag seeded from the constructor.
 */
package app.prefs

import java.util.concurrent.atomic.AtomicBoolean

/** The preferences map that PrefsCopyLambda copies and PrefsFlagSetter marks as modified. */
class PrefsState(val preferencesMap: MutableMap<Any?, Any?>, modified: Boolean) {
    val modified = AtomicBoolean(modified)
}
