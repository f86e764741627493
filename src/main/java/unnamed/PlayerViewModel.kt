/*
 * Holds the radio player's state for the UI and drives a Media3 MediaController. Repository flows,
 * DataStore preferences and registry lookups feed nested combine calls that end in one AppUiState.
 * playStation and playWithQueue hand media items to the controller, and updatePlaybackPosition,
 * run from the player listener, reads the controller's queue back into uiState. The playing
 * station is tracked both as a full Station in uiState and as either currentStationId or
 * queueStations, which setNowPlayingStation and updatePlaybackPosition keep in step. Each played
 * queue is saved to preferences and read back at start, so the last station shows before anything
 * plays.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.session.MediaController
import com.google.common.util.concurrent.ListenableFuture
import com.sydavio.aerial.AerialApp
import com.sydavio.aerial.R
import com.sydavio.aerial.data.FavoritesSort
import com.sydavio.aerial.data.LAST_PLAYED_STATION_KEY
import com.sydavio.aerial.data.LastPlayedStationSnapshot
import com.sydavio.aerial.data.RegistryRepository
import com.sydavio.aerial.data.RegistryStation
import com.sydavio.aerial.data.SleepTimerStore
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.StationRepository
import com.sydavio.aerial.data.lastPlayedStationSnapshot
import com.sydavio.aerial.data.parseTrackMetadata
import com.sydavio.aerial.data.StationKt.resolveQueueStart
import com.sydavio.aerial.data.sortStations
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The application must be the app's own Application subclass, because init casts it to reach the
 * network monitor.
 */
