/*
 * Saved-state hook that contributes nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/** Saves the activity's compat state: the activity holds none beyond its own. */
public final class CompatStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final Activity activity;

    public CompatStateProvider(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        // A new empty Bundle each time, so no extra state is restored.
        return new Bundle();
    }
}
