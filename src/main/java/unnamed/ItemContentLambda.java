package unnamed;

import java.util.List;

// Content of one lazy list row; the variant picks how the item at the given index is shown.
public final class ItemContentLambda implements ie1 {
    /**
     * Variant 0 shows String items and casts other to sd1. Any other value shows GenreItem items
     * and casts other to qd1, so a mismatched type throws ClassCastException.
     */
    public final int variant;
    public final List $items;
    public final sd1 onClick;
    public final ce1 other;

    public ItemContentLambda(List list, sd1 onClick, ce1 other, int variant) {
        this.variant = variant;
        this.$items = list;
        this.onClick = onClick;
        this.other = other;
    }

    @Override
    public final Object n(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        a05 unit = a05.a;
        q70 empty = pb0.a;
        List items = this.$items;
        sd1 onClick = this.onClick;
        ce1 other = this.other;
        switch (variant) {
            case 0:
                {
                    lz1 scope = (lz1) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    bf1 composer = (bf1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int flags;
                    // Mask 6 holds the scope's change bits and mask 48 the index's, following the
                    // same 4/2 and 32/16 encoding.
                    if ((changed & 6) == 0) {
                        flags = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 48) == 0) {
                        flags |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(flags & 1, (flags & 147) != 146)) {
                        // The index must lie within items, or List.get throws
                        // IndexOutOfBoundsException.
                        String item = (String) items.get(index);
                        // This group is opened with a fixed key and closed by q(false) below, so
                        // the two calls must stay paired on this path.
                        composer.a0(1593775135);
                        a61 modifier = ga4.a;
                        // The click lambda captures onClick and item, so it is rebuilt when either
                        // one changes.
                        boolean invalid = composer.f(onClick) | composer.f(item);
                        Object nextSlot = composer.M();
                        if (invalid || nextSlot == empty) {
                            nextSlot = new ItemCallback(item, 0, onClick);
                            composer.j0(nextSlot);
                        }
                        f62.f(ft3.h(modifier, false, null, (qd1) nextSlot, 15), false, pu1.l,
                                ir.Q(-997378424, new ItemAction((sd1) other, item), composer), null, null, null, null, null, null,
                                ir.Q(1680362717, new ItemLabel(1, item), composer), composer, 3456, 2034);
                        composer.q(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    f02 scope = (f02) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    bf1 composer = (bf1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // This cast runs on every call of this branch, even when the body is then
                    // skipped.
                    qd1 onGenreAction = (qd1) other;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 48) == 0) {
                        flags |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.R(flags & 1, (flags & 147) != 146)) {
                        // As in variant 0, the index must be within the bounds of items.
                        GenreItem genreItem = (GenreItem) items.get(index);
                        composer.a0(1943401965);
                        // The item click is rebuilt when onClick, genreItem or onGenreAction
                        // changes.
                        boolean invalid = composer.f(onClick) | composer.f(genreItem) | composer.f(onGenreAction);
                        Object nextSlot = composer.M();
                        if (invalid || nextSlot == empty) {
                            nextSlot = new GenreAction(onClick, genreItem, onGenreAction);
                            composer.j0(nextSlot);
                        }
                        qd1 onItemClick = (qd1) nextSlot;
                        f62.f(ft3.h(eu2.m, false, null, onItemClick, 15), false, null,
                                ir.Q(1869405944, new GenreItemContent(genreItem, 0), composer),
                                null, null, null, null, null, null,
                                ir.Q(56300301, new GenreItemContent(genreItem, 1), composer), composer, 3072, 2038);
                        composer.q(false);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
