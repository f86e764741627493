package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.sydavio.aerial.data.FavoritesSort
import com.sydavio.aerial.data.RegistryStation
import com.sydavio.aerial.data.Station
import java.util.Locale
import kotlinx.coroutines.flow.flowOf

/** The home screen: the registry's sections, or the details of the station opened. */
@Composable
fun HomeTab(viewModel: PlayerViewModel) {
    val app by viewModel.uiStateFlow.collectAsState()
    val owner = remember { StationsState(viewModel.registryRepository) }
    val filter = remember { StationFilter() }
    val genre = filter.genre.value
    LaunchedEffect(Unit) { flowOf(0).collect(StationLoader(1, owner)) }
    LaunchedEffect(genre) { if (genre != null) flowOf(genre).collect(StationLoader(2, owner)) }
    val country by viewModel.countryCode.collectAsState()
    val tags by owner.tags.collectAsState()
    val genreStations by owner.forYouStations.collectAsState()
    val moods by owner.moodStations.collectAsState()
    val details = app.player.stationDetails
    if (details != null) {
        DetailScreen(viewModel, details)
        return
    }
    HomePage(viewModel, HomeUiState(app.library.browse, app.search.registry.recentlyPlayed, country, tags, genre, genreStations, moods), filter)
}

@Composable
private fun HomePage(viewModel: PlayerViewModel, home: HomeUiState, filter: StationFilter) {
    val state = remember { mutableStateOf(home) }
    state.value = home
    val open = StationHandler { viewModel.stationDetails.value = it }
    StationScreenContent(
        emptySet<Long>(), emptySet<Long>(), 0f, Locale.getDefault(), open, open, FavoritesSort.AZ, filter, viewModel, viewModel.preferences,
        rememberCoroutineScope(), remember { SnackbarHostState() }, emptyList<Station>(), "", home.genre.orEmpty(), state, home.moods, AppResources(),
        remember { mutableStateOf(0) },
    ).n(0, null, currentComposer, 0)
}

@Composable
fun HomeBody(state: HomeUiState, onStation: sd1, onCountry: sd1, onGenre: sd1, openPicker: qd1) {
    val browse = state.browse
    val genres = state.tags.map { GenreItem(it) }
    val moodText = sd1 { mood -> state.moods[(mood as Mood).name].orEmpty().joinToString { it.name } }
    LazyColumn {
        HomeSectionsContent(state.recentlyPlayed, browse.local, onStation, "For you in ${state.countryCode}", openPicker, onStation, moodText).b(this)
        item {
            FlowRow { browse.countries.forEach { code -> TextButton({ onCountry.b(code) }) { Text(code) } } }
        }
        stations("Popular", browse.popular, onStation)
        stations("Trending", browse.trending, onStation)
        item { Text("Genres") }
        items(genres.size, key(11, { "genre-" + (it as GenreItem).name }, genres), key(12, { it }, genres) as (Int) -> Any?) {
            ItemContentLambda(genres, onGenre, qd1 { Unit }, 1).n(this, it, currentComposer, 0)
        }
        if (state.genre != null) stations("Genre: " + state.genre, state.genreStations, onStation)
    }
}

private fun androidx.compose.foundation.lazy.LazyListScope.stations(title: String, list: List<RegistryStation>, onStation: sd1) {
    item { Text(title) }
    items(list.size, key(21, { title + toProviderId(it as RegistryStation) }, list), key(22, { it }, list) as (Int) -> Any?) {
        StationRow(listOf(list[it]), onStation)
    }
}

@Composable
fun StationRow(stations: List<*>, onClick: sd1) {
    Column { stations.forEach { station -> Text((station as RegistryStation).name, Modifier.clickable { onClick.b(station) }) } }
}

@Composable
fun TextAction(text: String, action: qd1) {
    TextButton({ action.a() }) { Text(text) }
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
            if (isPlaying) viewModel.togglePlayback()
            else Launcher.P(Closeables.F(viewModel), null, StationLoadJob(viewModel, null, station, viewModel.stationRepository, null, null), 3)
        }) { Text(if (isPlaying) "Pause" else "Play") }
        Text(station.country)
        Text(station.tags)
        Text(station.description)
        TextButton({ callback.close() }) { Text("Back") }
    }
}

/** A list key (or content type) through DispatchCallback: kind picks what it gives for an index. */
@Suppress("UNCHECKED_CAST")
private fun key(kind: Int, f: (Any?) -> Any?, list: List<*>) = DispatchCallback(kind, ItemFunction(f), list) as (Int) -> Any

@Composable
private fun DetailScreen(viewModel: PlayerViewModel, details: RegistryStation) {
    val app by viewModel.uiStateFlow.collectAsState()
    val saved by viewModel.stations.collectAsState()
    val station = details.toStation()
    val playback = app.player.playback
    val current = playback.currentStation?.matches(station) == true
    StationDetailContent(
        ThemeState(0xFFFFFFFF), SpacingState(0xFFEEEEFF), ShapeSet(), TypographySet(), ColorSet(), ContentColors(), SurfaceStyle(), ColorSet(),
        station, playback, if (current) playback.nowPlayingTitle.orEmpty() else "", saved.any { it.isFavorite && it.matches(station) }, current && playback.isPlaying, viewModel,
        false, null, emptyList<Station>(), DetailCallback(viewModel),
    ).n(0, DetailItem(details.name), currentComposer, 0)
}
