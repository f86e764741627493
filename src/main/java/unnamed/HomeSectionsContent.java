/*
 * Function1 applied to a LazyListScope that adds the home screen items and returns Unit. A
 * recently-played header and row are added only when that list is non-empty. A for-you header,
 * built from the title and action, and a row are added only when that list is non-empty. A moods
 * header and one item per entry of StationScreens.moods are always added.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeSectionsContent implements Function1 {
    public final List recentlyPlayedStations;
    public final List forYouStations;
    public final Function1 recentlyPlayedImages;
    public final String forYouTitle;
    public final Function0 forYouAction;
    public final Function1 forYouImages;
    public final Function1 moodImages;

    public HomeSectionsContent(List recentlyPlayedStations, List forYouStations, Function1 recentlyPlayedImages, String forYouTitle, Function0 forYouAction, Function1 forYouImages, Function1 moodImages) {
        this.recentlyPlayedStations = recentlyPlayedStations;
        this.forYouStations = forYouStations;
        this.recentlyPlayedImages = recentlyPlayedImages;
        this.forYouTitle = forYouTitle;
        this.forYouAction = forYouAction;
        this.forYouImages = forYouImages;
        this.moodImages = moodImages;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope listScope = (LazyListScope) receiver;
        // A null receiver throws NullPointerException before any item is added.
        listScope.getClass();
        List recentlyPlayedStations = this.recentlyPlayedStations;
        // An empty list drops both its header and its row, so with no recent stations the list
        // opens with the for-you section or the moods.
        if (!recentlyPlayedStations.isEmpty()) {
            listScope.item("recently-played-header", new HomeContentType(13), SectionLabels.recentlyPlayed);
            // The row gets the stations, their image function and a 0, where the for-you row below
            // passes 1.
            listScope.item("recently-played-row", new HomeContentType(14), new ComposableContent(-2073499652, new StationRowContent(recentlyPlayedStations, this.recentlyPlayedImages, 0), true));
        }
        List forYouStations = this.forYouStations;
        if (!forYouStations.isEmpty()) {
            listScope.item("for-you-header", new HomeContentType(15), new ComposableContent(658291196, new SectionHeaderContent(this.forYouTitle, this.forYouAction), true));
            listScope.item("for-you-row", new HomeContentType(17), new ComposableContent(2141682085, new StationRowContent(forYouStations, this.forYouImages, 1), true));
        }
        // The moods section is added in every case, independent of the two station lists.
        listScope.item("moods-header", new HomeContentType(18), SectionLabels.moods);
        List moods = StationScreens.moods;
        // LazyListScope.items takes the count, a key function, a contentType function and the item
        // content. Here the key and contentType are two MoodItemKey objects over the same moods
        // list, built with 11 and 12. With 6 moods, 6 items are emitted.
        listScope.items(moods.size(), new MoodItemKey(11, new HomeContentType(19), moods), new MoodItemKey(12, new HomeContentType(20), moods), new ComposableContent(-1117249557, new MoodCardContent(moods, this.moodImages, 0), true));
        return Unit.INSTANCE;
    }
}
