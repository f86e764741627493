package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/** The home screen: the registry's sections. */
@Composable
fun HomeTab(viewModel: PlayerViewModel) {
    val state by viewModel.uiStateFlow.collectAsState()
    LazyColumn {
        items(state.library.browse.popular) { Text(it.name) }
    }
}
