/*
 * Adds nothing to SplashScreenController; installing and the keep-on-screen condition both come
 * from the base class.
 */
package unnamed;

import android.app.Activity;

/** The splash screen on API 31 and later; core-splashscreen picks its platform path itself. */
public final class SplashScreenApi31 extends SplashScreenController {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }
}
