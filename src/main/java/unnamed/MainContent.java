/*
 * Acts as the activity's content block: each invoke reads the activity's playerViewModel value and
 * composes MainScreen with it. The incoming changed flags are not forwarded; passing 0 makes
 * MainScreen check its argument for changes itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.sydavio.aerial.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: the activity's root composable, bound to its player view model. */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final int kind;

    public MainContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        MainScreenKt.MainScreen((PlayerViewModel) activity.playerViewModel.getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
