/*
 * Supplies a default Modifier, a new zy1 built with 1.0f and true.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface LayoutDefaults {
    public static Modifier createDefaultSpec() {
        return new zy1(1.0f, true);
    }
}
