/*
 * Renders one detail item as a full-width scaffold, as a composable lambda over an index, an item,
 * the composer and change flags. It first works out which of its two parameters changed. It then
 * passes header, toolbar and body lambdas to Scaffolds.scaffold, handing the captured theme,
 * station, playback and view model values to whichever lambda needs them. The background uses the
 * theme's default colour when the item is null and the spacing accent colour otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import com.sydavio.aerial.data.Station;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class StationDetailContent implements Function4 {
    public final ThemeState theme;
    public final SpacingState spacing;
    public final ShapeSet shapes;
    public final TypographySet typography;
    public final ColorSet background;
    public final ContentColors contentColor;
    public final SurfaceStyle surface;
    public final ColorSet border;
    public final Station station;
    public final NowPlayingInfo playback;
    public final String streamTitle;
    public final boolean isFavorite;
    public final boolean isPlaying;
    public final PlayerViewModel viewModel;
    public final boolean showMap;
    public final Station nearbyStation;
    public final List nearbyStations;
    public final DetailCallback callback;

    public StationDetailContent(ThemeState theme, SpacingState spacing, ShapeSet shapes, TypographySet typography, ColorSet background, ContentColors contentColor, SurfaceStyle surface, ColorSet border, Station station, NowPlayingInfo playback, String streamTitle, boolean isFavorite, boolean isPlaying, PlayerViewModel viewModel, boolean showMap, Station nearbyStation, List nearbyStations, DetailCallback callback) {
        this.theme = theme;
        this.spacing = spacing;
        this.shapes = shapes;
        this.typography = typography;
        this.background = background;
        this.contentColor = contentColor;
        this.surface = surface;
        this.border = border;
        this.station = station;
        this.playback = playback;
        this.streamTitle = streamTitle;
        this.isFavorite = isFavorite;
        this.isPlaying = isPlaying;
        this.viewModel = viewModel;
        this.showMap = showMap;
        this.nearbyStation = nearbyStation;
        this.nearbyStations = nearbyStations;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object indexArg, Object itemArg, Object composerArg, Object changedArg) {
        int dirty;
        int bit;
        int index = ((Integer) indexArg).intValue();
        DetailItem item = (DetailItem) itemArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When the caller left the index bits unset, the composer is asked: 4 means changed and 2
        // means unchanged. Bits the caller did supply are kept as they are.
        if ((changed & 6) == 0) {
            if (composer.changed(index)) {
                bit = 4;
            } else {
                bit = 2;
            }
            dirty = bit | changed;
        } else {
            dirty = changed;
        }
        // The item is handled the same way, using bit 32 for changed and bit 16 for unchanged.
        if ((changed & 48) == 0) {
            if (composer.changed(item)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // The body is skipped only when dirty masked with 147 is exactly 146. That requires index
        // and item both unchanged, the 128 bit set by the caller and the low bit clear. For
        // example, dirty 18 still runs, while dirty 146 may skip.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            ThemeState themeState = this.theme;
            SpacingState spacingState = this.spacing;
            // Each lambda is remembered under a fixed key, so it keeps its slot across
            // recompositions.
            Scaffolds.scaffold(ModifierUtils.background(modifier, item == null ? themeState.defaultColor : spacingState.accentColor), ComposableLambdaKt.rememberComposableLambda(-1515195434, true, new DetailHeader(this.shapes, 0), composer, 54), ComposableLambdaKt.rememberComposableLambda(195455413, true, new DetailToolbar(item, this.typography, this.background, themeState, spacingState, this.contentColor, this.surface), composer, 54), ComposableLambdaKt.rememberComposableLambda(1457448285, true, new DetailBody(this.border, index, item, this.station, this.playback, this.streamTitle, this.isFavorite, this.isPlaying, this.viewModel, this.showMap, this.nearbyStation, this.nearbyStations, this.callback), composer, 54), composer, 3504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
