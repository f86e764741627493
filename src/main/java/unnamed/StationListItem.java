/*
 * Renders one row of a lazy station list, as a composable item lambda over the lazy item scope, an
 * index, the composer and change flags. It looks up the station at the index and marks it selected
 * when it matches selectedStation by id or by stream URL. It then passes remembered play and
 * favourite actions, plus onDismiss, to StationOptionsRow.
 */
package unnamed;

import com.sydavio.aerial.data.Station;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class StationListItem implements Function4 {
    public final List stations;
    public final Station selectedStation;
    public final boolean highlightSelected;
    public final boolean showSecondary;
    public final Function1 onPlay;
    public final Function1 onFavorite;
    public final Function0 onDismiss;

    public StationListItem(List stations, Station selectedStation, boolean highlightSelected, boolean showSecondary, Function1 onPlay, Function1 onFavorite, Function0 onDismiss) {
        this.stations = stations;
        this.selectedStation = selectedStation;
        this.highlightSelected = highlightSelected;
        this.showSecondary = showSecondary;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        boolean isSelected;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left the scope bits unset, the composer is asked: bit 4 means changed
        // and bit 2 means unchanged. The index uses bits 32 and 16 in the same way.
        if ((changed & 6) == 0) {
            if (composer.changed(scope)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.changed(index)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // The body runs unless dirty masked with 147 equals 146, which needs both inputs
        // unchanged, the caller's 128 bit set and the low bit clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // index must lie within stations, otherwise get throws.
            Station station = (Station) this.stations.get(index);
            composer.startReplaceGroup(1200603506);
            Station selected = this.selectedStation;
            // Equal ids or equal stream URLs each count as a match. areEqual is null-safe, so two
            // null URLs also match, and a null selectedStation matches nothing.
            if (selected != null && (selected.getId() == station.getId() || Intrinsics.areEqual(selected.getStreamUrl(), station.getStreamUrl()))) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            // Both highlighting and the secondary state require selection, so the flags alone have
            // no effect on other rows.
            boolean highlighted = this.highlightSelected && isSelected;
            boolean secondary = this.showSecondary && isSelected;
            Function1 playHandler = this.onPlay;
            boolean playChanged = composer.changed(playHandler) | composer.changedInstance(station);
            Object playAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The action is rebuilt when the handler or the station instance changed, or when
            // nothing was remembered yet. Otherwise the previous instance is reused, so the row
            // receives a stable callback.
            if (playChanged || playAction == empty) {
                playAction = new StationAction(playHandler, station, 5);
                composer.updateRememberedValue(playAction);
            }
            Function0 playCallback = (Function0) playAction;
            Function1 favoriteHandler = this.onFavorite;
            boolean favoriteChanged = composer.changed(favoriteHandler) | composer.changedInstance(station);
            // Remembered values are read in call order, so the play action must be read before the
            // favourite action on every composition.
            Object favoriteAction = composer.rememberedValue();
            if (favoriteChanged || favoriteAction == empty) {
                favoriteAction = new StationAction(favoriteHandler, station, 6);
                composer.updateRememberedValue(favoriteAction);
            }
            Function0 favoriteCallback = (Function0) favoriteAction;
            int stable = Station.$stable;
            StationScreens.StationOptionsRow(station, highlighted, secondary, playCallback, favoriteCallback, this.onDismiss, null, composer, stable);
            // Closes the replace group opened before the selection check.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
