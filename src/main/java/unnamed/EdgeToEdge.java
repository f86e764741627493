/*
 * Static holder. The scrim colours are read from androidx activity when this class loads, and impl
 * stays null until something assigns it.
 */
package unnamed;

/** The edge-to-edge implementation chosen for this process, and androidx activity's scrims. */
public final class EdgeToEdge {
    public static final int defaultLightScrim = androidx.activity.EdgeToEdge.getDefaultLightScrim();
    public static final int defaultDarkScrim = androidx.activity.EdgeToEdge.getDefaultDarkScrim();
    public static EdgeToEdgeImpl impl;

    private EdgeToEdge() {
    }
}
