package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The home page as StationScreenContent calls it; the parts the home screen uses go to HomeBody. Its registry rows play
 * with their section as the queue, open on a long press, and mark the saved stations of selectedIds (stream URLs) and
 * expandedIds (provider keys).
 */
public final class HomeScreen {
    private HomeScreen() {
    }

    public static void HomeContent(HomeUiState state, Mood mood, List stations, Set selectedIds, Set expandedIds, float filter, int page, Locale locale,
            StationHandler onStationClick, StationHandler onStationLongClick, qd1 onSortClick, sd1 onFilterClick, sd1 onCountryClick,
            sd1 onToggleFavorite, qd1 openPicker, sd1 onPlayRegistryStation, ge1 onPlayRegistryStationWithList,
            sd1 onAddRegistryStation, sd1 onRemoveRegistryStation, sd1 onStationListAction, sd1 onSearch, sd1 onViewModeChange,
            sd1 onFavoritesSortChange, sd1 onScrollReset, Composer composer, int changed) {
        sd1 rows = new RegistryRows(state.getCurrentStation(), selectedIds, expandedIds, onPlayRegistryStationWithList, onStationLongClick,
                onAddRegistryStation, onRemoveRegistryStation);
        HomeTabKt.HomeBody(state, rows, onCountryClick, onFilterClick, openPicker, composer, 0);
    }
}
