/*
 * Java entry to DataStore's preferences edit. The block receives MutablePreferences, and the
 * caller gets either COROUTINE_SUSPENDED or the edit's result, which its continuation also
 * receives.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** DataStore edit for Kotlin callers that pass their continuation. */
public final class FlowOperations {
    private FlowOperations() {
    }

    public static Object edit(DataStore dataStore, Function2 block, Continuation continuation) {
        return PreferencesKt.edit(dataStore, block, continuation);
    }
}
