/*
 * Compose UI for the home tab. HomeTab collects view model and loader state and shows either the
 * opened registry station's details or the home page, which hands everything to
 * StationScreenContent. HomeBody builds the lazy list of sections: RegistryRows supplies one row
 * drawer per section, and key builds item keys through DispatchCallback. StationDetails and the
 * small text helpers are the leaves that the Java parts call.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewModelScope
import com.sydavio.aerial.data.RegistryStation
import com.sydavio.aerial.data.Station
import java.util.Locale
import kotlinx.coroutines.flow.flowOf

/** The home screen: the registry's sections, or the details of the station opened. */
@Composable
fun HomeTab(viewModel: PlayerViewModel) {
    val app by viewModel.uiStateFlow.collectAsState()
    // One StationsState is remembered per composition of HomeTab, so loads fill its flows rather
    // than replacing them.
    val owner = remember { StationsState(viewModel.registryRepository) }
    val filter = remember { StationFilter() }
    val genre = filter.genre.value
    // Runs once each time HomeTab enters composition, collecting a single value into
    // StationLoader(1, owner).
    LaunchedEffect(Unit) { flowOf(0).collect(StationLoader(1, owner)) }
    // This effect is keyed on genre, so picking another genre cancels the running load and starts
    // a new one. A null genre loads nothing and leaves the earlier results in place.
    LaunchedEffect(genre) { if (genre != null) flowOf(genre).collect(StationLoader(2, owner)) }
    val country by viewModel.countryCode.collectAsState()
    val tags by owner.tags.collectAsState()
    // Genre results are read from forYouStations.
    val genreStations by owner.forYouStations.collectAsState()
    val moods by owner.moodStations.collectAsState()
    val details = app.player.stationDetails
    // While a station is open, the rest of the home UI is not composed at all, and
    // DetailCallback.close clears it.
    if (details != null) {
        DetailScreen(viewModel, details)
        return
    }
    val home = HomeUiState(app.library.browse, app.search.registry.recentlyPlayed, country, tags, genre, genreStations, moods, app.player.playback.currentStation)
    HomePage(viewModel, home, filter, app)
}

@Composable
private fun HomePage(viewModel: PlayerViewModel, home: HomeUiState, filter: StationFilter, app: AppUiState) {
    // One remembered state is overwritten with home on every recomposition, so its readers always
    // see the latest value through a stable object.
    val state = remember { mutableStateOf(home) }
    state.value = home
    val saved by viewModel.stations.collectAsState()
    // Both a tap and a long press open the station's details here.
    val open = StationHandler { viewModel.stationDetails.value = it }
    // The returned part is composed immediately with this composer.
    StationScreenContent(
        app.search.registry.addedStreamUrls, app.search.registry.addedProviderIds, 0f, Locale.getDefault(), open, open, app.library.settings.favoritesSort, filter,
        viewModel, viewModel.preferences, rememberCoroutineScope(), remember { SnackbarHostState() }, saved, viewModel.searchController.query, home.genre.orEmpty(),
        state, home.moods, AppResources(), remember { mutableStateOf(0) },
    ).invoke(0, null, currentComposer, 0)
}

/**
 * The registry rows of a home section, as StationItemComposable draws them: a tap plays the station with the section as
 * its queue, a long press opens it, and Add or Remove saves or drops it; [streamUrls] and [providerIds] mark the saved ones.
 */
class RegistryRows(
    private val current: Station?,
    private val streamUrls: Set<*>,
    private val providerIds: Set<*>,
    private val onPlay: (Any?, Any?) -> Any?,
    private val onOpen: (Any?) -> Any?,
    private val onAdd: (Any?) -> Any?,
    private val onRemove: (Any?) -> Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // p1 must be the section's list. The play lambda closes over it, so tapping the third of
        // five trending stations calls onPlay with that station and all five.
        val section = p1 as List<*>
        return StationItemComposable(
            section, current, streamUrls, providerIds, false, false,
            { station: Any? -> onPlay(station, section) }, onOpen, null, onAdd, onRemove,
        )
    }
}

