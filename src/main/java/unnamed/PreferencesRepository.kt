package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

class PreferencesRepository(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.settings

    companion object {
        // One DataStore per process for the settings file.
        private val Context.settings by preferencesDataStore("settings")

        val VIEW_MODE = stringPreferencesKey("view_mode")
        val COMPACT_MODE = booleanPreferencesKey("compact_mode")
        val SHOW_LOGOS = booleanPreferencesKey("show_logos")
        val FAVORITES_SORT = stringPreferencesKey("favorites_sort")
        val RECENT_SEARCHES = stringPreferencesKey("recent_searches")
    }
}
