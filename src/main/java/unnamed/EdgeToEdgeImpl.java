/*
 * Root of the API-level chain of edge-to-edge steps, where adjustWindow changes nothing.
 */
package unnamed;

import android.view.Window;

/** Edge-to-edge before API 28: the window's cutout mode stays as it is. */
public class EdgeToEdgeImpl {
    public void adjustWindow(Window window) {
    }
}
