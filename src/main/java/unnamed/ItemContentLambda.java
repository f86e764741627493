/*
 * Renders one row of a lazy list for the item at the given index and returns Unit. invoke casts
 * its four untyped arguments to the item scope, the index, the Composer and an int of change bits,
 * and works out whether the scope or index changed. It then either skips the group or emits a row.
 * The row's click handler is kept in a remembered slot and rebuilt only when its inputs change.
 * The rest of the row comes from remembered composable lambdas built around the item, and the
 * variant field picks which item type and helpers are used.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

// Content of one lazy list row; the variant picks how the item at the given index is shown.
public final class ItemContentLambda implements Function4 {
    /**
     * Variant 0 shows String items and casts other to Function1. Any other value shows GenreItem items
     * and casts other to Function0, so a mismatched type throws ClassCastException.
     */
    public final int variant;
    /**
     * Read by index on every executed call, so an index past its size throws
     * IndexOutOfBoundsException.
     */
    public final List $items;
    /**
     * Captured by the remembered click handler, so a change to it rebuilds that handler on the
     * next pass.
     */
    public final Function1 onClick;
    public final kotlin.Function other;

    public ItemContentLambda(List list, Function1 onClick, kotlin.Function other, int variant) {
        this.variant = variant;
        this.$items = list;
        this.onClick = onClick;
        this.other = other;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        List items = this.$items;
        Function1 onClick = this.onClick;
        kotlin.Function other = this.other;
        switch (variant) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    // When changed has no bit under mask 6, the composer is asked about the scope
                    // and adds 4 if it changed or 2 if not. The index gets the same treatment
                    // under mask 48, adding 32 or 16.
                    if ((changed & 6) == 0) {
                        flags = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 48) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    // The body is skipped only when flags masked by 147 equals 146, meaning 2, 16
                    // and 128 are set and 1 is clear. For example, changed = 0 with an unchanged
                    // scope and index gives 18, which is not 146, so the row is still emitted.
                    if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                        String item = (String) items.get(index);
                        composer.startReplaceGroup(1593775135);
                        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // Uses | rather than ||, so both changed() calls run on every pass. The
                        // handler is also built when the slot is still empty on the first pass.
                        boolean invalid = composer.changed(onClick) | composer.changed(item);
                        Object nextSlot = composer.rememberedValue();
                        if (invalid || nextSlot == empty) {
                            nextSlot = new ItemCallback(item, 0, onClick);
                            composer.updateRememberedValue(nextSlot);
                        }
                        // other is cast to Function1 only here, after the skip check, and is
                        // handed to ItemAction together with the item. The last lambda wraps the
                        // same item in ItemLabel with selector 1.
                        ListRows.item(Clickables.clickable(modifier, false, null, (Function0) nextSlot, 15), false, SectionLabels.recent,
                                ComposableLambdaKt.rememberComposableLambda(-997378424, true, new ItemAction((Function1) other, item), composer, 54), null, null, null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(1680362717, true, new ItemLabel(1, item), composer, 54), composer, 3456, 2034);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This cast runs before the skip check, so an other that is not a Function0
                    // throws even when the row would be skipped.
                    Function0 onGenreAction = (Function0) other;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (composer.changed(scope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 48) == 0) {
                        flags |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                        GenreItem genreItem = (GenreItem) items.get(index);
                        composer.startReplaceGroup(1943401965);
                        // The rebuilt GenreAction captures all three inputs checked here, so a new
                        // onClick, item or onGenreAction replaces the cached handler.
                        boolean invalid = composer.changed(onClick) | composer.changed(genreItem) | composer.changed(onGenreAction);
                        Object nextSlot = composer.rememberedValue();
                        if (invalid || nextSlot == empty) {
                            nextSlot = new GenreAction(onClick, genreItem, onGenreAction);
                            composer.updateRememberedValue(nextSlot);
                        }
                        Function0 onItemClick = (Function0) nextSlot;
                        // Unlike variant 0, the modifier is not widened to full width and no label
                        // goes in the third argument. Both lambdas wrap the same genre item in
                        // GenreItemContent, with selectors 0 and 1.
                        ListRows.item(Clickables.clickable(Modifier.Companion, false, null, onItemClick, 15), false, null,
                                ComposableLambdaKt.rememberComposableLambda(1869405944, true, new GenreItemContent(genreItem, 0), composer, 54),
                                null, null, null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(56300301, true, new GenreItemContent(genreItem, 1), composer, 54), composer, 3072, 2038);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
