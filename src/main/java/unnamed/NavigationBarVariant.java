/*
 * Maps a navigation state to one of three variant name strings.
 */
package unnamed;

public abstract class NavigationBarVariant {

    public static final gu defaultStyle = i7.B;

    public static String variantName(w65 navigationState) {
        h95 navigationDimension = navigationState.a;
        int defaultClass = h95.c;
        // A first dimension equal to 0 gives Compact; otherwise b.a or a second dimension of 0
        // gives Medium, and anything else gives the rail.
        return et0.b(navigationDimension.a, 0.0f) ? "ShortNavigationBarCompact" : (navigationState.b.a || et0.b(navigationDimension.b, 0.0f)) ? "ShortNavigationBarMedium" : "WideNavigationRailCollapsed";
    }
}
