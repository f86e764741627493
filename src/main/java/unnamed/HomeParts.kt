/*
 * Data and small callbacks behind the home screen. HomeUiState and StationsState hold what it
 * shows, and registry extensions feed its sections. Function objects turn list clicks into
 * PlayerViewModel calls or state writes, each casting its argument to the type its list supplies.
 * A few composable helpers lay out slots, and syncQueue reorders a controller's items in place.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.session.MediaController
import com.sydavio.aerial.data.FavoritesSort
import com.sydavio.aerial.data.RegistryRepository
import com.sydavio.aerial.data.RegistryStation
import com.sydavio.aerial.data.Station
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** What the home screen shows. */
data class HomeUiState(
    val browse: BrowseState,
    val recentlyPlayed: List<RegistryStation>,
    val countryCode: String,
    val tags: List<String>,
    val genre: String?,
    val genreStations: List<RegistryStation>,
    val moods: Map<String, List<RegistryStation>>,
    val currentStation: Station?,
)

/** The registry lists that StationLoader fills. */
class StationsState(val registryRepository: RegistryRepository) {
    /**
     * Unlike its siblings this list is untyped, so readers must cast its elements.
     */
    val registryStations = MutableStateFlow<List<*>>(emptyList<Any>())
    /**
     * Awaiting this suspends until something completes it, and any later completion is ignored.
     */
    val registryLoaded = CompletableDeferred<Unit>()
    val featuredStations = MutableStateFlow<List<RegistryStation>>(emptyList())
    val defaultStations = MutableStateFlow<List<RegistryStation>>(emptyList())
    val moodStations = MutableStateFlow<Map<String, List<RegistryStation>>>(emptyMap())
    val countryCodes = MutableStateFlow<List<String>>(emptyList())
    val tags = MutableStateFlow<List<String>>(emptyList())
    val forYouStations = MutableStateFlow<List<RegistryStation>>(emptyList())
}

/**
 * Featured stations come from the registry's popular list, and default stations from its trending
 * list.
 */
suspend fun RegistryRepository.featuredStations() = getPopular()

suspend fun RegistryRepository.defaultStations() = getTrending()

/** Each mood's stations: the registry's stations tagged with the mood's tag. */
suspend fun RegistryRepository.curatedMoodStations() = moods.associate { it.name to forYouStations(it.tag) }

/**
 * name is what the home list shows and keys mood cards on, and tag is what curatedMoodStations
 * queries.
 */
class Mood(@JvmField val name: String, @JvmField val tag: String)

class GenreItem(@JvmField val name: String)

/**
 * Adapts a typed callback to the untyped function that list code passes around. Any argument that
 * is not a RegistryStation throws ClassCastException.
 */
class StationHandler(private val f: (RegistryStation) -> Unit) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = f(p1 as RegistryStation)
}

/** The genre the home screen opens. */
class StationFilter { val genre: MutableState<String?> = mutableStateOf(null) }

class AppResources

class FilterHandler(kind: Int, private val filter: StationFilter) : (Any?) -> Any? {
    /**
     * Setting genre changes the key of HomeTab's second LaunchedEffect, which then loads that
     * genre's stations.
     */
    override fun invoke(p1: Any?): Any? { filter.genre.value = (p1 as GenreItem).name; return Unit }
}

/** The home screen shows no sort menu; the library's sort is set through setFavoritesSort. */
class SortMenuToggle(val sort: FavoritesSort) : () -> Any? { override fun invoke(): Any? = Unit }

class StationActions(prefs: PreferencesRepository, private val viewModel: PlayerViewModel, scope: CoroutineScope, snackbar: SnackbarHostState) : (Any?) -> Any? {
    /**
     * The tapped registry station is added through the view model.
     */
    override fun invoke(p1: Any?): Any? = viewModel.addFromRegistry(p1 as RegistryStation)
}

/** The country picker is always shown on the home screen, so opening it does nothing more. */
class RegistryActions(scope: CoroutineScope, snackbar: SnackbarHostState) : () -> Any? { override fun invoke(): Any? = Unit }

