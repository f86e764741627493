/*
 * Adapts an upstream flow by converting each emitted value and passing the result to delegate,
 * with the conversion chosen by parameter: 0 turns play-history entries into registry stations
 * with a chosen logo, 1 runs each station through withLogo, and any other value builds
 * MediaMetadata from now-playing info. The emitted value must match the type that parameter
 * expects, or the cast fails.
 */
package unnamed

import com.sydavio.aerial.R
import com.sydavio.aerial.data.PlayHistoryEntry
import com.sydavio.aerial.data.RegistryStation
import com.sydavio.aerial.data.Station
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class StationMapperCoroutine(
    val delegate: FlowCollector<Any?>,
    val repositories: PlayerViewModel,
    val parameter: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (parameter) {
            0 -> enrich(value as List<PlayHistoryEntry>)
            1 -> mapWithLogos(value as List<Station>)
            else -> emitMetadata(value as NowPlayingInfo)
        }
    }

    private suspend fun enrich(entries: List<PlayHistoryEntry>) {
        val stations = ArrayList<RegistryStation>()

        for (entry in entries) {
            // Entries with no registry match are skipped, so the emitted list can be shorter than
            // the input.
            var station = this.repositories.registryRepository.getByProviderId(entry.provider, entry.providerId) ?: continue
            val local = this.repositories.stationRepository.findMatching(station)

            // Use the registry logo when the local path is missing, remote or not a file.
            var logo = local?.logoPath
            // A null logo passes the blank test first, so the !! only runs on a non-null path.
            if ((logo ?: "").isBlank() || logo!!.startsWith("http") || !File(logo).isFile) {
                // If the registry logo is blank too, the local value is kept, even when it is null
                // or remote.
                logo = if (!station.logoUrl.isBlank()) station.logoUrl else logo
            }

            // The station is copied only when the chosen logo differs, and a null logo becomes an
            // empty string.
            if (logo != station.logoUrl) {
                station = station.copy(logoUrl = logo ?: "")
            }

            stations.add(station)
        }

        this.delegate.emit(stations)
    }

    private suspend fun mapWithLogos(stations: List<Station>) {
        val items = ArrayList<Station>(stations.size)

        for (station in stations) {
            items.add(this.repositories.withLogo(station))
        }

        this.delegate.emit(items)
    }

    private suspend fun emitMetadata(info: NowPlayingInfo) {
        val title = info.currentStation?.name ?: ""
            val artist = info.nowPlayingArtist
            val track = info.nowPlayingTitle
            var subtitle = this.repositories.getApplication<android.app.Application>().getString(R.string.live_radio)
            // An artist or track equal to the station name is dropped, so it does not repeat the
            // title.
            val cleanArtist = artist?.trim()?.takeIf { it.isNotEmpty() && it != title }
            val cleanTrack = track?.trim()?.takeIf { it.isNotEmpty() && it != title }
        // With track "Song" and artist "Band" the subtitle is "Song — Band". With only one of them
        // it is that value, and with neither it stays the live_radio text.
        subtitle = when {
                cleanTrack != null && cleanArtist != null -> cleanTrack + " — " + cleanArtist
                cleanArtist == null -> cleanTrack ?: subtitle
                else -> cleanArtist
            }

        this.delegate.emit(MediaMetadata(title, subtitle))
    }
}
