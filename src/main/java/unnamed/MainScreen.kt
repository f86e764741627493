/*
 * Lays out the app's root. A tab row picks which of three tab screens fills the space, and the
 * player panel sits below on every tab. All of them share one player view model.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * The app's root screen: a tab for each of the home, search and library screens, and the player
 * below them.
 */
@Composable
fun MainScreen(viewModel: PlayerViewModel) {
    // rememberSaveable keeps the chosen tab across configuration changes and process recreation.
    // It starts on Home, index 0.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            // Keeps the tabs and the player clear of system bars and display cutouts.
            Column(Modifier.safeDrawingPadding()) {
                TabRow(selectedTabIndex = tab) {
                    listOf("Home", "Search", "Library").forEachIndexed { index, title ->
                        Tab(selected = tab == index, onClick = { tab = index }, text = { Text(title) })
                    }
                }
                // weight(1f) gives the tab screen all the height left after the tab row and the
                // player, which keeps the panel at the bottom.
                Column(Modifier.weight(1f)) {
                    when (tab) {
                        0 -> HomeTab(viewModel)
                        1 -> SearchTab(viewModel)
                        else -> LibraryTab(viewModel)
                    }
                }
                PlayerPanel(viewModel)
            }
        }
    }
}