class PlayFromRegistryHandler(arity: Int, private val viewModel: PlayerViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : (Any?) -> Any? {
    /**
     * The station plays with a one-item queue holding only itself.
     */
    override fun invoke(p1: Any?): Any? = viewModel.playRegistryStation(p1 as RegistryStation, listOf(p1))
}

class PlayFromRegistryAction(arity: Int, private val viewModel: PlayerViewModel, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The station plays with p2 as its queue. RegistryRows passes the section the tap came from.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = viewModel.playRegistryStation(p1 as RegistryStation, p2 as List<RegistryStation>)
}

class HomeActions(private val viewModel: PlayerViewModel, private val stations: List<*>, kind: Int) : (Any?) -> Any? {
    /**
     * Entries of stations that are not Station objects are dropped from the queue.
     */
    override fun invoke(p1: Any?): Any? = viewModel.playStation(p1 as Station, stations.filterIsInstance<Station>())
}

class SearchCallback(private val viewModel: PlayerViewModel, scope: CoroutineScope, resources: AppResources, query: String, tag: String, kind: Int) : (Any?) -> Any? {
    /**
     * Every text change goes straight to updateSearchQuery.
     */
    override fun invoke(p1: Any?): Any? = viewModel.updateSearchQuery(p1 as String)
}

class ScrollReset(private val state: MutableState<Int>, kind: Int) : (Any?) -> Any? {
    /**
     * The argument is ignored and the state is always set to 0.
     */
    override fun invoke(p1: Any?): Any? { state.value = 0; return Unit }
}

/** Content types of the home list's items. */
data class HomeContentType(val kind: Int)

/** The key (kind 11) or content type (kind 12) of a mood card. */
class MoodItemKey(private val kind: Int, private val type: HomeContentType, private val moods: List<*>) : (Any?) -> Any? {
    /**
     * For example, kind 11 with index 2 gives "mood-" plus the third mood's name, and any other
     * kind returns type whatever the index. Lazy list keys must be unique, so two moods with the
     * same name would clash.
     */
    override fun invoke(p1: Any?): Any? = if (kind == 11) "mood-" + (moods[p1 as Int] as Mood).name else type
}

/**
 * Binds one item to a click handler, so the button can call it without an argument.
 */
class ItemCallback(private val item: String, kind: Int, private val onClick: (Any?) -> Any?) : () -> Any? { override fun invoke(): Any? = onClick(item) }

class GenreAction(private val onClick: (Any?) -> Any?, private val genre: GenreItem, private val onGenre: () -> Any?) : () -> Any? {
    /**
     * onClick runs first with the genre, and then onGenre's result is returned.
     */
    override fun invoke(): Any? { onClick(genre); return onGenre() }
}

/**
 * Returns a copy with the new queue and leaves info unchanged.
 */
fun withQueue(info: NowPlayingInfo, queue: List<Station>) = info.copy(queue = queue)

/** Station details. */
class ThemeState(@JvmField val defaultColor: Long)
class SpacingState(@JvmField val accentColor: Long)
class ShapeSet
class TypographySet
class ColorSet
class ContentColors
class SurfaceStyle
class DetailItem(@JvmField val title: String)

class DetailCallback(private val viewModel: PlayerViewModel) {
    /**
     * Clearing stationDetails makes HomeTab show the home page again on its next recomposition.
     */
    fun close() { viewModel.stationDetails.value = null }
}

object ModifierUtils {
    /**
     * color goes through Color(Long), which reads the value as a 32-bit ARGB colour.
     */
    @JvmStatic fun background(modifier: Modifier, color: Long) = modifier.background(Color(color))
    /** Stand-in for a library internal that only copied library code (DefaultValueProvider) uses. */
    @JvmStatic fun newDefault(): Any? = stub()
}

object Scaffolds {
    /**
     * Stacks header, toolbar and body in a column, in that order.
     */
    @JvmStatic @Composable
    fun scaffold(modifier: Modifier, header: Any, toolbar: Any, body: Any) {
        Column(modifier) { slot(header); slot(toolbar); slot(body) }
    }
}

/**
 * Content that is not a Function2 draws nothing. Only the interface is checked, because the
 * generic types are erased, so a two-argument function of other types fails when invoked.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun slot(content: Any?) { (content as? Function2<Composer, Int, Any?>)?.invoke(currentComposer, 0) }

/** A list row: the leading and trailing parts of ItemContentLambda's row, side by side. */
object ListRows {
    /**
     * The row order is icon, then last, then first.
     */
    @JvmStatic @Composable
    fun item(modifier: Modifier, selected: Boolean, icon: Any?, first: Any?, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, g: Any?, last: Any?) {
        Row(modifier) { slot(icon); slot(last); slot(first) }
    }
}

object Clickables {
    /**
     * The click runs onClick and discards its result.
     */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: Any?, onClick: () -> Any?, mask: Int) = modifier.clickable { onClick() }
}

/** Moves the controller's items into the new queue order without stopping playback. */
fun syncQueue(controller: MediaController, old: List<Station>, new: List<Station>) {
    // Each target index is searched from that index onward, since earlier positions already hold
    // their final items. For example, with controller A,B,C and new C,A,B, index 0 finds C at 2
    // and moves it to 0, and indices 1 and 2 already match. Stations missing from the controller
    // are skipped, and items past new's end stay where they are.
    new.forEachIndexed { index, station ->
        val id = station.toMediaItem().mediaId
        val from = (index until controller.mediaItemCount).firstOrNull { controller.getMediaItemAt(it).mediaId == id }
        if (from != null && from != index) controller.moveMediaItem(from, index)
    }
}
