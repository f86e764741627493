/*
 * Turns stations into media items and hands them to the view model's player service. The job
 * classes are coroutine blocks: the loading ones may suspend while stations are read, and the
 * update ones return at once. Every update does nothing while playerService is null.
 */
package unnamed

import android.app.Application
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.StationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first

/** The player's item for a station, with its logo cached as artwork that the session can read. */
suspend fun loadStationMedia(station: Station?, application: Application): MediaItem {
    // A null station throws IllegalArgumentException here. When no artwork is cached, the plain
    // item is returned unchanged.
    val item = requireNotNull(station).toMediaItem()
    val artwork = ArtworkLoader.cacheArtwork(application, station.logoPath) ?: return item
    return item.buildUpon().setMediaMetadata(item.mediaMetadata.buildUpon().setArtworkUri(artwork).build()).build()
}

/**
 * Makes the player's items for a list of stations, or for all saved stations when the list is
 * null. kind is not read.
 */
class StationsJob(
    val stations: List<Station>?,
    val repository: StationRepository,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        // With no list given, only the first emission of the repository's flow is taken, so the
        // job finishes instead of collecting forever.
        val load: suspend () -> List<MediaItem> = { (stations ?: repository.getAll().first()).map { it.toMediaItem() } }
        return (load as (Continuation<*>) -> Any?)(continuation as Continuation<*>)
    }
}

/** Hands one loaded item to the view model's player. kind is not read. */
class MediaUpdateJob(val viewModel: PlayerViewModel, val media: MediaItem, completion: Continuation<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        viewModel.playerService?.setMediaItem(media)
        return Unit
    }
}

/**
 * Hands a loaded list to the view model's player, starting at the item of stationId (the first
 * item when none matches). kind is not read.
 */
class PlaylistUpdateJob(
    val viewModel: PlayerViewModel,
    val items: List<*>,
    val stationId: Int?,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val media = items.map { it as MediaItem }
        // indexOfFirst gives -1 when no id matches, and this is raised to 0. For example, with
        // media ids 5 and 9 and a stationId of 9, playback starts at index 1.
        val start = media.indexOfFirst { it.mediaId == stationId.toString() }.coerceAtLeast(0)
        // C.TIME_UNSET starts the chosen item at its default position.
        viewModel.playerService?.setMediaItems(media, start, C.TIME_UNSET)
        return Unit
    }
}

fun PlayerViewModel.prepare() {
    playerService?.prepare()
}

fun PlayerViewModel.play() {
    playerService?.play()
}

/** Moves the controller's items from the old queue order into the new one (syncQueue, which AppActionHandler's sort change uses). */
object QueueSync {
    fun reorder(controller: MediaController, old: List<Station>, new: List<Station>) = syncQueue(controller, old, new)
}

/** A value kept between a collector's emissions. */
class ObjectHolder {
    /**
     * A mutable box that lets a collector lambda keep its previous value between emissions. It
     * starts as null.
     */
    @JvmField var value: Any? = null
}
