/*
 * Stores every argument of one TextWidgets.text call, together with that call's changed flags, so
 * the call can be replayed with identical inputs when only this scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 重组时用保存的参数再次调用文本可组合函数
 */
public final class TextComposable implements Function2 {
    public final TextModel model;
    public final String text;
    public final ElementModifier modifier;
    public final float scale;
    public final TextAppearance appearance;
    public final long color;
    public final long secondaryColor;
    public final ColorSpec colorSpec;
    public final int changedFlags;

    public TextComposable(TextModel model, String text, ElementModifier modifier, float scale, TextAppearance appearance,
            long color, long secondaryColor, ColorSpec colorSpec, int changedFlags) {
        this.model = model;
        this.text = text;
        this.modifier = modifier;
        this.scale = scale;
        this.appearance = appearance;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.colorSpec = colorSpec;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer comes from the caller; the incoming changed value is cast and then
        // ignored in favour of the saved flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting the low bit forces the replayed text call to run instead of skipping.
        // updateChangedFlags then adapts the saved per-argument bits for reuse outside the
        // original call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextWidgets.text(this.model, this.text, this.modifier, this.scale, this.appearance, this.color,
                this.secondaryColor, this.colorSpec, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
