/*
 * Looks a colour token up by ordinal in the current material3 scheme and returns it as a packed
 * Color long.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/** A colour of the current material3 colour scheme, by the ordinal of its colour token. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static long color(int token, Composer composer) {
        // An ordinal outside the enum throws ArrayIndexOutOfBoundsException.
        return ColorSchemeKt.getValue(ColorSchemeKeyTokens.values()[token], composer, 0);
    }
}
