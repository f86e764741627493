/*
 * Sets the window's cutout mode to short edges, so content may extend into cutouts on the screen's
 * short sides.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

/** From API 28 the window lays out into short-edge display cutouts. */
public class EdgeToEdgeApi28 extends EdgeToEdgeImpl {
    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
