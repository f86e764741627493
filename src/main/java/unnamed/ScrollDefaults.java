/*
 * Remembers a fling decay state in composition, rebuilding it only when the view configuration's
 * density changes, and reads the platform scroll friction once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    /**
     * The remembered slot is reused across recompositions and refilled only when it is still empty
     * or the density changed since the last pass.
     */
    public static final FlingDecayState rememberFlingDecay(Composer composer) {
        ViewConfigHolder viewConfigHolder = (ViewConfigHolder) composer.consume(CompositionLocals.viewConfig);
        boolean bl = composer.changed(viewConfigHolder.getDensity());
        Object remembered = composer.rememberedValue();
        if (bl || remembered == Composer.Companion.getEmpty()) {
            FrictionDecay decayAnimation = new FrictionDecay(viewConfigHolder);
            remembered = new FlingDecayState(decayAnimation);
            composer.updateRememberedValue(remembered);
        }
        return (FlingDecayState) remembered;
    }
    public static final float scrollFriction;
    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
