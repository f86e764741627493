/*
 * A plain View that carries an EdgeToEdgeSetup. After the superclass handles a configuration
 * change, the setup runs again, reapplying the system bar styles against the new configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Marks a decor view that is set up edge to edge, and sets it up again when the configuration changes. */
public final class EdgeToEdgeMarkerView extends View {
    public final EdgeToEdgeSetup setup;

    public EdgeToEdgeMarkerView(EdgeToEdgeSetup setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}
