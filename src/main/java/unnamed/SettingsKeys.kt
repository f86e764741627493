/*
 * Boolean preference keys, looked up by name and type. @JvmField lets Java read them as static
 * fields without getters.
 */
package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey

/** Settings that a backup carries. */
object SettingsKeys {
    @JvmField val SHOW_STREAM_BITRATE = booleanPreferencesKey("show_stream_bitrate")
    @JvmField val SHOW_HOME = booleanPreferencesKey("show_home")
}

object PreferenceKeys {
    /**
     * Kept apart from SettingsKeys.
     */
    @JvmField val LAYOUT_CARDS = booleanPreferencesKey("layout_cards")
}
