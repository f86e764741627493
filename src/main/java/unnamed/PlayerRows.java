/*
 * Java Function2 objects that hold the arguments for the station card's slots and, when invoked
 * with a Composer and its change flags, call the matching composable. Each passes 0 as the
 * callee's changed flags, so the callee compares every argument itself instead of relying on the
 * caller's flags. Each returns Unit.INSTANCE because the slots are Kotlin composables returning
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.sydavio.aerial.data.Station;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The slots of StationLambda2's station card, as its Java builds them: each hands its arguments
// to a composable in PlayerParts.kt or StationRows.kt.

/** The card's leading slot: the station's logo. */
final class StationSlotLambda implements Function2 {
    final Station station;

    StationSlotLambda(int kind, Station station) {
        this.station = station;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Modifier, shape and background take their defaults (bits 3 to 5).
        StationScreens.StationLogoItem(station, false, 56.0F, null, null, 0L, (Composer) composer, 0, 56);
        return Unit.INSTANCE;
    }
}

/** The card's controls. */
final class ControlsLambda implements Function2 {
    final boolean wide;
    final NowPlayingInfo info;
    final Function1 primaryAction;
    final Function1 secondaryAction;
    final State height;
    final boolean compact;
    final boolean expanded;

    /**
     * wide comes first here but last in the StationControls call below, so keep both argument
     * orders in step when changing either.
     */
    ControlsLambda(boolean wide, NowPlayingInfo info, Function1 primaryAction, Function1 secondaryAction, State height, boolean compact, boolean expanded) {
        this.wide = wide;
        this.info = info;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.height = height;
        this.compact = compact;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The two actions go to StationControls as onPlay and onFavorite in that order.
        PlayerPartsKt.StationControls(info, primaryAction, secondaryAction, height, compact, expanded, wide, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The card's title and subtitle. */
final class InfoLambda implements Function2 {
    /**
     * A plain float that StationInfoText turns into dp as its height cap.
     */
    final float maxHeight;
    final Function1 detailAction;
    final String title;
    final String subtitle;

    InfoLambda(float maxHeight, Function1 detailAction, String title, String subtitle) {
        this.maxHeight = maxHeight;
        this.detailAction = detailAction;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A detailAction receives the title string when the info is tapped.
        PlayerPartsKt.StationInfoText(maxHeight, detailAction, title, subtitle, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
