package unnamed

import androidx.compose.runtime.Composable

/** The library screen: saved stations and favourites, with the display settings. */
@Composable
fun LibraryTab(viewModel: PlayerViewModel) {
}
