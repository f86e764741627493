/*
 * The home page entry with the full argument list that StationScreenContent passes. It builds one
 * RegistryRows from the current station, the two saved-station sets and the play, open, add and
 * remove callbacks. It then draws HomeBody with the country, genre and picker callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The home page as StationScreenContent calls it; the parts the home screen uses go to HomeBody. Its registry rows play
 * with their section as the queue, open on a long press, and mark the saved stations of selectedIds (stream URLs) and
 * expandedIds (provider keys).
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    public static void HomeContent(HomeUiState state, Mood mood, List stations, Set selectedIds, Set expandedIds, float filter, int page, Locale locale,
            StationHandler onStationClick, StationHandler onStationLongClick, Function0 onSortClick, Function1 onFilterClick, Function1 onCountryClick,
            Function1 onToggleFavorite, Function0 openPicker, Function1 onPlayRegistryStation, Function2 onPlayRegistryStationWithList,
            Function1 onAddRegistryStation, Function1 onRemoveRegistryStation, Function1 onStationListAction, Function1 onSearch, Function1 onViewModeChange,
            Function1 onFavoritesSortChange, Function1 onScrollReset, Composer composer, int changed) {
        // The with-list play callback gets the taps, so every tap queues the whole section.
        // onStationLongClick serves as the open action.
        Function1 rows = new RegistryRows(state.getCurrentStation(), selectedIds, expandedIds, onPlayRegistryStationWithList, onStationLongClick,
                onAddRegistryStation, onRemoveRegistryStation);
        HomeTabKt.HomeBody(state, rows, onCountryClick, onFilterClick, openPicker, composer, 0);
    }
}
