/*
 * A settings view model built on the shared settings DataStore, and FlagUpdateJob, the edit block
 * that writes one boolean display toggle. A DataStore edit runs the block with the mutable
 * preferences.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.AndroidViewModel

/** The activity's settings view model, made by the default factory: it edits the display toggles. */
class SecondaryViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Gets the same DataStore instance as every other PreferencesRepository, through its cached
     * map.
     */
    val dataStore = PreferencesRepository(application).dataStore
}

/** The DataStore edit of a display toggle: kind 1 compact mode, else show logos. */
class FlagUpdateJob(val enabled: Boolean, unused: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(prefs: Any?, continuation: Any?): Any? {
        (prefs as MutablePreferences)[if (kind == 1) PreferencesRepository.COMPACT_MODE else PreferencesRepository.SHOW_LOGOS] = enabled
        // Returns Unit at once without suspending; the continuation is not used.
        return Unit
    }
}
