/*
 * Overrides the API 28 step so that the window's cutout mode is ALWAYS, letting content extend
 * into cutouts on any edge.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** From API 30 the window lays out into every display cutout. */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
