/*
 * Stores the arguments of a StationScreens.StationLogoItem call so the call can be replayed. Each
 * time it is invoked with a Composer, it repeats that call with the stored defaults and with flags
 * derived from the stored changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.sydavio.aerial.data.Station;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StationPlayerLambda implements Function2 {
    public final Station station;
    public final boolean autoPlay;
    public final float size;
    public final Modifier theme;
    public final Shape shape;
    public final long seed;
    public final int changed;
    public final int defaults;

    public StationPlayerLambda(Station station, boolean autoPlay, float size, Modifier theme, Shape shape, long seed, int changed, int defaults) {
        this.station = station;
        this.autoPlay = autoPlay;
        this.size = size;
        this.theme = theme;
        this.shape = shape;
        this.seed = seed;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object receiver, Object bits) {
        Composer composer = (Composer) receiver;
        ((Integer) bits).getClass();
        // Bit 0 is set on the stored flags before they pass through
        // RecomposeScopeImplKt.updateChangedFlags.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StationScreens.StationLogoItem(this.station, this.autoPlay, this.size, this.theme, this.shape, this.seed, composer, changed1, this.defaults);
        return Unit.INSTANCE;
    }
}
