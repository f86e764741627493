/*
 * The search screen. It collects the UI state and SearchController's flows, keeps the typed query
 * in saveable state, and sends edits, submits, filter toggles and row actions to AppActionHandler
 * instances of different kinds. One LazyColumn holds the recent searches with the filter header,
 * then the library results, then the registry results, each drawn by index through a row function
 * object.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction

/** The search screen: the query, its filters, its results and the recent searches. */
@Composable
fun SearchTab(viewModel: PlayerViewModel) {
    val state by viewModel.uiStateFlow.collectAsState()
    val search = viewModel.searchController
    val countries by search.countryFilters.collectAsState()
    val tags by search.tagFilters.collectAsState()
    // The saved text survives configuration changes and is seeded from search.query only the first
    // time, so later changes to search.query do not reach the field.
    var query by rememberSaveable { mutableStateOf(search.query) }
    val streamUrls by search.addedStreamUrls.collectAsState()
    val providerIds by search.addedProviderIds.collectAsState()
    val scope = rememberCoroutineScope()
    val results = state.search.results
    val current = state.player.playback.currentStation
    val setQuery = AppActionHandler(viewModel, 9)
    Column {
        TextField(
            query,
            { query = it; setQuery(it) },
            label = { Text("Search") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { AppActionHandler(viewModel, 3).invoke(query) }),
        )
        if (!state.library.isOnline) Text("Offline")
        val header: @Composable () -> Unit = {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // Tag chips join the result tags with the selected ones, so a selected tag keeps
                // its chip when new results lack it, and distinct stops one tag getting two chips.
                state.library.browse.countries.forEach { FilterToggle(it, it in countries) { AppActionHandler(viewModel, 7).invoke(it) } }
                (results.tags + tags).distinct().forEach { FilterToggle(it, it in tags) { AppActionHandler(viewModel, 8).invoke(it) } }
            }
        }
        // A chosen recent search replaces the query the same way typing does.
        val onSelect: (Any?) -> Any? = { query = it as String; setQuery(it) }
        // Recent searches show only while the query is blank.
        val history = if (query.isBlank()) state.search.registry.history else emptyList()
        val play = HomeActions(viewModel, results.stations, 0)
        val playRegistry = PlayFromRegistryAction(2, viewModel, PlayerViewModel::class.java, "playFromRegistry", "playFromRegistry(Lcom/sydavio/aerial/data/RegistryStation;Ljava/util/List;)V", 0, 1)
        val registryRows = RegistryRows(current, streamUrls, providerIds, playRegistry, { Unit }, AppActionHandler(viewModel, 5), AppActionHandler(viewModel, 6))
        LazyColumn {
            // Run on the LazyListScope before the result items, so the history and header come
            // first.
            ActionFunction(history, header, onSelect, AppActionHandler(viewModel, 4), 7).invoke(this)
            val stations = StationListItem(results.stations, current, true, true, play, favoriteToggle(viewModel, scope), null)
            // Rows are drawn by index, with the current composer passed through to the drawer.
            items(results.stations.size) { stations.invoke(this, it, currentComposer, 0) }
            // The registry list goes through registryRows once, and the result is indexed with the
            // same positions as results.registry.
            val registry = registryRows(results.registry) as StationItemComposable
            items(results.registry.size) { registry.invoke(this, it, currentComposer, 0) }
        }
    }
}

/** A filter chip; its accessibility action (ActionFunction case 3) toggles it too. */
@Composable
private fun FilterToggle(label: String, selected: Boolean, toggle: () -> Unit) {
    // The callback's argument is not read; both the chip and its accessibility action call toggle.
    val action = ActionFunction("Filter $label", "Clear filter $label", mutableStateOf(selected), { _: Any? -> toggle() })
    // The action adds its labels and the toggle to this chip's semantics.
    FilterChip(selected, toggle, { Text(label) }, Modifier.semantics { action.invoke(this) })
}
