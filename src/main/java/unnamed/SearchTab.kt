package unnamed

import androidx.compose.runtime.Composable

/** The search screen: the query, its filters, its results and the recent searches. */
@Composable
fun SearchTab(viewModel: PlayerViewModel) {
}
