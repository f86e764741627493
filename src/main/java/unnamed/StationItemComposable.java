/*
 * Renders one row of a lazy station list: given the item scope, index, composer and change flags,
 * it looks up the station at that index, decides whether it is the station now playing and whether
 * it is a favourite, and passes those to StationInfo together with remembered tap, long-press,
 * swipe and delete actions. The two case indices differ only in the group key, the order in which
 * favourite and current status are worked out, and the numbers given to the action lambdas. The
 * action lambdas are rebuilt only when their callback or the station changes.
 */
package unnamed;

import com.sydavio.aerial.data.RegistryStation;
import com.sydavio.aerial.data.Station;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StationItemComposable implements Function4 {
    /**
     * Set by the constructor: 0 for the first, 1 for the second; the two constructors differ only
     * in parameter order.
     */
    public final int caseIndex;
    public final List stations;
    public final Station currentStation;
    /**
     * favoriteIds holds provider keys and streamUrls holds stream URLs; a station counts as a
     * favourite when it appears in either.
     */
    public final Set favoriteIds;
    public final Set streamUrls;
    public final Function1 onTap;
    /**
     * isFirst and isLast only reach StationInfo for the current row; every other row passes false
     * for both.
     */
    public final boolean isFirst;
    public final boolean isLast;
    public final Function1 onLongPress;
    public final Function1 onSwipe;
    public final Function1 onDelete;
    public final Function0 trailingContent;

    public StationItemComposable(List stations, Station currentStation, Set streamUrls, Set favoriteIds, boolean isFirst, boolean isLast, Function1 onTap, Function1 onLongPress, Function0 trailingContent, Function1 onSwipe, Function1 onDelete) {
        super();
        this.caseIndex = 0;
        this.stations = stations;
        this.currentStation = currentStation;
        this.streamUrls = streamUrls;
        this.favoriteIds = favoriteIds;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.trailingContent = trailingContent;
        this.onSwipe = onSwipe;
        this.onDelete = onDelete;
    }

    public StationItemComposable(List stations, Set streamUrls, Set favoriteIds, Station currentStation, boolean isFirst, boolean isLast, Function1 onTap, Function1 onLongPress, Function0 trailingContent, Function1 onSwipe, Function1 onDelete) {
        super();
        this.caseIndex = 1;
        this.stations = stations;
        this.streamUrls = streamUrls;
        this.favoriteIds = favoriteIds;
        this.currentStation = currentStation;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.trailingContent = trailingContent;
        this.onSwipe = onSwipe;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedFlags) {
        // The composer's empty marker tells an unfilled remembered slot apart from a stored
        // lambda.
        Object empty = Composer.Companion.getEmpty();
        switch (this.caseIndex) {
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedFlags).intValue();
                    int dirty;
                    // Mask 6 carries the scope's change state and mask 0x30 the index's; when the
                    // caller left them unset they are filled in by asking the composer, 4 or 32
                    // for changed and 2 or 16 for unchanged.
                    if ((flags & 6) == 0) {
                        dirty = flags | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= composer.changed(itemIndex) ? 32 : 16;
                    }
                    // Execution may be skipped only when dirty masked with 0x93 equals 146, e.g.
                    // dirty 0x92 masks to 146 and can skip, while 0x94 masks to 0x90 and runs.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // The index comes from the lazy list and must lie within stations, and
                        // every element is expected to be a RegistryStation.
                        RegistryStation station = (RegistryStation) stations.get(itemIndex);
                        composer.startReplaceableGroup(211640627);
                        boolean isCurrent;
                        // A row is current when its stream URL equals the playing station's;
                        // failing that, it compares provider keys built from provider and provider
                        // id.
                        if (currentStation != null) {
                            if (Intrinsics.areEqual(currentStation.getStreamUrl(), station.getStreamUrl())) {
                                isCurrent = true;
                            } else {
                                ProviderKey stationKey = StationScreens.toProviderId(station);
                                if (stationKey != null) {
                                    String provider = currentStation.getProvider();
                                    String providerId = currentStation.getProviderId();
                                    // e.g. a playing station with a provider but an empty provider
                                    // id yields null, which never equals the row's non-null key.
                                    ProviderKey currentKey = new ProviderKey(provider, providerId);
                                    // a blank provider or id never matches
                                    isCurrent = Intrinsics.areEqual(StringsKt.isBlank(provider) || StringsKt.isBlank(providerId) ? null : currentKey, stationKey);
                                } else {
                                    // Rows without a provider key can match only by stream URL.
                                    isCurrent = false;
                                }
                            }
                        } else {
                            isCurrent = false;
                        }
                        // Either identifier is enough, so a row matches by stream URL or by
                        // provider key.
                        boolean isFavorite = streamUrls.contains(station.getStreamUrl()) || CollectionsKt.contains((Iterable) favoriteIds, StationScreens.toProviderId(station));
                        // e.g. isFirst true on a row that is not playing still passes false.
                        boolean firstActive = isFirst && isCurrent;
                        boolean lastActive = isLast && isCurrent;
                        // Each action lives in its own remembered slot read in a fixed order; it
                        // is rebuilt when its callback changes by equality or the station by
                        // instance, and the non-short-circuit | makes both checks run so the
                        // composer records both values every pass.
                        boolean tapChanged = composer.changed(onTap) | composer.changedInstance(station);
                        Object tapAction = composer.rememberedValue();
                        if (tapChanged || tapAction == empty) {
                            // Each lambda pairs the callback with this station and a fixed number,
                            // so invoking it later acts on the row it was built for.
                            tapAction = new StationActionLambda(onTap, station, 0);
                            composer.updateRememberedValue(tapAction);
                        }
                        Function0 tapProvider = (Function0) tapAction;
                        boolean longPressChanged = composer.changed(onLongPress) | composer.changedInstance(station);
                        Object longPressAction = composer.rememberedValue();
                        if (longPressChanged || longPressAction == empty) {
                            longPressAction = new StationActionLambda(onLongPress, station, 1);
                            composer.updateRememberedValue(longPressAction);
                        }
                        Function0 longPressProvider = (Function0) longPressAction;
                        boolean swipeChanged = composer.changed(onSwipe) | composer.changedInstance(station);
                        Object swipeAction = composer.rememberedValue();
                        if (swipeChanged || swipeAction == empty) {
                            swipeAction = new StationActionLambda(onSwipe, station, 2);
                            composer.updateRememberedValue(swipeAction);
                        }
                        Function0 swipeProvider = (Function0) swipeAction;
                        boolean deleteChanged = composer.changed(onDelete) | composer.changedInstance(station);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new StationActionLambda(onDelete, station, 3);
                            composer.updateRememberedValue(deleteAction);
                        }
                        Function0 deleteProvider = (Function0) deleteAction;
                        // RegistryStation's stability flags are passed as the change flags for
                        // StationInfo.
                        int stableFlags = RegistryStation.$stable;
                        StationScreens.StationInfo(station, isFavorite, firstActive, lastActive, tapProvider, longPressProvider, trailingContent, swipeProvider, deleteProvider, null, composer, stableFlags);
                        // Closes the group opened above; it brackets every remembered slot of this
                        // row.
                        composer.endReplaceableGroup();
                    } else {
                        // When skipped, the composer jumps past the row's group and keeps its
                        // earlier output and remembered lambdas.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same row logic as case 0, but favourite status is worked out before current status
            // and the lambdas carry their own numbers.
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) changedFlags).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = flags | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= composer.changed(itemIndex) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        RegistryStation station = (RegistryStation) stations.get(itemIndex);
                        composer.startReplaceableGroup(723803893);
                        // Works out favourite status first here; it does not depend on current
                        // status, so the order does not change the result.
                        boolean isFavorite = streamUrls.contains(station.getStreamUrl()) || CollectionsKt.contains((Iterable) favoriteIds, StationScreens.toProviderId(station));
                        boolean isCurrent;
                        if (currentStation != null) {
                            if (Intrinsics.areEqual(currentStation.getStreamUrl(), station.getStreamUrl())) {
                                isCurrent = true;
                            } else {
                                ProviderKey stationKey = StationScreens.toProviderId(station);
                                if (stationKey != null) {
                                    String provider = currentStation.getProvider();
                                    String providerId = currentStation.getProviderId();
                                    ProviderKey currentKey = new ProviderKey(provider, providerId);
                                    // a blank provider or id never matches
                                    isCurrent = Intrinsics.areEqual(StringsKt.isBlank(provider) || StringsKt.isBlank(providerId) ? null : currentKey, stationKey);
                                } else {
                                    isCurrent = false;
                                }
                            }
                        } else {
                            isCurrent = false;
                        }
                        boolean firstActive = isFirst && isCurrent;
                        boolean lastActive = isLast && isCurrent;
                        // The four remembered slots must be read in the same order on every pass,
                        // or a lambda would be read from another action's slot.
                        boolean tapChanged = composer.changed(onTap) | composer.changedInstance(station);
                        Object tapAction = composer.rememberedValue();
                        if (tapChanged || tapAction == empty) {
                            tapAction = new StationActionLambda(onTap, station, 7);
                            composer.updateRememberedValue(tapAction);
                        }
                        Function0 tapProvider = (Function0) tapAction;
                        boolean longPressChanged = composer.changed(onLongPress) | composer.changedInstance(station);
                        Object longPressAction = composer.rememberedValue();
                        if (longPressChanged || longPressAction == empty) {
                            longPressAction = new StationActionLambda(onLongPress, station, 8);
                            composer.updateRememberedValue(longPressAction);
                        }
                        Function0 longPressProvider = (Function0) longPressAction;
                        boolean swipeChanged = composer.changed(onSwipe) | composer.changedInstance(station);
                        Object swipeAction = composer.rememberedValue();
                        if (swipeChanged || swipeAction == empty) {
                            swipeAction = new StationActionLambda(onSwipe, station, 9);
                            composer.updateRememberedValue(swipeAction);
                        }
                        Function0 swipeProvider = (Function0) swipeAction;
                        boolean deleteChanged = composer.changed(onDelete) | composer.changedInstance(station);
                        Object deleteAction = composer.rememberedValue();
                        if (deleteChanged || deleteAction == empty) {
                            deleteAction = new StationActionLambda(onDelete, station, 10);
                            composer.updateRememberedValue(deleteAction);
                        }
                        Function0 deleteProvider = (Function0) deleteAction;
                        int stableFlags = RegistryStation.$stable;
                        StationScreens.StationInfo(station, isFavorite, firstActive, lastActive, tapProvider, longPressProvider, trailingContent, swipeProvider, deleteProvider, null, composer, stableFlags);
                        // Closes the group opened with this branch's own key.
                        composer.endReplaceableGroup();
                    } else {
                        // Skipping keeps this row's previous composition and remembered lambdas
                        // untouched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
