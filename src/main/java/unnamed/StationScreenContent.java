/*
 * Composable body that lays out the Home content for one pager page and one mood. It takes state
 * and inputs captured at construction. invoke unboxes the page, mood, Composer and change bits,
 * then decides whether to skip the group. When it runs, it reads the current HomeUiState, picks
 * the stations for the mood, and builds or reuses a series of callbacks held in remembered slots,
 * each keyed on the captured objects it closes over. Everything is then passed to
 * HomeScreen.HomeContent. The slots are read strictly in sequence, so their order and number form
 * part of the composition's layout.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.sydavio.aerial.data.FavoritesSort;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

// Renders the Home content for one pager page and its mood, bound to the home UI state.
public final class StationScreenContent implements Function4 {
    public final Set $selectedIds;
    public final Set $expandedIds;
    /**
     * Passed unchanged to HomeContent.
     */
    public final float $filter;
    public final Locale $locale;
    public final StationHandler $onStationClick;
    public final StationHandler $onStationLongClick;
    public final FavoritesSort $sort;
    public final StationFilter $stationFilter;
    public final PlayerViewModel $viewModel;
    public final PreferencesRepository $preferences;
    public final CoroutineScope $registryAccess;
    public final SnackbarHostState $navigator;
    /**
     * Captured by the HomeActions callback; a new list instance rebuilds it.
     */
    public final List $stations;
    public final String $query;
    public final String $tag;
    public final MutableState $state;
    /**
     * Looked up by the mood's name; the values are cast to List.
     */
    public final Map $groupedStations;
    public final AppResources $appResources;
    /**
     * Captured once by ScrollReset; since that slot has no change key, a later different state
     * here is never picked up.
     */
    public final MutableState $scrollState;

    public StationScreenContent(Set selectedIds, Set expandedIds, float filter,
                          Locale locale, StationHandler onStationClick,
                          StationHandler onStationLongClick, FavoritesSort favoritesSort,
                          StationFilter stationFilter,
                          PlayerViewModel playerViewModel,
                          PreferencesRepository preferencesRepository,
                          CoroutineScope registryAccess, SnackbarHostState navigator,
                          List stations, String query, String tag,
                          MutableState state,
                          Map groupedStations, AppResources appResources, MutableState scrollState) {
        this.$selectedIds = selectedIds;
        this.$expandedIds = expandedIds;
        this.$filter = filter;
        this.$locale = locale;
        this.$onStationClick = onStationClick;
        this.$onStationLongClick = onStationLongClick;
        this.$sort = favoritesSort;
        this.$stationFilter = stationFilter;
        this.$viewModel = playerViewModel;
        this.$preferences = preferencesRepository;
        this.$registryAccess = registryAccess;
        this.$navigator = navigator;
        this.$stations = stations;
        this.$query = query;
        this.$tag = tag;
        this.$state = state;
        this.$groupedStations = groupedStations;
        this.$appResources = appResources;
        this.$scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object pageArg, Object moodArg, Object composerArg, Object changedArg) {
        // Direct casts to Integer: a null or non-Integer page or change value throws.
        int page = (Integer) pageArg;
        Mood mood = (Mood) moodArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int flags;
        // The page uses bits 4 and 2 under mask 6, and the mood uses 32 and 16 under mask 48,
        // added only when the caller has not already set those bits.
        if ((changed & 6) == 0) {
            flags = (composer.changed(page) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(mood) ? 32 : 16;
        }
        // The group is skipped only when flags under mask 147 equals 146. For example, changed = 0
        // with an unchanged page and mood gives 18, so the content still runs.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Reads the state value during composition, so the read happens on every pass that
            // executes.
            HomeUiState state = (HomeUiState) this.$state.getValue();
            List stationsForMood;
            // A null mood, or a name missing from groupedStations, falls back to an empty list, so
            // stations is never null below.
            if (mood != null) {
                stationsForMood = (List) this.$groupedStations.get(mood.name);
            } else {
                stationsForMood = null;
            }
            if (stationsForMood == null) {
                stationsForMood = kotlin.collections.CollectionsKt.emptyList();
            }
            List stations = stationsForMood;
            Locale locale = this.$locale;
            FavoritesSort favoritesSort = this.$sort;
            // changed() compares by equality, while the changedInstance() calls below compare by
            // identity. A new but equal sort therefore keeps the cached toggle.
            boolean sortChanged = composer.changed(favoritesSort);
            // Each callback is kept in the composer's next remembered slot. It is rebuilt only
            // when one of its inputs changes or the slot is still empty. Every rememberedValue()
            // reads the following slot, so these reads must keep the same count and order on every
            // pass.
            Object sortClickSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sortChanged || sortClickSlot == empty) {
                sortClickSlot = new SortMenuToggle(favoritesSort);
                composer.updateRememberedValue(sortClickSlot);
            }
            Function0 onSortClick = (Function0) sortClickSlot;
            StationFilter stationFilter = this.$stationFilter;
            boolean filterChanged = composer.changedInstance(stationFilter);
            Object filterClickSlot = composer.rememberedValue();
            if (filterChanged || filterClickSlot == empty) {
                filterClickSlot = new FilterHandler(10, stationFilter);
                composer.updateRememberedValue(filterClickSlot);
            }
            Function1 onFilterClick = (Function1) filterClickSlot;
            PlayerViewModel viewModel = this.$viewModel;
            // Most handlers below key only on the view model instance, so they are rebuilt
            // together when a different view model is supplied.
            boolean countryChanged = composer.changedInstance(viewModel);
            Object countryClickSlot = composer.rememberedValue();
            if (countryChanged || countryClickSlot == empty) {
                // AppActionHandler binds one view model method by name and signature. The last
                // argument differs for each method: 13, 14, 10, 11 and 12 across the uses here.
                countryClickSlot = new AppActionHandler(1, viewModel, PlayerViewModel.class, "setForYouCountry", "setForYouCountry(Ljava/lang/String;)V", 0, 13);
                composer.updateRememberedValue(countryClickSlot);
            }
            Function1 onCountryClick = (Function1) countryClickSlot;
            PreferencesRepository preferences = this.$preferences;
            // Combines four inputs with |, so every check runs on every pass and keeps the
            // composer's change tracking in step.
            boolean actionsChanged = composer.changed(preferences) | composer.changedInstance(viewModel);
            CoroutineScope registryAccess = this.$registryAccess;
            boolean actionsChanged2 = actionsChanged | composer.changedInstance(registryAccess);
            SnackbarHostState navigator = this.$navigator;
            boolean actionsChanged3 = actionsChanged2 | composer.changed(navigator);
            Object toggleFavoriteSlot = composer.rememberedValue();
            if (actionsChanged3 || toggleFavoriteSlot == empty) {
                toggleFavoriteSlot = new StationActions(preferences, viewModel, registryAccess, navigator);
                composer.updateRememberedValue(toggleFavoriteSlot);
            }
            Function1 onToggleFavorite = (Function1) toggleFavoriteSlot;
            // Keyed on the registry scope and the snackbar state only; the view model plays no
            // part in RegistryActions.
            boolean pickerChanged = composer.changedInstance(registryAccess) | composer.changed(navigator);
            Object pickerSlot = composer.rememberedValue();
            if (pickerChanged || pickerSlot == empty) {
                pickerSlot = new RegistryActions(registryAccess, navigator);
                composer.updateRememberedValue(pickerSlot);
            }
            Function0 openPicker = (Function0) pickerSlot;
            boolean playChanged = composer.changedInstance(viewModel);
            Object playSlot = composer.rememberedValue();
            if (playChanged || playSlot == empty) {
                // This handler and the next both wrap playFromRegistry. This one is typed Function1 and
                // the next Function2, and each is cached in its own slot.
                playSlot = new PlayFromRegistryHandler(1, viewModel, PlayerViewModel.class, "playFromRegistry",
                        "playFromRegistry(Lcom/sydavio/aerial/data/RegistryStation;Ljava/util/List;)V", 0, 2);
                composer.updateRememberedValue(playSlot);
            }
            Function1 onPlayRegistryStation = (Function1) playSlot;
            boolean playWithListChanged = composer.changedInstance(viewModel);
            Object playWithListSlot = composer.rememberedValue();
            if (playWithListChanged || playWithListSlot == empty) {
                playWithListSlot = new PlayFromRegistryAction(2, viewModel, PlayerViewModel.class, "playFromRegistry",
                        "playFromRegistry(Lcom/sydavio/aerial/data/RegistryStation;Ljava/util/List;)V", 0, 1);
                composer.updateRememberedValue(playWithListSlot);
            }
            Function2 onPlayRegistryStationWithList = (Function2) playWithListSlot;
            boolean addChanged = composer.changedInstance(viewModel);
            Object addSlot = composer.rememberedValue();
            if (addChanged || addSlot == empty) {
                addSlot = new AppActionHandler(1, viewModel, PlayerViewModel.class, "addFromRegistry",
                        "addFromRegistry(Lcom/sydavio/aerial/data/RegistryStation;)V", 0, 14);
                composer.updateRememberedValue(addSlot);
            }
            Function1 onAddRegistryStation = (Function1) addSlot;
            boolean removeChanged = composer.changedInstance(viewModel);
            Object removeSlot = composer.rememberedValue();
            if (removeChanged || removeSlot == empty) {
                removeSlot = new AppActionHandler(1, viewModel, PlayerViewModel.class, "removeFromRegistry",
                        "removeFromRegistry(Lcom/sydavio/aerial/data/RegistryStation;)V", 0, 10);
                composer.updateRememberedValue(removeSlot);
            }
            Function1 onRemoveRegistryStation = (Function1) removeSlot;
            boolean homeActionsChanged = composer.changedInstance(viewModel);
            List list = this.$stations;
            // Keyed on both the view model and the stations list, since HomeActions captures both.
            boolean homeActionsChanged2 = homeActionsChanged | composer.changedInstance(list);
            Object stationListSlot = composer.rememberedValue();
            if (homeActionsChanged2 || stationListSlot == empty) {
                stationListSlot = new HomeActions(viewModel, list, 0);
                composer.updateRememberedValue(stationListSlot);
            }
            Function1 onStationListAction = (Function1) stationListSlot;
            // The app resources are captured but not checked, so a new resources object alone does
            // not rebuild the search callback.
            boolean searchChanged = composer.changedInstance(viewModel) | composer.changedInstance(registryAccess);
            String query = this.$query;
            boolean searchChanged2 = searchChanged | composer.changed(query);
            String tag = this.$tag;
            boolean searchChanged3 = searchChanged2 | composer.changed(tag);
            Object searchSlot = composer.rememberedValue();
            if (searchChanged3 || searchSlot == empty) {
                searchSlot = new SearchCallback(viewModel, registryAccess, this.$appResources, query, tag, 4);
                composer.updateRememberedValue(searchSlot);
            }
            Function1 onSearch = (Function1) searchSlot;
            boolean viewModeChanged = composer.changedInstance(viewModel);
            Object viewModeSlot = composer.rememberedValue();
            if (viewModeChanged || viewModeSlot == empty) {
                viewModeSlot = new AppActionHandler(1, viewModel, PlayerViewModel.class, "setHomeViewMode",
                        "setHomeViewMode(Lcom/sydavio/aerial/ui/HomeViewMode;)V", 0, 11);
                composer.updateRememberedValue(viewModeSlot);
            }
            Function1 onViewModeChange = (Function1) viewModeSlot;
            boolean favoritesSortChanged = composer.changedInstance(viewModel);
            Object favoritesSortSlot = composer.rememberedValue();
            if (favoritesSortChanged || favoritesSortSlot == empty) {
                favoritesSortSlot = new AppActionHandler(1, viewModel, PlayerViewModel.class, "setFavoritesSort",
                        "setFavoritesSort(Lcom/sydavio/aerial/data/FavoritesSort;)V", 0, 12);
                composer.updateRememberedValue(favoritesSortSlot);
            }
            Function1 onFavoritesSortChange = (Function1) favoritesSortSlot;
            // Built once, on the first pass, and kept for the rest of the composition.
            Object scrollResetSlot = composer.rememberedValue();
            if (scrollResetSlot == empty) {
                scrollResetSlot = new ScrollReset(this.$scrollState, 10);
                composer.updateRememberedValue(scrollResetSlot);
            }
            Function1 onScrollReset = (Function1) scrollResetSlot;
            // Shifts flags left by 18 and keeps only mask 3670016, moving the page's bits 2 to 8
            // up to bits 2^19 to 2^21. It keeps the mood's bits under mask 112 and ORs in
            // HomeUiState's stable flag. For example, flags of 36 gives 2^20 | 32 |
            // HomeUiState.$stable.
            int contentFlags = flags << 18 & 3670016 | (HomeUiState.$stable | flags & 112);
            HomeScreen.HomeContent(state, mood, stations, this.$selectedIds, this.$expandedIds, this.$filter, page, locale,
                    this.$onStationClick, this.$onStationLongClick, onSortClick, onFilterClick, onCountryClick,
                    onToggleFavorite, openPicker, onPlayRegistryStation, onPlayRegistryStationWithList,
                    onAddRegistryStation, onRemoveRegistryStation, onStationListAction, onSearch, onViewModeChange,
                    onFavoritesSortChange, onScrollReset, composer, contentFlags);
        } else {
            // When skipped, no slot is read, so no callback is rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
