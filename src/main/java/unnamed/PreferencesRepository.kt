package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import java.util.WeakHashMap

class PreferencesRepository(context: Context) {
    val dataStore: DataStore<Preferences> =
        synchronized(stores) {
            stores.getOrPut(context.applicationContext) {
                PreferenceDataStoreFactory.create { context.applicationContext.preferencesDataStoreFile("settings") }
            }
        }

    companion object {
        // One DataStore per application for the settings file.
        private val stores = WeakHashMap<Context, DataStore<Preferences>>()

        val VIEW_MODE = stringPreferencesKey("view_mode")
        val COMPACT_MODE = booleanPreferencesKey("compact_mode")
        val SHOW_LOGOS = booleanPreferencesKey("show_logos")
        val FAVORITES_SORT = stringPreferencesKey("favorites_sort")
        val RECENT_SEARCHES = stringPreferencesKey("recent_searches")
    }
}