class PlayerViewModel(
    application: Application,
    val stationRepository: StationRepository,
    val registryRepository: RegistryRepository,
    val preferences: PreferencesRepository,
    val savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {
    /**
     * Pending connection to the playback service, read only in onCleared, where it is released.
     */
    var serviceConnection: ListenableFuture<MediaController>? = null
    /**
     * Controller that every play, pause, stop and queue call goes to; each of those calls is
     * skipped while it is null.
     */
    var playerService: MediaController? = null
    /**
     * While true, updatePlaybackPosition still updates uiState but leaves the saved queue in
     * preferences as it is.
     */
    var suppressQueueSave = false
    /**
     * Title and artist that arrived for a station other than the one shown; updatePlaybackPosition
     * applies them once the player reaches that station.
     */
    var pendingPlay: PendingPlay? = null

    val artLoader: () -> Application
    val searchController: SearchController
    val refreshing: MutableStateFlow<Boolean>
    val isRefreshing: StateFlow<Boolean>
    val searchHistory: MutableStateFlow<List<String>>
    val popularStations: MutableStateFlow<List<RegistryStation>>
    /**
     * Each new code reloads localStations through the collector in init. StateFlow drops a value
     * equal to the current one, so setting the same code twice loads once.
     */
    val countryCode: MutableStateFlow<String>
    val localStations: MutableStateFlow<List<RegistryStation>>
    val trendingStations: MutableStateFlow<List<RegistryStation>>
    val stationsByTag: MutableStateFlow<Map<String, List<RegistryStation>>>
    val countries: MutableStateFlow<List<String>>
    /**
     * Completed by the first emission of stations; later emissions call complete again, which has
     * no effect.
     */
    val stationsLoaded: CompletableDeferred<Unit>
    /**
     * Saved library stations, empty until the repository first emits; several lookups below read
     * its current value synchronously.
     */
    val stations: StateFlow<List<Station>>
    val favoritesSort: MutableStateFlow<FavoritesSort>
    /**
     * Favorite ids in play order while the player queue is exactly the saved favorites, otherwise
     * null.
     */
    val queueOrder: MutableStateFlow<List<Long>?>
    val favorites: StateFlow<List<Station>>

    // Id of the playing station when it is saved in the library.
    val currentStationId: MutableStateFlow<Long?>

    // The playing station when it is not saved in the library.
    val queueStations: MutableStateFlow<Station?>
    /**
     * Single source for the player screen: current station, queue, track text, bitrate, error and
     * the playing and loading flags. Writers replace it with a copy that changes only their own
     * fields.
     */
    val uiState: MutableStateFlow<NowPlayingInfo>
    /**
     * Completed once by restoreLastPlayed with the library station, an unsaved copy with id 0, or
     * null when nothing was saved.
     */
    val lastPlayedRestored: CompletableDeferred<Station?>
    val playbackPosition: MutableStateFlow<Int>
    val recentlyPlayed: MutableStateFlow<List<RegistryStation>>
    val stationDetails: MutableStateFlow<RegistryStation?>
    /**
     * Whole UI state. It is built from groups of at most five flows because the typed combine
     * overloads stop at five.
     */
    val uiStateFlow: StateFlow<AppUiState>
    /**
     * Player listener. It is created here, but the controller it is registered on is held outside
     * this class.
     */
    val playerListener: Player.Listener

    init {
        val dataStore = preferences.dataStore
        artLoader = { application }
        // A flow of connectivity, not a single value: it feeds the library state and also triggers
        // a search refresh whenever it reports online.
        val online = (application as AerialApp).networkMonitor.isOnline()
        searchController = SearchController(viewModelScope, stationRepository, registryRepository, preferences)
        refreshing = MutableStateFlow(false)
        isRefreshing = refreshing.asStateFlow()
        searchHistory = MutableStateFlow(emptyList())
        popularStations = MutableStateFlow(emptyList())
        countryCode = MutableStateFlow("GB")
        localStations = MutableStateFlow(emptyList())
        trendingStations = MutableStateFlow(emptyList())
        stationsByTag = MutableStateFlow(emptyMap())
        countries = MutableStateFlow(emptyList())
        stationsLoaded = CompletableDeferred()
        // Shares the repository flow so that stations.value can be read without suspending; onEach
        // marks the first load.
        stations =
            stationRepository.getAll()
                .onEach { stationsLoaded.complete(Unit) }
                .stateIn(viewModelScope, defaultSharingStarted(), emptyList())
        favoritesSort = MutableStateFlow(FavoritesSort.AZ)
        queueOrder = MutableStateFlow(null)
        favorites =
            combine(stations, favoritesSort, queueOrder) { all, sort, order ->
                val favoriteStations = all.filter { it.isFavorite }
                // With no play order, favorites follow the chosen sort; with one, the sort setting
                // has no effect until queueOrder becomes null again.
                if (order == null) {
                    sortStations(favoriteStations, sort)
                } else {
                    // indexOf gives -1 for an id missing from order, and sortedBy is stable. For
                    // order [7, 3] and favorites with ids 3, 7 and 9, the result is 9, 7, 3.
                    favoriteStations.sortedBy { station -> order.indexOf(station.id) }
                }
            }.stateIn(viewModelScope, defaultSharingStarted(), emptyList())
        currentStationId = MutableStateFlow(null)
        queueStations = MutableStateFlow(null)
        uiState = MutableStateFlow(NowPlayingInfo())
        lastPlayedRestored = CompletableDeferred()
        // Runs alongside the flow setup, so the restored station may reach uiState before or after
        // the first stations emission.
        viewModelScope.launch {
            restoreLastPlayed()
        }
        // Text shown for the track: a missing title becomes the localized live radio string and a
        // missing artist becomes empty.
        val nowPlayingText =
            uiState.asStateFlow()
                .map { state ->
                    MediaMetadata(
                        state.nowPlayingTitle ?: getApplication<Application>().getString(R.string.live_radio),
                        state.nowPlayingArtist.orEmpty(),
                    )
                }.stateIn(viewModelScope, defaultSharingStarted(), MediaMetadata("", ""))
        val sleepTimerState = SleepTimerStore.state.stateIn(viewModelScope, defaultSharingStarted(), null)
        // Kept in SavedStateHandle so the now-playing panel's visibility survives process
        // recreation; setShowNowPlaying writes the same key.
        val showNowPlaying = savedStateHandle.getStateFlow("showNowPlaying", false)
        playbackPosition = MutableStateFlow(0)
        // A missing or unknown stored name falls back to Cards, so renaming a ViewMode entry
        // silently resets users to Cards.
        val viewMode =
            dataStore.data
                .map { prefs ->
                    ViewMode.values().firstOrNull { it.name == prefs[PreferencesRepository.VIEW_MODE] } ?: ViewMode.Cards
                }.stateIn(viewModelScope, defaultSharingStarted(), ViewMode.Cards)
        val compactMode =
            dataStore.data
                .map { prefs -> prefs[PreferencesRepository.COMPACT_MODE] ?: false }
                .stateIn(viewModelScope, defaultSharingStarted(), false)
        val showLogos =
            dataStore.data
                .map { prefs -> prefs[PreferencesRepository.SHOW_LOGOS] ?: true }
                .stateIn(viewModelScope, defaultSharingStarted(), true)
        recentlyPlayed = MutableStateFlow(emptyList())
        stationDetails = MutableStateFlow(null)
        val playerScreenState =
            combine(
                uiState.asStateFlow(),
                nowPlayingText,
                sleepTimerState,
                showNowPlaying,
                stationDetails.asStateFlow(),
            ) { player, text, sleepTimer, nowPlayingVisible, details ->
                PlaybackScreenUiState(player, text, sleepTimer, nowPlayingVisible, details)
            }
        val browseState =
            combine(
                popularStations.asStateFlow(),
                localStations.asStateFlow(),
                countries.asStateFlow(),
                trendingStations.asStateFlow(),
                stationsByTag.asStateFlow(),
            ) { popular, local, countryList, trending, byTag ->
                BrowseState(popular, local, countryList, trending, byTag)
            }
        val librarySettings =
            combine(viewMode, favoritesSort.asStateFlow(), compactMode, showLogos, SaveFavoritesContinuation(5, null) as suspend (ViewMode, FavoritesSort, Boolean, Boolean) -> LibrarySettings)
        // Library screen state; the online flag comes straight from the network monitor flow.
        val libraryState =
            combine(
                favorites,
                browseState,
                librarySettings,
                playbackPosition.asStateFlow(),
                online,
            ) { favoriteStations, browse, settings, position, isOnline ->
                LibraryUiState(favoriteStations, browse, settings, position, isOnline)
            }
        val searchResults =
            combine(
                searchController.stationResults,
                searchController.registryResults,
                searchController.tagResults,
            ) { stationResults, registryResults, tagResults ->
                SearchResults(stationResults, registryResults, tagResults)
            }
        val registryState =
            combine(
                searchHistory.asStateFlow(),
                searchController.addedStreamUrls,
                searchController.addedProviderIds,
                recentlyPlayed.asStateFlow(),
            ) { history, streamUrls, providerIds, recent ->
                RegistryState(history, streamUrls, providerIds, recent)
            }
        val searchState =
            combine(searchResults, registryState) { results, registry ->
                SearchUiState(results, registry)
            }
        // The initial value repeats each default used above (Cards, AZ, logos shown, online) and
        // is shown until every upstream flow has emitted.
        uiStateFlow =
            combine(playerScreenState, libraryState, searchState) { player, library, search ->
                AppUiState(player, library, search)
            }.stateIn(
                viewModelScope,
                defaultSharingStarted(),
                AppUiState(
                    PlaybackScreenUiState(NowPlayingInfo(), MediaMetadata("", ""), null, false, null),
                    LibraryUiState(
                        emptyList(),
                        BrowseState(emptyList(), emptyList(), emptyList(), emptyList(), emptyMap()),
                        LibrarySettings(ViewMode.Cards, FavoritesSort.AZ, false, true),
                        0,
                        true,
                    ),
                    SearchUiState(
                        SearchResults(emptyList(), emptyList(), emptyList()),
                        RegistryState(emptyList(), emptySet(), emptySet(), emptyList()),
                    ),
                ),
            )
        // Any batch of player events re-reads the whole player state. Passing null as the station
        // lets the current media item decide it.
        playerListener =
            object : Player.Listener {
                override fun onEvents(
                    player: Player,
                    events: Player.Events,
                ) {
                    updatePlaybackPosition(player, null)
                }
            }
        // Runs once per view model to bring stored logo paths in line with the registry.
        viewModelScope.launch {
            refreshLogos()
        }
        // favoritesSort follows the stored value; setFavoritesSort only writes DataStore and
        // relies on this collector to carry the change back. An unknown name falls back to AZ.
        viewModelScope.launch {
            dataStore.data
                .map { prefs ->
                    FavoritesSort.values().firstOrNull { it.name == prefs[PreferencesRepository.FAVORITES_SORT] }
                        ?: FavoritesSort.AZ
                }.collect { sort ->
                    favoritesSort.value = sort
                }
        }
        // Refreshes search each time the connection comes back; emissions reporting offline are
        // ignored.
        viewModelScope.launch {
            online.collect { isOnline ->
                if (isOnline) {
                    searchController.refresh()
                }
            }
        }
        // Countries, popular and trending lists are each loaded once when the view model is
        // created.
        viewModelScope.launch {
            countries.value = registryRepository.getCountries()
        }
        viewModelScope.launch {
            searchController.history.collect { searchHistory.value = it }
        }
        viewModelScope.launch {
            countryCode.collect { code ->
                localStations.value = registryRepository.getByCountry(code)
            }
        }
        viewModelScope.launch {
            popularStations.value = registryRepository.getPopular()
        }
        viewModelScope.launch {
            trendingStations.value = registryRepository.getTrending()
        }
        viewModelScope.launch {
            // Keeps the current station and a favourites queue in step with the saved stations.
            stations.collect(StationLambda(4, this@PlayerViewModel, ObjectHolder().apply { value = emptyList<Station>() }))
        }
        viewModelScope.launch {
            // Recently played: the play history joined to the registry.
            stationRepository.recentHistory().collect(StationMapperCoroutine({ recentlyPlayed.value = it as List<RegistryStation> }, this@PlayerViewModel, 0))
        }
    }

    /**
     * Keeps currentStationId and queueStations in step with the station being shown; null clears
     * both.
     */
    fun updateSelectedIds(station: Station?) {
        if (station == null) {
            currentStationId.value = null
            queueStations.value = null
            return
        }
        // Id 0 marks a station that is not in the library. It is held in queueStations instead of
        // currentStationId, so exactly one of the two is set.
        if (station.id == 0L) {
            currentStationId.value = null
            queueStations.value = station
            return
        }
        currentStationId.value = station.id
        queueStations.value = null
    }

    /**
     * Releasing the future disconnects the controller or cancels a connection that is still
     * pending.
     */
    override fun onCleared() {
        val connection = serviceConnection
        if (connection != null) {
            MediaController.releaseFuture(connection)
        }
    }

    /**
     * Parses the raw values, then drops any part equal to the live radio string or to a station
     * name, compared without case. If the title equals the station name and the artist is "Nina
     * Simone", both the title and the artist become "Nina Simone".
     */
    fun updateNowPlaying(
        title: String?,
        artist: String?,
    ) {
        val metadata = parseTrackMetadata(title, artist)
        val context = getApplication<Application>()
        val cleanedTitle =
            metadata.title?.takeUnless { it == context.getString(R.string.live_radio) || matchesStationName(it) }
        val cleanedArtist =
            metadata.artist?.takeUnless { it == context.getString(R.string.live_radio) || matchesStationName(it) }
        uiState.value =
            uiState.value.copy(
                nowPlayingTitle = if (cleanedTitle == null) cleanedArtist else cleanedTitle,
                nowPlayingArtist = cleanedArtist,
            )
    }

    /**
     * Runs only when the shown station changed, clearing track text, bitrate and error so nothing
     * from the previous station stays on screen.
     */
    fun clearNowPlayingIfHidden(hasNewStation: Boolean) {
        if (!hasNewStation) {
            return
        }
        uiState.value =
            uiState.value.copy(
                nowPlayingTitle = null,
                nowPlayingArtist = null,
                bitrateKbps = null,
                error = null,
            )
    }

    /**
     * A library station that is playing is stopped and cleared. An unsaved station with the same
     * stream URL is only cleared, and the player is not stopped.
     */
    suspend fun deleteStation(station: Station) {
        val selectedId = currentStationId.value
        if (selectedId != null && selectedId == station.id) {
            playerService?.stop()
            setNowPlayingStation(null)
        }
        if (queueStations.value?.streamUrl == station.streamUrl) {
            setNowPlayingStation(null)
        }
        viewModelScope.launch {
            uiState.update { state -> state.copy(queue = state.queue.filterNot { it.matches(station) }) }
        }
        // The row is deleted after the now-playing state is cleared, and the logo file is removed
        // on the IO dispatcher afterwards.
        stationRepository.delete(station)
        withContext(Dispatchers.IO) {
            deleteLocalLogo(station)
        }
    }

    /**
     * Only logos starting with "http" are downloaded. A failed download returns null and keeps the
     * remote URL.
     */
    suspend fun resolveLogo(station: Station): Station {
        if (!station.logoPath.startsWith("http")) {
            return station
        }
        val localPath =
            withContext(Dispatchers.IO) {
                downloadLogo(getApplication(), station)
            }
        if (localPath == null) {
            return station
        }
        return station.copy(logoPath = localPath)
    }

    /**
     * Returns the ids of [list] when it holds exactly the saved favorites, or `null` otherwise.
     */
    fun favoriteIdsOrNull(list: ArrayList<Station>): ArrayList<Long>? {
        // Lists of fewer than two stations, or any list holding an unsaved station (id 0), never
        // count as the favorites queue.
        if (list.size < 2) {
            return null
        }
        if (list.any { it.id == 0L }) {
            return null
        }
        val favoriteStations = stations.value.filter { it.isFavorite }
        // Equal size alone is not enough: with favorites A, B and C, the list [A, A, B] has size 3
        // but C is unmatched, so the result is null. The list [C, A, B] returns the ids in that
        // order.
        if (list.size != favoriteStations.size) {
            return null
        }
        if (favoriteStations.any { favorite -> list.none { it.matches(favorite) } }) {
            return null
        }
        return list.mapTo(ArrayList(list.size)) { it.id }
    }

    fun handleTrackMetadata(
        mediaItem: MediaItem?,
        title: String?,
        artist: String?,
    ) {
        // Resolves the station of the item whose metadata arrived, which may differ from the one
        // currently shown.
        val station = stationFromArgs(mediaItem)
        val current = uiState.value.currentStation
        // Metadata for a station that is not shown yet is kept until the player switches to it.
        if (station != null && (current == null || !current.matches(station))) {
            pendingPlay = PendingPlay(station, title, artist)
            return
        }
        // Metadata for the shown station replaces anything pending.
        pendingPlay = null
        updateNowPlaying(title, artist)
    }

    /**
     * Compared without case against the current station, the queue and every saved station, so
     * track text that only repeats a station name is not shown as a track.
     */
    fun matchesStationName(value: String): Boolean {
        val state = uiState.value
        val currentName = state.currentStation?.name
        if (currentName != null && currentName.equals(value, ignoreCase = true)) {
            return true
        }
        if (state.queue.any { candidate -> candidate.name.equals(value, ignoreCase = true) }) {
            return true
        }
        return stations.value.any { station ->
            station.name.equals(value, ignoreCase = true)
        }
    }

    /**
     * Uses the saved queue when it has more than one station; otherwise it uses all library
     * stations, not just favorites, in the current favorites sort.
     */
    suspend fun playWithQueue(station: Station) {
        val encoded = preferences.dataStore.data.first()[LAST_PLAYED_STATION_KEY]
        val snapshot = if (encoded != null) lastPlayedStationSnapshot(encoded) else null
        val queue =
            snapshot?.queue?.takeIf { it.size > 1 }
                ?: sortStations(stationRepository.getAll().first(), favoritesSort.value)
        // Each station costs one registry lookup in withLogo before playback starts.
        val resolvedQueue = queue.map { withLogo(it) }
        val resolvedStation = withLogo(station)
        // When the station is not found in the queue, only that one station is given to the
        // controller.
        val startIndex = resolveQueueStart(resolvedQueue, resolvedStation)
        // uiState is not changed here; it follows once the controller's events reach
        // updatePlaybackPosition.
        val controller = playerService
        if (controller != null) {
            viewModelScope.launch {
                if (startIndex != null) {
                    controller.setMediaItems(resolvedQueue.map { it.toMediaItem() }, startIndex, C.TIME_UNSET)
                } else {
                    controller.setMediaItem(resolvedStation.toMediaItem())
                }
                controller.prepare()
                controller.play()
            }
        }
    }

    suspend fun refreshLogos() {
        val all = stationRepository.getAll().first()
        for (station in all) {
            // Looks up by provider and provider id when both are set, otherwise by stream URL.
            val registryStation =
                if (station.provider.isNotBlank() && station.providerId.isNotBlank()) {
                    registryRepository.getByProviderId(station.provider, station.providerId)
                } else {
                    registryRepository.getByStreamUrl(station.streamUrl)
                }
            var resolved = registryStation?.logoUrl ?: ""
            val localPath = station.logoPath
            // An existing local logo file wins over the registry logo.
            if (localPath.isNotBlank() && !localPath.startsWith("http") && File(localPath).isFile || resolved.isBlank()) {
                resolved = localPath
            }
            // Writes only when the path changed, so unchanged stations cause no database update.
            if (resolved != localPath) {
                stationRepository.update(station.copy(logoPath = resolved))
            }
        }
    }

    /**
     * Stores the station and queue as JSON under the last-played key; the edit runs in its own
     * coroutine and the caller does not wait for it.
     */
    fun saveQueue(
        currentStation: Station,
        stations: List<Station>,
    ) {
        viewModelScope.launch {
            preferences.dataStore.edit { prefs ->
                prefs[LAST_PLAYED_STATION_KEY] = LastPlayedStationSnapshot(currentStation, stations).toJson()
            }
        }
    }

    fun playStation(
        station: Station,
        queue: List<Station>,
    ) {
        // Swaps each station for its saved library copy when one matches, so favorites played from
        // anywhere carry their library ids.
        val allStations = stations.value
        val resolvedCurrent = allStations.firstOrNull { it.matches(station) } ?: station
        val resolvedStations =
            queue.mapTo(ArrayList(queue.size)) { item ->
                allStations.firstOrNull { candidate -> candidate.matches(item) } ?: item
            }
        // queueOrder becomes the queue's ids only when the queue is exactly the saved favorites.
        // The favorites list then follows play order; otherwise null restores the chosen sort.
        queueOrder.value = favoriteIdsOrNull(resolvedStations)
        setNowPlayingStation(resolvedCurrent)
        // The queue is shown only when the chosen station is found in it; otherwise it is shown as
        // a one-station queue.
        uiState.value =
            uiState.value.copy(
                queue =
                    if (resolveQueueStart(resolvedStations, resolvedCurrent) != null) {
                        resolvedStations
                    } else {
                        listOf(resolvedCurrent)
                    },
            )
        // The queue is saved as given, even when it was not shown because the station is missing
        // from it.
        saveQueue(resolvedCurrent, resolvedStations)
        val startIndex = resolveQueueStart(resolvedStations, resolvedCurrent)
        val controller = playerService
        if (controller != null) {
            viewModelScope.launch {
                if (startIndex != null) {
                    controller.setMediaItems(resolvedStations.map { it.toMediaItem() }, startIndex, C.TIME_UNSET)
                } else {
                    controller.setMediaItem(resolvedCurrent.toMediaItem())
                }
                controller.prepare()
                controller.play()
            }
        }
    }

    fun playRegistryStation(
        station: RegistryStation,
        queue: List<RegistryStation>,
    ) {
        playStation(station.toStation(), queue.map { it.toStation() })
    }

    /**
     * Uses the same rule as refreshLogos but returns a copy instead of writing to the repository.
     * When the logo path is unchanged, the same instance is returned.
     */
    suspend fun withLogo(station: Station): Station {
        val localPath = station.logoPath
        val registryStation =
            if (station.provider.isNotBlank() && station.providerId.isNotBlank()) {
                registryRepository.getByProviderId(station.provider, station.providerId)
            } else {
                registryRepository.getByStreamUrl(station.streamUrl)
            }
        var resolvedLogo = registryStation?.logoUrl ?: ""
        if (localPath.isNotBlank() && !localPath.startsWith("http") && File(localPath).isFile || resolvedLogo.isBlank()) {
            resolvedLogo = localPath
        }
        if (resolvedLogo == localPath) {
            return station
        }
        return station.copy(logoPath = resolvedLogo)
    }

    fun stationFromArgs(mediaItem: MediaItem?): Station? {
        if (mediaItem == null) {
            return null
        }
        val metadata = mediaItem.mediaMetadata
        val bundle = metadata.extras
        // Missing extras or keys become empty strings, and empty provider or URL values never
        // match in the lookups below.
        val streamUrl = bundle?.getString("streamUrl") ?: ""
        val provider = bundle?.getString("provider") ?: ""
        val providerId = bundle?.getString("providerId") ?: ""
        // A mediaId that is not a number gives null, which skips the id lookup.
        val stationId = mediaItem.mediaId.toLongOrNull()
        // Look up by id first, then by provider id, then by stream URL.
        val match =
            stationId?.let { id ->
                stations.value.firstOrNull { it.id == id }
            } ?: stations.value.firstOrNull { station ->
                !provider.isBlank() && !providerId.isBlank() &&
                    station.provider == provider && station.providerId == providerId
            } ?: stations.value.firstOrNull { station ->
                !streamUrl.isBlank() && station.streamUrl == streamUrl
            }
        if (match != null) {
            return match
        }
        // An item that matches no saved station and has no stream URL cannot be played again, so
        // it yields null and is left out of the queue.
        if (streamUrl.isBlank()) {
            return null
        }
        // The new station is not saved to the library; its name comes from resolveStationName
        // using the item title and the stationName extra.
        val name = resolveStationName(metadata.title, metadata.extras?.getString("stationName"))
        val logoPath = bundle?.getString("logoPath") ?: ""
        return Station(
            name = name,
            streamUrl = streamUrl,
            logoPath = logoPath,
            provider = provider,
            providerId = providerId,
        )
    }

    /**
     * Shows the last station without starting playback, and completes lastPlayedRestored on every
     * path so awaiting code cannot hang.
     */
    suspend fun restoreLastPlayed() {
        val encoded = preferences.dataStore.data.first()[LAST_PLAYED_STATION_KEY]
        val snapshot = if (encoded != null) lastPlayedStationSnapshot(encoded) else null
        if (snapshot == null) {
            lastPlayedRestored.complete(null)
            return
        }
        var station: Station? =
            if (snapshot.station.id <= 0L) {
                null
            } else {
                stationRepository.getById(snapshot.station.id)
            }
        if (station == null) {
            station = stationRepository.getByStreamUrl(snapshot.station.streamUrl)
        }
        if (station != null) {
            setNowPlayingStation(station)
        } else {
            // A station no longer in the library is shown as an unsaved copy with id 0, which
            // updateSelectedIds stores in queueStations.
            setNowPlayingStation(snapshot.station.copy(id = 0L))
        }
        // The queue is restored as it was saved, without resolving it against the library.
        uiState.value = uiState.value.copy(queue = snapshot.queue)
        lastPlayedRestored.complete(station ?: snapshot.station.copy(id = 0L))
    }

    /**
     * Blank queries are not saved; the query is trimmed before it is stored in the search history.
     */
    fun submitSearch(query: String) {
        val trimmed = query.trim()
        if (trimmed.isBlank()) {
            return
        }
        searchController.scope.launch {
            searchController.saveRecentSearch(trimmed)
        }
    }

    fun updateSearchQuery(query: String) {
        searchController.query = query
        searchController.refresh()
    }

    /**
     * The station counts as new when one side is null and the other is not, or when both are set
     * and do not match; two nulls count as unchanged.
     */
    fun setNowPlayingStation(station: Station?) {
        val current = uiState.value.currentStation
        val hasNewStation = if (current == null) station != null else station == null || !current.matches(station)
        updateSelectedIds(station)
        uiState.value = uiState.value.copy(currentStation = station)
        clearNowPlayingIfHidden(hasNewStation)
    }

    fun setShowNowPlaying(show: Boolean) {
        savedStateHandle["showNowPlaying"] = show
    }

    /**
     * Rebuilds the queue from every media item, dropping items that stationFromArgs cannot
     * resolve.
     */
    fun updatePlaybackPosition(
        player: Player?,
        station: Station?,
    ) {
        if (player == null) {
            return
        }
        val currentItem = player.currentMediaItem
        val isPlaying = player.isPlaying
        val playbackState = player.playbackState
        val playWhenReady = player.playWhenReady
        val mediaItemCount = player.mediaItemCount
        val newQueue = ArrayList<Station>()
        for (index in 0 until mediaItemCount) {
            val fromArgs = stationFromArgs(player.getMediaItemAt(index))
            if (fromArgs != null) {
                newQueue.add(fromArgs)
            }
        }
        val resolvedStation = station ?: stationFromArgs(currentItem)
        // An empty player queue leaves queueOrder, and further down the shown queue, as they were.
        if (newQueue.isNotEmpty()) {
            queueOrder.value = favoriteIdsOrNull(newQueue)
        }
        if (resolvedStation != null) {
            val existingStation = uiState.value.currentStation
            val hasNewStation = existingStation == null || !existingStation.matches(resolvedStation)
            updateSelectedIds(resolvedStation)
            clearNowPlayingIfHidden(hasNewStation)
            val pending = pendingPlay
            if (pending != null && pending.station.matches(resolvedStation)) {
                updateNowPlaying(pending.title, pending.artist)
                pendingPlay = null
            }
            // Runs on every player event batch that resolves a station, so the saved queue tracks
            // the player as it changes.
            if (!suppressQueueSave) {
                saveQueue(resolvedStation, newQueue)
            }
        }
        uiState.value =
            uiState.value.copy(
                currentStation = resolvedStation ?: uiState.value.currentStation,
                isPlaying = isPlaying,
                isLoading = playbackState == Player.STATE_BUFFERING && playWhenReady,
                queue = if (newQueue.isEmpty()) uiState.value.queue else newQueue,
            )
        updatePlaybackState(player.currentTracks)
    }

    fun togglePlayback() {
        val controller = playerService ?: return
        if (controller.isPlaying) {
            controller.pause()
            return
        }
        // The error is cleared only when playback resumes, not when it is paused.
        uiState.value = uiState.value.copy(error = null)
        controller.play()
    }

    fun updatePlaybackState(tracks: Tracks) {
        // Takes the first known bitrate among the audio track formats. When no format reports a
        // bitrate, kbps becomes null and the bitrate is cleared.
        val bitrate =
            tracks.groups
                .asSequence()
                .filter { it.type == C.TRACK_TYPE_AUDIO }
                .map { group -> (0 until group.length).map { group.getTrackFormat(it).bitrate } }
                .flatMap { it }
                .filterNot { it == Format.NO_VALUE }
                .firstOrNull()
        // Bitrate in kbit/s, at least 1.
        val kbps = bitrate?.let { (it / 1000).coerceAtLeast(1) }
        uiState.value = uiState.value.copy(bitrateKbps = kbps)
    }

    fun addFromRegistry(station: RegistryStation) {
        // The logo is downloaded before the insert, so a saved station holds a local path when the
        // download succeeds.
        viewModelScope.launch { stationRepository.insert(resolveLogo(station.toStation())) }
    }

    fun removeFromRegistry(station: RegistryStation) {
        // Does nothing when no saved station matches.
        viewModelScope.launch { stationRepository.findMatching(station)?.let { stationRepository.delete(it) } }
    }

    fun toggleCountryFilter(code: String) {
        // Adds the value when absent and removes it when present, then reruns the search with the
        // new filters.
        searchController.countryFilters.update { if (code in it) it - code else it + code }
        searchController.refresh()
    }

    fun toggleTagFilter(tag: String) {
        searchController.tagFilters.update { if (tag in it) it - tag else it + tag }
        searchController.refresh()
    }

    fun setForYouCountry(code: String) {
        // Blank codes are ignored, so localStations keeps its current country.
        if (code.isNotBlank()) countryCode.value = code
    }

    fun setHomeViewMode(mode: ViewMode) {
        viewModelScope.launch { preferences.dataStore.edit { it[PreferencesRepository.VIEW_MODE] = mode.name } }
    }

    fun setFavoritesSort(sort: FavoritesSort) {
        // favoritesSort updates through the collector in init. While queueOrder is set, favorites
        // still follow play order.
        viewModelScope.launch { preferences.dataStore.edit { it[PreferencesRepository.FAVORITES_SORT] = sort.name } }
    }
}
