/*
 * Holds one activity and the SplashScreen that installing on it returns; the keep-on-screen
 * condition is forwarded to that instance.
 */
package unnamed;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/** Installs androidx core-splashscreen on an activity. */
public class SplashScreenController {
    public final Activity activity;
    private SplashScreen splashScreen;

    public SplashScreenController(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        splashScreen = SplashScreen.Companion.installSplashScreen(activity);
    }

    public void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condition) {
        // Works only after install: until then splashScreen is null and this call throws.
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
