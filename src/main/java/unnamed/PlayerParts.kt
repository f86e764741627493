/*
 * Draws the player's station card and the content beneath it, and defines the click handlers
 * passed into them. SharedFunctions.listItem lays out one card row from three slots.
 * StationControls and StationInfoText fill the controls and info slots, and PlayerContent draws
 * now playing, previous and next, the sleep timer and the queue. Each handler class is a (Any?) ->
 * Any? so it can be passed as one of those callbacks. It reads its argument or the station and
 * queue it captured, calls PlayerViewModel or SleepTimerStore, and returns Unit.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.sydavio.aerial.data.SleepTimerState
import com.sydavio.aerial.data.SleepTimerStore
import com.sydavio.aerial.data.Station
import kotlinx.coroutines.launch

object SharedFunctions {
    /** Padding in dp on each side. */
    @JvmStatic
    fun padding(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /** A station card: the leading slot, the info slot taking the rest of the row, the controls. */
    @JvmStatic
    @Composable
    fun listItem(
        modifier: Modifier,
        colors: CardColors,
        padding: PaddingValues,
        border: BorderStroke?,
        leading: @Composable () -> Unit,
        controls: @Composable () -> Unit,
        info: @Composable () -> Unit,
    ) {
        Card(modifier, colors = colors, border = border) {
            Row(Modifier.padding(padding)) {
                leading()
                // A weighted child in a Row is measured after the unweighted ones, so the info
                // column gets only the width that leading and controls leave over, and a long
                // title cannot push the controls off the card.
                Column(Modifier.weight(1f)) { info() }
                controls()
            }
        }
    }
}

/** A station card's controls: play or pause the current station, and its favourite mark. */
@Composable
fun StationControls(info: NowPlayingInfo, onPlay: (Any?) -> Any?, onFavorite: (Any?) -> Any?, height: State<Dp>, compact: Boolean, expanded: Boolean, wide: Boolean) {
    // currentStation may be null. Play is still drawn and is then called with null, while the
    // favourite button is drawn only when there is a station to mark.
    val station = info.currentStation
    // The buttons are declared once so the Row and the Column below draw exactly the same content.
    val buttons: @Composable () -> Unit = {
        TextButton({ onPlay(station) }) { Text(if (info.isPlaying) "Pause" else "Play") }
        if (!compact && station != null) TextButton({ onFavorite(station) }) { Text(if (station.isFavorite) "★" else "☆") }
    }
    // The buttons stack only when the card is expanded and not wide. For example, expanded true
    // and wide false gives a Column, while wide true gives a Row whatever expanded is. Reading
    // height.value here ties this layout to that State, so a new height redraws it.
    if (wide || !expanded) Row(Modifier.heightIn(min = height.value)) { buttons() } else Column(Modifier.heightIn(min = height.value)) { buttons() }
}

/** A station card's title and subtitle, at most [maxHeight] dp high; a tap opens the details. */
@Composable
fun StationInfoText(maxHeight: Float, onDetails: (Any?) -> Any?, title: String?, subtitle: String?) {
    // The tap hands onDetails the title string, not a station, and a null title is passed on as
    // null.
    Column(Modifier.heightIn(max = maxHeight.dp).clickable { onDetails(title) }) {
        // A null title still draws an empty Text, so the column always starts with a title line.
        Text(title ?: "")
        if (!subtitle.isNullOrEmpty()) Text(subtitle)
    }
}

/**
 * The player's content under the station card: now playing (a tap shows or hides the queue), previous / next in the
 * queue, the sleep timer and, when expanded, the queue itself. The card above it has the logo, play/pause and the
 * favourite mark, so [compact], [wide], [onFavorite] and [onTogglePlayback] are not shown here; the sleep-timer sheet
 * marks the running duration itself, so [sleepMinutes] is not read either.
 */
