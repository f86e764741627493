/*
 * Compose content lambda for the station player UI, with three bodies chosen by kind. Kind 2 is
 * the full player content: it remembers callbacks bound to the PlayerViewModel and passes them,
 * with the station, to PlayerScreen.content, or shows a placeholder when there is no station. Kind
 * 1 wraps a container around a new instance of this class with kind 0, forwarding its own values.
 * Kind 0 lays out a full-width list item whose three slots show the station, the animated controls
 * and the title block. The untyped fields hold different types depending on which constructor
 * built the instance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.sydavio.aerial.data.SleepTimerState;
import com.sydavio.aerial.data.Station;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class StationLambda2 implements Function3 {
    public final boolean $compact;
    public final boolean $expanded;
    public final String $subtitle;
    public final String $title;
    public final int kind;
    /**
     * Holds the NowPlayingInfo in every kind; in kind 2 its queue decides which list the player
     * content works on.
     */
    public final Object owner;
    /**
     * Holds the sleep-timer minutes as an Integer for kind 2 and the primary action Function1 for
     * kinds 0 and 1. invoke casts by kind, so the kind must match the constructor used.
     */
    public final Object sleepMinutes;
    public final Station station;
    /**
     * SleepTimerState for kind 2, otherwise the secondary action.
     */
    public final Object timerState;
    public final boolean wide;
    /**
     * PlayerViewModel for kind 2, otherwise the detail action.
     */
    public final Object viewModel;

    public StationLambda2(Station station, NowPlayingInfo nowPlayingInfo, boolean expanded, boolean compact, String title,
            String subtitle, Integer sleepMinutes, boolean wide, SleepTimerState timerState, PlayerViewModel viewModel) {
        // This constructor always builds the player-content body.
        this.kind = 2;
        this.station = station;
        this.owner = nowPlayingInfo;
        this.$expanded = expanded;
        this.$compact = compact;
        this.$title = title;
        this.$subtitle = subtitle;
        this.sleepMinutes = sleepMinutes;
        this.wide = wide;
        this.timerState = timerState;
        this.viewModel = viewModel;
    }

    public StationLambda2(boolean expanded, boolean compact, boolean wide, Station station, NowPlayingInfo owner,
            Function1 primaryAction, Function1 secondaryAction, Function1 detailAction, String title, String subtitle,
            int kind) {
        // Only 0 and 1 select bodies that expect the Function1 fields this constructor stores; any
        // other value reaches the default branch, which expects the kind 2 types.
        this.kind = kind;
        this.$expanded = expanded;
        this.$compact = compact;
        this.wide = wide;
        this.station = station;
        this.owner = owner;
        this.sleepMinutes = primaryAction;
        this.timerState = secondaryAction;
        this.viewModel = detailAction;
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    NowPlayingInfo currentOwner = (NowPlayingInfo) this.owner;
                    Function1 primaryAction = (Function1) this.sleepMinutes;
                    Function1 secondaryAction = (Function1) this.timerState;
                    Function1 detailAction = (Function1) this.viewModel;
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    // The caller's changed bitmask; its low bits describe the scope argument.
                    int dirty = (Integer) changedArg;
                    boxScope.getClass();
                    // When the caller has not said whether the scope changed, the composer is
                    // asked and 4 is recorded for changed or 2 for unchanged, following the usual
                    // Compose encoding.
                    if ((dirty & 6) == 0) {
                        dirty |= !composer.changed(boxScope) ? 2 : 4;
                    }
                    // The body runs unless the flags report the scope as unchanged and allow
                    // skipping; when it is skipped, skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                        boolean expanded = this.$expanded;
                        boolean compact = this.$compact;
                        // Target height for the controls: 14 when neither expanded nor compact, 50
                        // otherwise.
                        float targetHeight = !expanded && !compact ? 14.0F : 50.0F;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        // Animates toward that target with the theme's default spatial motion
                        // spec. The resulting State goes to ControlsLambda, so the changing height
                        // is read there rather than in this body.
                        State height = Animations.animate(targetHeight,
                                theme.getMotionScheme(composer, 6).defaultSpatialSpec(), composer, 384, 8);
                        // Reads the largest height the surrounding BoxWithConstraints allows, so
                        // the info block adapts to the space actually available.
                        float maxPagerHeight = BoxScopes.maxHeight(boxScope);
                        boolean wide = this.wide;
                        float reservedHeight = wide ? 196.0F : 140.0F;
                        // The info block gets the maximum height minus a reserve of 196 when wide
                        // or 140 otherwise, and never less than 80. For example, a maximum of 300
                        // when wide gives 104, while 200 when wide gives 4, which is raised to 80.
                        float infoHeight = Math.max(maxPagerHeight - reservedHeight, 80.0F);
                        CardColors colors = CardDefaults.INSTANCE.cardColors(composer, 6);
                        // Container colors are built once per color scheme and cached on it, so
                        // later compositions reuse the same instance.
                        // The three slot lambdas are remembered under fixed keys. Changing a key
                        // discards the remembered instance.
                        SharedFunctions.listItem(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), colors, SharedFunctions.padding(18.0F, 12.0F, 18.0F, 12.0F), null,
                                ComposableLambdas.rememberLambda(545102811, new StationSlotLambda(10, this.station), composer),
                                ComposableLambdas.rememberLambda(-1148973446, new ControlsLambda(wide, currentOwner, primaryAction,
                                        secondaryAction, height, compact, expanded), composer),
                                ComposableLambdas.rememberLambda(1588514938,
                                        new InfoLambda(infoHeight, detailAction, this.$title, this.$subtitle), composer),
                                composer, 14158902);
                    } else {
                        // Skipping leaves the previously emitted list item in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    NowPlayingInfo currentOwner = (NowPlayingInfo) this.owner;
                    Function1 primaryAction = (Function1) this.sleepMinutes;
                    Function1 secondaryAction = (Function1) this.timerState;
                    Function1 detailAction = (Function1) this.viewModel;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer2 = (Composer) composerArg;
                    int dirty2 = (Integer) changedArg;
                    columnScope.getClass();
                    // The column scope is never passed to changed, so only the incoming skip bits
                    // decide whether this body runs.
                    if (composer2.shouldExecute((dirty2 & 17) != 16, dirty2 & 1)) {
                        // Emits a container whose content is a remembered kind 0 instance built
                        // from this instance's values, so the list item gets the same station,
                        // owner, actions and texts.
                        Containers.container(null, null,
                                ComposableLambdas.rememberLambda(-854510685, new StationLambda2(this.$expanded, this.$compact,
                                        this.wide, this.station, currentOwner, primaryAction, secondaryAction, detailAction,
                                        this.$title, this.$subtitle, 0), composer2),
                                composer2, 3072, 7);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    NowPlayingInfo nowPlayingInfo = (NowPlayingInfo) this.owner;
                    Integer integer = (Integer) this.sleepMinutes;
                    SleepTimerState sleepTimerState = (SleepTimerState) this.timerState;
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.viewModel;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer3 = (Composer) composerArg;
                    int dirty3 = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer3.shouldExecute((dirty3 & 17) != 16, dirty3 & 1)) {
                        Station station = this.station;
                        // With no station, the placeholder branch below is emitted instead of the
                        // player content.
                        if (station != null) {
                            // Each branch has its own replace-group key, so the remembered slots
                            // of the two branches stay apart when the station switches between
                            // null and non-null.
                            composer3.startReplaceGroup(1770731421);
                            Object nextSlot = composer3.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            // The station list is read from the view model only while the slot is
                            // empty, that is, on this group's first composition; later
                            // compositions reuse that snapshot.
                            if (nextSlot == empty) {
                                nextSlot = playerViewModel.getStations().getValue();
                                composer3.updateRememberedValue(nextSlot);
                            }
                            List list3 = (List) nextSlot;
                            List nowPlayingList = nowPlayingInfo.getQueue();
                            // 仅当正在播放的列表有多个电台且包含当前电台时才使用它
                            found: {
                                notFound: {
                                    // Example: a queue of three stations that contains one
                                    // matching the current station becomes the working list. A
                                    // queue of one, or a queue with no match, leaves the
                                    // remembered station list in place.
                                    if (nowPlayingList.size() > 1 && !nowPlayingList.isEmpty()) {
                                        Iterator iterator = nowPlayingList.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break notFound;
                                            }
                                        } while (!station.matches((Station) iterator.next()));
                                        // A match jumps past the null assignment, so the queue is
                                        // kept.
                                        break found;
                                    }
                                }
                                // Reached when the queue is too short or no element matches.
                                nowPlayingList = null;
                            }
                            if (nowPlayingList != null) {
                                list3 = nowPlayingList;
                            }
                            // The non-short-circuit | makes every changedInstance call run on
                            // every composition, so the composer records its values in the same
                            // slots each time.
                            boolean changed = composer3.changedInstance(playerViewModel) | composer3.changedInstance(list3);
                            nextSlot = composer3.rememberedValue();
                            // A callback is rebuilt when any instance it captures has changed, or
                            // on first composition while the slot is empty; otherwise the
                            // remembered instance is reused, keeping its identity stable across
                            // recompositions. These remembered reads must stay in this fixed
                            // order, because slots are matched by position.
                            if (changed || nextSlot == empty) {
                                nextSlot = new ListActionLambda(playerViewModel, list3, 1);
                                composer3.updateRememberedValue(nextSlot);
                            }
                            Function1 listCallback = (Function1) nextSlot;
                            changed = composer3.changedInstance(list3) | composer3.changedInstance(station)
                                    | composer3.changedInstance(playerViewModel);
                            nextSlot = composer3.rememberedValue();
                            if (changed || nextSlot == empty) {
                                // Same class as the next remembered callback; the trailing int, 1
                                // here and 2 there, selects which behaviour each one gets.
                                nextSlot = new StationListAction(list3, station, playerViewModel, 1);
                                composer3.updateRememberedValue(nextSlot);
                            }
                            Function1 stationListAction = (Function1) nextSlot;
                            changed = composer3.changedInstance(list3) | composer3.changedInstance(station)
                                    | composer3.changedInstance(playerViewModel);
                            nextSlot = composer3.rememberedValue();
                            if (changed || nextSlot == empty) {
                                nextSlot = new StationListAction(list3, station, playerViewModel, 2);
                                composer3.updateRememberedValue(nextSlot);
                            }
                            Function1 alternateStationListAction = (Function1) nextSlot;
                            // Callbacks that capture only the view model are rebuilt only when the
                            // view model instance changes.
                            changed = composer3.changedInstance(playerViewModel);
                            nextSlot = composer3.rememberedValue();
                            if (changed || nextSlot == empty) {
                                nextSlot = new ViewModelAction(playerViewModel, 2);
                                composer3.updateRememberedValue(nextSlot);
                            }
                            Function1 viewModelAction = (Function1) nextSlot;
                            changed = composer3.changedInstance(playerViewModel) | composer3.changedInstance(station);
                            nextSlot = composer3.rememberedValue();
                            if (changed || nextSlot == empty) {
                                nextSlot = new PlayerStationAction(4, playerViewModel, station);
                                composer3.updateRememberedValue(nextSlot);
                            }
                            Function1 stationAction = (Function1) nextSlot;
                            changed = composer3.changedInstance(playerViewModel);
                            nextSlot = composer3.rememberedValue();
                            if (changed || nextSlot == empty) {
                                nextSlot = new ViewModelCallback(playerViewModel, 1);
                                composer3.updateRememberedValue(nextSlot);
                            }
                            Function1 viewModelCallback = (Function1) nextSlot;
                            changed = composer3.changedInstance(playerViewModel);
                            nextSlot = composer3.rememberedValue();
                            if (changed || nextSlot == empty) {
                                nextSlot = new ViewModelAction(playerViewModel, 3);
                                composer3.updateRememberedValue(nextSlot);
                            }
                            Function1 secondViewModelAction = (Function1) nextSlot;
                            changed = composer3.changedInstance(playerViewModel);
                            nextSlot = composer3.rememberedValue();
                            if (changed || nextSlot == empty) {
                                nextSlot = new ViewModelAction(playerViewModel, 4);
                                composer3.updateRememberedValue(nextSlot);
                            }
                            Function1 thirdViewModelAction = (Function1) nextSlot;
                            // Combines the stability flags of Station and SleepTimerState into the
                            // changed mask handed to the content.
                            int changedFlags = Station.$stable | SleepTimerState.$stable << 21;
                            // Passes the station, layout flags, texts, timer values, chosen list
                            // and every remembered callback to the player content in one call.
                            PlayerScreen.content(station, this.$expanded, this.$compact, this.$title, this.$subtitle, integer,
                                    this.wide, sleepTimerState, list3, listCallback, stationListAction,
                                    alternateStationListAction, viewModelAction, stationAction, viewModelCallback,
                                    secondViewModelAction, thirdViewModelAction, null, composer3, changedFlags);
                            // Closes the group opened by startReplaceGroup for the station branch.
                            composer3.endReplaceGroup();
                        } else {
                            composer3.startReplaceGroup(1772522663);
                            // While no station is set, fills the available width with a rectangle
                            // whose background is a theme color.
                            Placeholders.placeholder(Backgrounds.background(SizeModifiers.fillFraction(ModifierRoot.EMPTY, 1.0F),
                                    ThemeColors.color(0, composer3),
                                    Shapes.rectangle), composer3, 0);
                            composer3.endReplaceGroup();
                        }
                    } else {
                        // Skipping keeps the previous output when the flags allow it.
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