@Composable
fun HomeBody(state: HomeUiState, rows: (Any?) -> Any?, onCountry: (Any?) -> Any?, onGenre: (Any?) -> Any?, openPicker: () -> Any?) {
    val browse = state.browse
    val genres = state.tags.map { GenreItem(it) }
    // For example, a mood named Calm with stations A and B gives "A, B", and a mood with no entry
    // gives an empty string.
    val moodText: (Any?) -> Any? = { mood -> state.moods[(mood as Mood).name].orEmpty().joinToString { it.name } }
    LazyColumn {
        // The section header names the current country code, for example "For you in DE".
        HomeSectionsContent(state.recentlyPlayed, browse.local, rows, "For you in ${state.countryCode}", openPicker, rows, moodText).invoke(this)
        item {
            FlowRow { browse.countries.forEach { code -> TextButton({ onCountry(code) }) { Text(code) } } }
        }
        stations("Popular", browse.popular, rows)
        stations("Trending", browse.trending, rows)
        item { Text("Genres") }
        // Keys are "genre-" plus the tag name, so tags must be distinct or the lazy list rejects
        // the repeated key.
        items(genres.size, key(11, { "genre-" + (it as GenreItem).name }, genres), key(12, { it }, genres) as (Int) -> Any?) {
            ItemContentLambda(genres, onGenre, { Unit }, 1).invoke(this, it, currentComposer, 0)
        }
        // The genre section exists only while a genre is picked.
        if (state.genre != null) stations("Genre: " + state.genre, state.genreStations, rows)
    }
}

private fun androidx.compose.foundation.lazy.LazyListScope.stations(title: String, list: List<RegistryStation>, rows: (Any?) -> Any?) {
    item { Text(title) }
    // rows runs once per section while the list is built, and its result must be a
    // StationItemComposable.
    val section = rows(list) as StationItemComposable
    // Keys start with the section title, so a station in both Popular and Trending still gets
    // distinct keys. A station listed twice in one section would repeat its key.
    items(list.size, key(21, { title + toProviderId(it as RegistryStation) }, list), key(22, { it }, list) as (Int) -> Any?) {
        section.invoke(this, it, currentComposer, 0)
    }
}

/** A section's stations in one list item, each row as [rows] gives it for the section. */
@Composable
fun StationRow(scope: LazyItemScope, stations: List<*>, rows: (Any?) -> Any?) {
    val row = rows(stations) as StationItemComposable
    // key(index) ties each row's remembered state to its position in the section.
    Column { stations.indices.forEach { androidx.compose.runtime.key(it) { row.invoke(scope, it, currentComposer, 0) } } }
}

@Composable
fun TextAction(text: String, action: () -> Any?) {
    TextButton({ action() }) { Text(text) }
}

@Composable
fun PlainText(text: String) {
    Text(text)
}

/** Play loads the station's item off the main thread and plays it (StationLoadJob kind 1); Pause toggles playback. */
@Composable
fun StationDetails(station: Station, streamTitle: String, isFavorite: Boolean, isPlaying: Boolean, viewModel: PlayerViewModel, callback: DetailCallback) {
    Column {
        Text(if (isFavorite) "★ ${station.name}" else station.name)
        if (streamTitle.isNotBlank()) Text(streamTitle)
        TextButton({
            // The load is launched on viewModelScope rather than a composition scope.
            if (isPlaying) viewModel.togglePlayback()
            else Launcher.launch(viewModel.viewModelScope, null, StationLoadJob(viewModel, null, station, viewModel.stationRepository, null, null), 3)
        }) { Text(if (isPlaying) "Pause" else "Play") }
        Text(station.country)
        Text(station.tags)
        Text(station.description)
        TextButton({ callback.close() }) { Text("Back") }
    }
}

/** A list key (or content type) through DispatchCallback: kind picks what it gives for an index. */
@Suppress("UNCHECKED_CAST")
private fun key(kind: Int, f: (Any?) -> Any?, list: List<*>) = DispatchCallback(kind, f, list) as (Int) -> Any

@Composable
private fun DetailScreen(viewModel: PlayerViewModel, details: RegistryStation) {
    val app by viewModel.uiStateFlow.collectAsState()
    val saved by viewModel.stations.collectAsState()
    val station = details.toStation()
    val playback = app.player.playback
    // current is true only when the playing station matches the opened one, and only then are the
    // now-playing title and playing state shown.
    val current = playback.currentStation?.matches(station) == true
    // The favourite mark needs a saved station that both matches and is a favourite. A matching
    // station that is not a favourite leaves the star off.
    StationDetailContent(
        ThemeState(0xFFFFFFFF), SpacingState(0xFFEEEEFF), ShapeSet(), TypographySet(), ColorSet(), ContentColors(), SurfaceStyle(), ColorSet(),
        station, playback, if (current) playback.nowPlayingTitle.orEmpty() else "", saved.any { it.isFavorite && it.matches(station) }, current && playback.isPlaying, viewModel,
        false, null, emptyList<Station>(), DetailCallback(viewModel),
    ).invoke(0, DetailItem(details.name), currentComposer, 0)
}