@Composable
fun PlayerContent(
    station: Station,
    expanded: Boolean,
    compact: Boolean,
    title: String?,
    subtitle: String?,
    sleepMinutes: Int?,
    wide: Boolean,
    sleepTimer: SleepTimerState?,
    queue: List<*>,
    onPlay: (Any?) -> Any?,
    onNext: (Any?) -> Any?,
    onPrevious: (Any?) -> Any?,
    onShowNowPlaying: (Any?) -> Any?,
    onFavorite: (Any?) -> Any?,
    onTogglePlayback: (Any?) -> Any?,
    onSleep: (Any?) -> Any?,
    onCancelSleep: (Any?) -> Any?,
    modifier: Modifier?,
) {
    Column(modifier ?: Modifier) {
        // The tap sends the opposite of the current expanded value. The queue only opens or closes
        // when the caller passes the new value back in.
        Column(Modifier.clickable { onShowNowPlaying(!expanded) }) {
            if (!title.isNullOrEmpty()) Text(title)
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
        }
        Row {
            // Both buttons pass the card's station, so a handler that needs the current position
            // gets it from the argument or from what it captured.
            TextButton({ onPrevious(station) }) { Text("Previous") }
            TextButton({ onNext(station) }) { Text("Next") }
        }
        SleepTimerRow(sleepTimer, onSleep, onCancelSleep)
        // The queue is drawn only when expanded. Entries that are not Station are dropped, and
        // each row's tap plays its own station.
        if (expanded) {
            for (item in queue.filterIsInstance<Station>()) {
                Text(item.name, Modifier.clickable { onPlay(item) })
            }
        }
    }
}

/** Plays the station it is given, with [queue] as the queue. */
class ListActionLambda(val viewModel: PlayerViewModel, val queue: List<*>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 must be a Station or the cast throws ClassCastException. The captured queue is
        // narrowed to Station entries before it is handed on as the new queue.
        viewModel.playStation(p1 as Station, queue.filterIsInstance<Station>())
        return Unit
    }
}

/** Plays the station after (kind 1) or before (kind 2) [station] in [queue], wrapping round. */
class StationListAction(val queue: List<*>, val station: Station, val viewModel: PlayerViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val stations = queue.filterIsInstance<Station>()
        // The result is -1 when the station is not in the queue, and then nothing plays.
        val index = stations.indexOfFirst { it.matches(station) }
        // A queue of a single station has nowhere to move, so nothing plays.
        if (index >= 0 && stations.size > 1) {
            val step = if (kind == 1) 1 else -1
            // Adding the size before % keeps the index from going negative. With five stations,
            // kind 2 at index 0 gives (0 - 1 + 5) % 5 = 4, the last station, and kind 1 at index 4
            // gives (4 + 1 + 5) % 5 = 0. Any kind other than 1 steps back.
            viewModel.playStation(stations[(index + step + stations.size) % stations.size], stations)
        }
        return Unit
    }
}

/** Player settings: show or hide now playing (kind 2), start the sleep timer for the given minutes (3), cancel it (4). */
class ViewModelAction(val viewModel: PlayerViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 2 needs a Boolean and kind 3 an Int, or the cast throws. Every other kind, not
            // just 4, cancels the timer and ignores p1.
            2 -> viewModel.setShowNowPlaying(p1 as Boolean)
            3 -> SleepTimerStore.start(p1 as Int)
            else -> SleepTimerStore.cancel()
        }
        return Unit
    }
}

/** Toggles [station]'s favourite mark in the library (its current copy there); a station not in the library is saved as a favourite. */
class PlayerStationAction(val kind: Int, val viewModel: PlayerViewModel, val station: Station) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The library copy is looked up from stations' current value before the coroutine starts,
        // so the flip is based on what was listed at tap time.
        val saved = viewModel.stations.value.firstOrNull { it.matches(station) }
        // Writes run in viewModelScope, so one that is still pending is cancelled when the view
        // model is cleared.
        viewModel.viewModelScope.launch {
            if (saved != null) viewModel.stationRepository.update(saved.copy(isFavorite = !saved.isFavorite))
            else viewModel.stationRepository.insert(station.copy(id = 0, isFavorite = true))
        }
        return Unit
    }
}

/** Plays or pauses. */
class ViewModelCallback(val viewModel: PlayerViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument and kind are not read; every call flips playback.
        viewModel.togglePlayback()
        return Unit
    }
}
