/*
 * Plain state holders that the screens render, grouped under AppUiState. It also holds the sharing
 * policy for the view model's flows.
 */
package unnamed

import com.sydavio.aerial.data.FavoritesSort
import com.sydavio.aerial.data.RegistryStation
import com.sydavio.aerial.data.Station
import kotlinx.coroutines.flow.SharingStarted

/** The player as the screens show it. */
data class NowPlayingInfo(
    val currentStation: Station? = null,
    val isPlaying: Boolean = false,
    val isLoading: Boolean = false,
    val queue: List<Station> = emptyList(),
    val nowPlayingTitle: String? = null,
    val nowPlayingArtist: String? = null,
    val bitrateKbps: Int? = null,
    val error: String? = null,
)

/** The now-playing text: a title and an artist. */
data class MediaMetadata(val title: String, val artist: String)

/** Track metadata that arrived for a station the player has not reached yet. */
data class PendingPlay(val station: Station, val title: String?, val artist: String?)

enum class ViewMode { Cards, List }

/**
 * byTag maps each tag to its registry entries.
 */
data class BrowseState(
    val popular: List<RegistryStation>,
    val local: List<RegistryStation>,
    val countries: List<String>,
    val trending: List<RegistryStation>,
    val byTag: Map<String, List<RegistryStation>>,
)

data class LibrarySettings(val viewMode: ViewMode, val favoritesSort: FavoritesSort, val compactMode: Boolean, val showLogos: Boolean)

data class LibraryUiState(
    val favorites: List<Station>,
    val browse: BrowseState,
    val settings: LibrarySettings,
    val playbackPosition: Int,
    val isOnline: Boolean,
)

data class SearchResults(val stations: List<Station>, val registry: List<RegistryStation>, val tags: List<String>)

/**
 * The added sets let a registry entry be checked against the library by stream URL or by provider
 * key.
 */
data class RegistryState(
    val history: List<String>,
    val addedStreamUrls: Set<String>,
    val addedProviderIds: Set<ProviderKey>,
    val recentlyPlayed: List<RegistryStation>,
)

data class SearchUiState(val results: SearchResults, val registry: RegistryState)

/**
 * One snapshot of every screen: the player, the library and search.
 */
data class AppUiState(val player: PlaybackScreenUiState, val library: LibraryUiState, val search: SearchUiState)

/** View model flows start at once and stay, so the model's own logic can read their values. */
fun defaultSharingStarted(): SharingStarted = SharingStarted.Eagerly
