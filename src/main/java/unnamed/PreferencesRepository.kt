/*
 * Opens the app's "settings" preferences DataStore and names the keys kept in it. Every
 * PreferencesRepository for the same file gets the one DataStore cached in the companion map, so
 * any number of repositories can be built without opening the file twice.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile

class PreferencesRepository(context: Context) {
    val dataStore: DataStore<Preferences> =
        context.applicationContext.preferencesDataStoreFile("settings").let { file ->
            synchronized(stores) { stores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } } }
        }

    companion object {
        // One DataStore per settings file, as DataStore requires.
        private val stores = HashMap<String, DataStore<Preferences>>()

        val VIEW_MODE = stringPreferencesKey("view_mode")
        val COMPACT_MODE = booleanPreferencesKey("compact_mode")
        val SHOW_LOGOS = booleanPreferencesKey("show_logos")
        val FAVORITES_SORT = stringPreferencesKey("favorites_sort")
        /**
         * Recent searches are kept as one string, and SearchController joins and splits its
         * entries on newlines.
         */
        val RECENT_SEARCHES = stringPreferencesKey("recent_searches")
    }
}
