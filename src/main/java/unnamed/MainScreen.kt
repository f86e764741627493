package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.sydavio.aerial.data.RegistryStation

/** The app's first screen: the registry's sections, each station by name. */
@Composable
fun MainScreen(viewModel: PlayerViewModel) {
    val state by viewModel.uiStateFlow.collectAsState()
    val browse = state.library.browse
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.padding(16.dp)) {
                section("Popular", browse.popular)
                section("Local", browse.local)
                section("Trending", browse.trending)
            }
        }
    }
}

private fun androidx.compose.foundation.lazy.LazyListScope.section(title: String, stations: List<RegistryStation>) {
    item { Text(title, style = MaterialTheme.typography.titleMedium) }
    items(stations) { Text(it.name, Modifier.padding(vertical = 4.dp)) }
}
