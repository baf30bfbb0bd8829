/*
 * Applies the block to a state and marks the returned state modified.
 */
package app.prefs

@Suppress("FunctionName", "UNUSED")
public suspend inline fun PrefsFlagSetter(
    preferences: PrefsState,
    block: suspend PrefsState.() -> PrefsState
): PrefsState = preferences.block().apply { modified.set(true) }
