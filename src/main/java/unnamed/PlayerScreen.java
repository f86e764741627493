/*
 * A static Java entry point that forwards the player's content arguments, in the same order, to
 * PlayerContent with the Composer. The private constructor means the class is only ever used
 * through content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.sydavio.aerial.data.SleepTimerState;
import com.sydavio.aerial.data.Station;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The player's content as StationLambda2 calls it: hands everything to PlayerParts.kt's PlayerContent. */
public final class PlayerScreen {
    private PlayerScreen() {
    }

    /**
     * sleepMinutes is a boxed Integer so it can be null, matching Int?. A null modifier is allowed
     * too, and PlayerContent then uses the plain Modifier.
     */
    public static void content(Station station, boolean expanded, boolean compact, String title, String subtitle, Integer sleepMinutes,
            boolean wide, SleepTimerState sleepTimer, List queue, Function1 onPlay, Function1 onNext, Function1 onPrevious,
            Function1 onShowNowPlaying, Function1 onFavorite, Function1 onTogglePlayback, Function1 onSleep, Function1 onCancelSleep,
            Modifier modifier, Composer composer, int changed) {
        // The caller's flags mark stable types only, so the parameters are compared afresh (0, 0).
        PlayerPartsKt.PlayerContent(station, expanded, compact, title, subtitle, sleepMinutes, wide, sleepTimer, queue, onPlay, onNext,
                onPrevious, onShowNowPlaying, onFavorite, onTogglePlayback, onSleep, onCancelSleep, modifier, composer, 0, 0);
    }
}
