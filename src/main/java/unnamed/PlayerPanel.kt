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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sydavio.aerial.data.SleepTimerState
import com.sydavio.aerial.data.SleepTimerStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The player: the playing station, its controls, now playing and the sleep timer. */
@Composable
fun PlayerPanel(viewModel: PlayerViewModel) {
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        (ServiceSuspendLambda(viewModel, context, null, 7) as suspend CoroutineScope.() -> Unit)(this)
    }
    val state by viewModel.uiStateFlow.collectAsState()
    val player = state.player
    val playback = player.playback
    Column {
        val station = playback.currentStation
        if (station != null) {
            Text(station.name)
            Text(player.display.title)
            if (player.display.artist.isNotEmpty()) Text(player.display.artist)
            playback.bitrateKbps?.let { Text("$it kbps") }
            if (playback.isLoading) Text("Buffering")
            TextButton(onClick = viewModel::togglePlayback) { Text(if (playback.isPlaying) "Pause" else "Play") }
        }
        playback.error?.let { Text("Error: $it") }
        SleepTimerRow(player.sleepTimer)
        BackupRow()
    }
}

@Composable
fun SleepTimerRow(timer: SleepTimerState?) {
    val choosing = remember { mutableStateOf(false) }
    // Closes the sheet when the timer ends.
    LaunchedEffect(timer) {
        (ServiceSuspendLambda(timer, choosing, null as Continuation<*>?, 12) as suspend CoroutineScope.() -> Unit)(this)
    }
    // The sheet reads the time left from the clock: recompose each second while a timer runs.
    val recomposeScope = currentRecomposeScope
    LaunchedEffect(timer) {
        while (timer != null) {
            delay(1000)
            recomposeScope.invalidate()
        }
    }
    if (choosing.value) {
        // The sleep-timer sheet: pick a duration, see the time left, cancel.
        Column {
            ComposeSectionLambda(timer, qd1 { SleepTimerStore.cancel() }, qd1 { choosing.value = false }, sd1 { SleepTimerStore.start(it as Int) }, 1)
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
    val model: ImportViewModel = viewModel()
    val message by model.message.collectAsState()
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri: Uri? ->
        if (uri != null) model.export(context, uri)
    }
    @Suppress("UNCHECKED_CAST")
    val import = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), SwitchingLambda(19, model, context) as (Uri?) -> Unit)
    Row {
        TextButton(onClick = { export.launch("aerial-backup.json") }) { Text("Export") }
        TextButton(onClick = { import.launch(arrayOf("application/json")) }) { Text("Import") }
    }
    message?.let { Text(it) }
}
