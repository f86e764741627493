/*
 * Runs playback as a media session service. onCreate builds one ExoPlayer and wraps it in the
 * MediaSession that every controller receives. It also starts two collectors: one passes each list
 * of saved stations to a handler, and one waits out the sleep timer. Each media item change clears
 * binder.station and calls refreshSessionItems, which resolves the playing item to a station and
 * launches the binder work only while binder.station is null.
 */
package com.sydavio.aerial

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import com.sydavio.aerial.data.SleepTimerStore
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.StationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ServiceSuspendLambda
import unnamed.StationBinder

/** Plays the stations: an ExoPlayer behind a media session; counts each station it starts. */
class PlayerService : MediaSessionService() {
    /** The saved stations, to find the station of a playing item. */
    @JvmField var stations: List<Station> = emptyList()
    private lateinit var session: MediaSession
    private val binder = StationBinder(this)

    /**
     * Read from the application on every access, so the application must be an AerialApp.
     */
    val repository: StationRepository
        get() = (application as AerialApp).stationRepository.value as StationRepository

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build()
        player.addListener(
            object : Player.Listener {
                override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                    // Cleared before the refresh so that the null check in refreshSessionItems
                    // lets the new item be handled.
                    binder.station = null
                    refreshSessionItems()
                }
            },
        )
        session = MediaSession.Builder(this, player).build()
        val onStations = ServiceSuspendLambda(this, null, 13) as suspend (List<Station>) -> Unit
        lifecycleScope.launch { repository.getAll().collect { onStations(it) } }
        // The sleep timer pauses playback when it runs out.
        lifecycleScope.launch {
            // collectLatest cancels a pending delay whenever the state changes, so cancelling or
            // restarting the timer drops the old wait.
            SleepTimerStore.state.collectLatest { timer ->
                if (timer != null) {
                    // A timer started for 30 minutes waits about 1,800,000 ms. An end time already
                    // past gives a non-positive delay, which returns at once.
                    delay(timer.endsAtMillis - System.currentTimeMillis())
                    player.pause()
                    // Setting the store to null makes the next emission null, which starts no
                    // further wait.
                    SleepTimerStore.cancel()
                }
            }
        }
    }

    /** Counts the playing item's station once, through the binder. */
    fun refreshSessionItems() {
        val item = session.player.currentMediaItem ?: return
        val extras = item.mediaMetadata.extras
        val url = extras?.getString("streamUrl").orEmpty()
        // A saved station matches by id against the media id, or by the stream URL from the
        // extras. Otherwise an unsaved station (id 0) is built from the item's metadata and
        // extras.
        val station =
            stations.firstOrNull { it.id.toString() == item.mediaId || it.streamUrl == url }
                ?: Station(name = item.mediaMetadata.title.toString(), streamUrl = url, provider = extras?.getString("provider").orEmpty(), providerId = extras?.getString("providerId").orEmpty())
        if (binder.station == null) {
            lifecycleScope.launch(block = ServiceSuspendLambda(binder, station, null, 14) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession = session

    override fun onDestroy() {
        session.player.release()
        // The player is released first, then the session, then the service itself.
        session.release()
        super.onDestroy()
    }
}
