/*
 * Keeps the splash screen up while the player model's stations have not finished loading.
 */
package unnamed;

import androidx.core.splashscreen.SplashScreen;

import com.sydavio.aerial.MainActivity;

/** Kind 17: the splash screen stays until the library's stations have loaded. */
public final class ActivityCallback implements SplashScreen.KeepOnScreenCondition {
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        // Checked before each frame is drawn, so the splash screen goes away on the first frame
        // after loading completes.
        return !((PlayerViewModel) activity.playerViewModel.getValue()).getStationsLoaded().isCompleted();
    }
}
