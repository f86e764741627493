/*
 * Builds the library tab as one lazy list: display toggles, the favourites heading and sort
 * section, favourite and saved stations as rows, then the registry entries. UI state, saved
 * stations and the added stream URL and provider id sets are collected from view model flows, so
 * every emission recomposes the tab. Setting changes go through AppActionHandler calls on the
 * player or settings view model. Deletes and favourite flips run in a scope tied to this
 * composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sydavio.aerial.MainActivity
import com.sydavio.aerial.data.FavoritesSort
import com.sydavio.aerial.data.Station
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The library screen: saved stations and favourites, with the display settings. */
@Composable
fun LibraryTab(viewModel: PlayerViewModel) {
    // LocalContext must be the hosting MainActivity itself, because it is cast directly to reach
    // the settings view model.
    val settingsModel = (LocalContext.current as MainActivity).secondaryViewModel.value as SecondaryViewModel
    val state by viewModel.uiStateFlow.collectAsState()
    val saved by viewModel.stations.collectAsState()
    val streamUrls by viewModel.searchController.addedStreamUrls.collectAsState()
    val providerIds by viewModel.searchController.addedProviderIds.collectAsState()
    // This scope is tied to this composition, so leaving the tab cancels deletes and favourite
    // updates that are still running.
    val scope = rememberCoroutineScope()
    val settings = state.library.settings
    val current = state.player.playback.currentStation
    // A tapped station always plays with the saved list as its queue, even when it was tapped in
    // the favourites section.
    val play: (Any?) -> Any? = { viewModel.playStation(it as Station, saved) }
    val toggleFavorite = favoriteToggle(viewModel, scope)
    val registry = state.library.browse.popular

    // Draws one row for stations[index]: a 24 dp logo if logos are on, the shared item composable
    // in a weighted column, the country unless in compact mode, and a delete button. Card view
    // wraps the row in a Card.
    @Composable
    fun LazyItemScope.SavedRow(stations: List<Station>, index: Int) {
        val station = stations[index]
        val row = @Composable {
            Row {
                if (settings.showLogos) StationLogo(station, Modifier.size(24.dp))
                Column(Modifier.weight(1f)) {
                    // The item composable is invoked directly with this row's item scope and the
                    // current composer. It shows details only when not in compact mode, and
                    // changed flags of 0 make it compare all of its arguments.
                    StationListItem(stations, current, true, !settings.compactMode, play, toggleFavorite, null).invoke(this@SavedRow, index, currentComposer, 0)
                    if (!settings.compactMode) Text(station.country)
                }
                TextButton({ scope.launch { viewModel.deleteStation(station) } }) { Text("Delete") }
            }
        }
        // Keeping the content in a composable lambda lets the same row go either inside a Card or
        // straight into the list item.
        if (settings.viewMode == ViewMode.Cards) Card { row() } else row()
    }

    LazyColumn {
        item {
            Column {
                // Each tap flips between card and list view, and the label names the mode
                // currently in use.
                TextButton({ AppActionHandler(1, viewModel, PlayerViewModel::class.java, "setHomeViewMode", "setHomeViewMode(Lcom/sydavio/aerial/ui/HomeViewMode;)V", 0, 11).invoke(if (settings.viewMode == ViewMode.Cards) ViewMode.List else ViewMode.Cards) }) {
                    Text("View: ${settings.viewMode}")
                }
                TextButton({ AppActionHandler(1, settingsModel, SecondaryViewModel::class.java, "setCompactMode", "setCompactMode(Z)V", 0, 15).invoke(!settings.compactMode) }) { Text("Compact: ${settings.compactMode}") }
                TextButton({ AppActionHandler(1, settingsModel, SecondaryViewModel::class.java, "setShowLogos", "setShowLogos(Z)V", 0, 16).invoke(!settings.showLogos) }) { Text("Logos: ${settings.showLogos}") }
            }
        }
        item { Text("Favourites") }
        item {
            // The menu's open state starts closed and survives recomposition of this item. It is
            // lost when the item scrolls out of composition.
            val expanded = remember { mutableStateOf(false) }
            val onSortChange = AppActionHandler(1, viewModel, PlayerViewModel::class.java, "setFavoritesSort", "setFavoritesSort(Lcom/sydavio/aerial/data/FavoritesSort;)V", 0, 12)
            ComposeSectionLambda(settings.favoritesSort, settings.viewMode, onSortChange, expanded, 3)
                .invoke(this, currentComposer, 0)
        }
        // Rows are keyed by position, so any state remembered in a row follows its index rather
        // than its station when the list changes.
        items(state.library.favorites.size) { SavedRow(state.library.favorites, it) }
        item { Text("Saved stations") }
        items(saved.size) { SavedRow(saved, it) }
        item { Text("Registry") }
        val playRegistry = PlayFromRegistryAction(2, viewModel, PlayerViewModel::class.java, "playFromRegistry", "playFromRegistry(Lcom/sydavio/aerial/data/RegistryStation;Ljava/util/List;)V", 0, 1)
        // These rows are built once for each composition of the list content and cast to
        // StationItemComposable. Each registry index then draws through them, along with the added
        // stream URLs and provider ids.
        val rows = RegistryRows(current, streamUrls, providerIds, playRegistry, { Unit }, AppActionHandler(viewModel, 5), AppActionHandler(viewModel, 6)).invoke(registry) as StationItemComposable
        items(registry.size) { rows.invoke(this, it, currentComposer, 0) }
    }
}

/** Toggles a saved station's favourite mark. */
fun favoriteToggle(viewModel: PlayerViewModel, scope: CoroutineScope) =
    { station: Any? -> scope.launch { viewModel.stationRepository.update((station as Station).let { s -> s.copy(isFavorite = !s.isFavorite) }) } }

/** The favourites sort choices; the chosen one is marked with ✓. */
object FavoritesSortMenu {
    /**
     * Buttons follow FavoritesSort's declaration order. A tap applies the choice before
     * dismissing, even when that choice is already the current sort.
     */
    @JvmStatic
    @Composable
    fun show(sort: FavoritesSort, state: Any?, onDismiss: () -> Unit, onSortSelected: (FavoritesSort) -> Unit, modifier: Modifier?, offset: Float) {
        Row(modifier ?: Modifier) {
            for (choice in FavoritesSort.entries) {
                TextButton({ onSortSelected(choice); onDismiss() }) { Text((if (choice == sort) "✓ " else "") + choice.name) }
            }
        }
    }
}


/** A Function0 hub: kind 12 closes a menu by clearing its expanded state; other kinds are library code. */
class StateAction(private val state: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        12 -> (state as MutableState<Boolean>).value = false
        else -> stub()
    }
}
