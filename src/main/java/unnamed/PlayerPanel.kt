/*
 * Draws the player below the tabs, plus the backup controls. PlayerPanel reads UI state and saved
 * stations from the view model and starts a service coroutine for each view model. It builds the
 * station card and player content only while a station is current; errors and the backup row show
 * either way. SleepTimerRow and BackupRow keep their own local state.
 */
package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sydavio.aerial.data.SleepTimerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The player: the station card (StationLambda2 kind 1 around kind 0: logo, name, play/pause, favourite mark), the player
 * content (StationLambda2 kind 2: now playing, previous / next, sleep timer, queue), the bitrate and any error.
 */
@Composable
fun PlayerPanel(viewModel: PlayerViewModel) {
    val context = LocalContext.current
    // Keyed on the view model, so the effect restarts only when a different view model arrives,
    // and is cancelled when the panel leaves composition.
    LaunchedEffect(viewModel) {
        (ServiceSuspendLambda(viewModel, context, null, 7) as suspend CoroutineScope.() -> Unit)(this)
    }
    val state by viewModel.uiStateFlow.collectAsState()
    val saved by viewModel.stations.collectAsState()
    val player = state.player
    val playback = player.playback
    // The library's copy of the playing station, so its favourite mark is current.
    val station = playback.currentStation?.let { current -> saved.firstOrNull { it.matches(current) } ?: current }
    // The playback info is copied with that station, so both composables below read the same
    // favourite mark.
    val info = playback.copy(currentStation = station)
    val expanded = player.showNowPlaying
    val compact = state.library.settings.compactMode
    // The wide flag is true from 600 dp of width upward, so a 599 dp screen gets false.
    val wide = LocalConfiguration.current.screenWidthDp >= 600
    Column {
        if (station != null) {
            // Flips the now-playing view using the value read in this composition.
            val showNowPlaying: (Any?) -> Any? = { viewModel.setShowNowPlaying(!expanded) }
            StationLambda2(expanded, compact, wide, station, info, ViewModelCallback(viewModel, 1), PlayerStationAction(4, viewModel, station),
                showNowPlaying, station.name, null, 1).invoke(this, currentComposer, 0)
            StationLambda2(station, info, expanded, compact, player.display.title, player.display.artist, player.sleepTimer?.durationMinutes,
                wide, player.sleepTimer, viewModel).invoke(this, currentComposer, 0)
            playback.bitrateKbps?.let { Text("$it kbps") }
            if (playback.isLoading) Text("Buffering")
        }
        playback.error?.let { Text("Error: $it") }
        BackupRow()
    }
}

/** The sleep timer as the player shows it: a button that opens the sleep-timer sheet (ComposeSectionLambda case 1). */
@Composable
fun SleepTimerRow(timer: SleepTimerState?, onStart: (Any?) -> Any?, onCancel: (Any?) -> Any?) {
    // The sheet's open state lives here, not in the view model, so it resets when the row leaves
    // composition.
    val choosing = remember { mutableStateOf(false) }
    // Closes the sheet when the timer ends.
    LaunchedEffect(timer) {
        (ServiceSuspendLambda(timer, choosing, null as Continuation<*>?, 12) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The sheet reads the time left from the clock: recompose each second while it is open on a running timer.
    val recomposeScope = currentRecomposeScope
    // Any change to the timer or to the open state restarts this effect. With no timer, or with
    // the sheet closed, the loop ends at once.
    LaunchedEffect(timer, choosing.value) {
        while (timer != null && choosing.value) {
            delay(1000)
            recomposeScope.invalidate()
        }
    }
    if (choosing.value) {
        // The sleep-timer sheet: pick a duration, see the time left, cancel.
        Column {
            // Cancelling passes the current timer to onCancel, and the chosen minutes go to
            // onStart unchanged.
            ComposeSectionLambda(timer, { onCancel(timer) }, { choosing.value = false }, { minutes: Any? -> onStart(minutes) }, 1)
                .invoke(this, currentComposer, 0)
        }
    } else {
        TextButton(onClick = { choosing.value = true }) { Text("Sleep timer") }
    }
}

/** Backup: export to and import from a document. */
@Composable
fun BackupRow() {
    val context = LocalContext.current
    // viewModel() scopes the import model to the nearest owner, so it and its message survive
    // recomposition and rotation.
    val model: ImportViewModel = viewModel()
    val message by model.message.collectAsState()
    // A dismissed picker returns a null uri, and nothing happens.
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri != null) model.export(context, uri)
    }
    @Suppress("UNCHECKED_CAST")
    val import = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), SwitchingLambda(19, model, context) as (Uri?) -> Unit)
    Row {
        // This is only the suggested file name; the user can change it in the picker.
        TextButton(onClick = { export.launch("aerial-backup.json") }) { Text("Export") }
        // Only JSON documents are offered for import.
        TextButton(onClick = { import.launch(arrayOf("application/json")) }) { Text("Import") }
    }
    message?.let { Text(it) }
}
