package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
    var query by rememberSaveable { mutableStateOf(search.query) }
    val results = state.search.results
    Column {
        TextField(
            query,
            { query = it; viewModel.updateSearchQuery(it) },
            label = { Text("Search") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.submitSearch(query) }),
        )
        if (!state.library.isOnline) Text("Offline")
        val header: @Composable () -> Unit = {
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                state.library.browse.countries.forEach { FilterToggle(it, it in countries) { toggle(search.countryFilters, it); search.refresh() } }
                (results.tags + tags).distinct().forEach { FilterToggle(it, it in tags) { toggle(search.tagFilters, it); search.refresh() } }
            }
        }
        val onSelect = Callback { query = it as String; viewModel.updateSearchQuery(it) }
        val history = if (query.isBlank()) state.search.registry.history else emptyList()
        LazyColumn {
            ActionFunction(history, header, onSelect, Callback { Launcher.P(search.scope, null, z14(search, it as String, null, 0), 3) }, 7).invoke(this)
            items(results.stations) { Text(it.name) }
            items(results.registry) { Text(it.name) }
        }
    }
}

/** A filter chip; its accessibility action (ActionFunction case 3) toggles it too. */
@Composable
private fun FilterToggle(label: String, selected: Boolean, toggle: () -> Unit) {
    val action = ActionFunction("Filter $label", "Clear filter $label", mutableStateOf(selected), Callback { toggle() })
    FilterChip(selected, toggle, { Text(label) }, Modifier.semantics { action.invoke(this) })
}

// TEMP until developer A's AppActionHandler kinds 7 and 8 land.
private fun toggle(flow: kotlinx.coroutines.flow.MutableStateFlow<Set<String>>, value: String) {
    flow.value = if (value in flow.value) flow.value - value else flow.value + value
}
