package settings

import android.content.SharedPreferences

/**
 * Holds the app's default SharedPreferences, the same ones the settings screen writes, so the
 * consent flag stored by MainActivity is the one read everywhere else.
 */
class SettingsHolder(@JvmField val prefs: SharedPreferences)
