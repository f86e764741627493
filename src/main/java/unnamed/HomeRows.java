/*
 * Java-side composable parts for the home list and the station details. Each is a function object
 * whose invoke casts the composer argument to Composer, calls a HomeTab.kt composable with 0 as
 * its changed flags, and returns Unit. SectionLabels builds its fixed parts once as
 * ComposableContent wrappers. Callers must put a Composer in the composer position, or the cast
 * throws.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.sydavio.aerial.data.Station;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// The home screen's and the station details' composable parts, as the Java files call
// them: each hands its arguments to a composable in HomeTab.kt.

/** A row of stations (recently played 0, for you 1), drawn as onClick (a RegistryRows) gives them. */
final class StationRowContent implements Function3 {
    final List stations;
    final Function1 onClick;

    StationRowContent(List stations, Function1 onClick, int kind) {
        this.stations = stations;
        this.onClick = onClick;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        // StationRow asks onClick for one row drawer for the whole list, then draws every index
        // inside this single list item.
        HomeTabKt.StationRow((LazyItemScope) scope, stations, onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A section header whose click runs action. */
final class SectionHeaderContent implements Function3 {
    final String title;
    final Function0 action;

    SectionHeaderContent(String title, Function0 action) {
        this.title = title;
        this.action = action;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is ignored, and clicks reach action through TextAction's button.
        HomeTabKt.TextAction(title, action, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The mood card at an index: its name and what moodText gives for it. */
final class MoodCardContent implements Function4 {
    final List moods;
    final Function1 moodText;

    MoodCardContent(List moods, Function1 moodText, int kind) {
        this.moods = moods;
        this.moodText = moodText;
    }

    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // index must be an Integer within moods, and the element there must be a Mood, or this
        // throws.
        Mood mood = (Mood) moods.get((Integer) index);
        // For example, moods Calm and Focus at index 1, with moodText giving "A, B", shows "Focus:
        // A, B". With HomeBody's moodText the text is the mood's station names joined by commas,
        // or empty when it has none.
        HomeTabKt.PlainText(mood.name + ": " + moodText.invoke(mood), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** Fixed parts: headers and the recent-search icon. */
final class SectionLabels {
    /**
     * Built once, when SectionLabels is first used. Keys 1 to 3 tell the three lambdas apart, and
     * none of them is tracked.
     */
    static final ComposableContent recentlyPlayed = new ComposableContent(1, new Label("Recently played"), false);
    static final ComposableContent moods = new ComposableContent(2, new Label("Moods"), false);
    /**
     * ItemLabel takes no scope, so this part is invoked with only the composer and the changed
     * flags, unlike the two Label parts.
     */
    static final ComposableContent recent = new ComposableContent(3, new ItemLabel(0, "Recent"), false);
}

/** A text as item content. */
final class Label implements Function3 {
    final String text;

    Label(String text) {
        this.text = text;
    }

    /**
     * The scope argument is ignored.
     */
    public Object invoke(Object scope, Object composer, Object changed) {
        HomeTabKt.PlainText(text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The remove button of a recent search. */
final class ItemAction implements Function2 {
    final Function1 onRemove;
    final String item;

    ItemAction(Function1 onRemove, String item) {
        this.onRemove = onRemove;
        this.item = item;
    }

    public Object invoke(Object composer, Object changed) {
        // Every call builds a new ItemCallback bound to item, so the button calls onRemove(item).
        HomeTabKt.TextAction("Remove", new ItemCallback(item, 0, onRemove), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Draws one recent search item as plain text.
 */
final class ItemLabel implements Function2 {
    final String item;

    ItemLabel(int kind, String item) {
        this.item = item;
    }

    public Object invoke(Object composer, Object changed) {
        HomeTabKt.PlainText(item, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** A genre row's parts: 0 its name, 1 nothing more. */
final class GenreItemContent implements Function2 {
    final GenreItem genre;
    final int part;

    GenreItemContent(GenreItem genre, int part) {
        this.genre = genre;
        this.part = part;
    }

    public Object invoke(Object composer, Object changed) {
        // Any part other than 0 draws an empty string.
        HomeTabKt.PlainText(part == 0 ? genre.name : "", (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/**
 * Always draws the fixed heading text.
 */
final class DetailHeader implements Function2 {
    DetailHeader(ShapeSet shapes, int kind) {
    }

    public Object invoke(Object composer, Object changed) {
        HomeTabKt.PlainText("Station details", (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

final class DetailToolbar implements Function2 {
    final DetailItem item;

    DetailToolbar(DetailItem item, TypographySet typography, ColorSet background, ThemeState theme, SpacingState spacing, ContentColors contentColor, SurfaceStyle surface) {
        this.item = item;
    }

    public Object invoke(Object composer, Object changed) {
        // A null item gives an empty title rather than throwing.
        HomeTabKt.PlainText(item == null ? "" : item.title, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The station's name with its favourite mark, stream title, country, tags and description, Play/Pause, and a back button. */
final class DetailBody implements Function2 {
    final Station station;
    final String streamTitle;
    final boolean isFavorite;
    final boolean isPlaying;
    final PlayerViewModel viewModel;
    final DetailCallback callback;

    DetailBody(ColorSet border, int index, DetailItem item, Station station, NowPlayingInfo playback, String streamTitle, boolean isFavorite, boolean isPlaying, PlayerViewModel viewModel, boolean showMap, Station nearbyStation, List nearbyStations, DetailCallback callback) {
        this.station = station;
        this.streamTitle = streamTitle;
        this.isFavorite = isFavorite;
        this.isPlaying = isPlaying;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    public Object invoke(Object composer, Object changed) {
        // In StationDetails, isFavorite puts a star before the name, and isPlaying switches the
        // button between Pause and Play.
        HomeTabKt.StationDetails(station, streamTitle, isFavorite, isPlaying, viewModel, callback, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
