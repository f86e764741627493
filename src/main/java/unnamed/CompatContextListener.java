/*
 * A context-available hook for the activity that does nothing when called.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs once the activity has its context: the theme's window features need no extra set-up. */
public final class CompatContextListener implements OnContextAvailableListener {
    public final Activity activity;

    public CompatContextListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
    }
}
