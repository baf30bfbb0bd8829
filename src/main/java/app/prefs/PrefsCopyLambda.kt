/*
 * Runs the block on a new PrefsState holding a mutable copy of the given state's map, leaving the
 * original map untouched.
 */
package app.prefs

import java.util.Collections

@Suppress("FunctionName")
public suspend inline fun PrefsCopyLambda(
    preferences: PrefsState,
    block: suspend PrefsState.() -> Unit
): PrefsState =
    PrefsState(
        Collections.unmodifiableMap(preferences.preferencesMap).toMutableMap(),
        false
    ).apply { block() }
