/*
 * A Runnable that applies androidx EdgeToEdge.enable to the activity with the stored status bar
 * and navigation bar styles. EdgeToEdgeMarkerView runs it again on every configuration change, so
 * the styles follow changes such as light and dark mode.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;

/** Lays the activity out edge to edge with the given bar styles, through androidx activity. */
public final class EdgeToEdgeSetup implements Runnable {
    public final EdgeToEdgeImpl impl;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final ComponentActivity activity;
    public final View view;
    public final int kind;

    public EdgeToEdgeSetup(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, ComponentActivity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every call applies both styles anew against the activity's current configuration.
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle, navigationBarStyle);
    }
}
