package unnamed

import androidx.compose.runtime.Composable

/** The player: the playing station, its controls, now playing and the sleep timer. */
@Composable
fun PlayerPanel(viewModel: PlayerViewModel) {
}
