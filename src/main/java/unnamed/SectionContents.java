/*
 * Java Function2 holders for the content of the section toggles. invoke casts the Composer and
 * calls the SectionParts.kt composable with 0 changed flags, so the callee compares its arguments
 * itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The contents of ExpandableSection's two toggles, as its Java builds them: each hands its
// arguments to a composable in SectionParts.kt.

/** The first toggle's content: the section title with its expanded mark. */
final class SectionTitleContent implements Function2 {
    final String title;
    final boolean compact;
    final boolean expanded;

    /**
     * Only title, compact and expanded are kept; SectionTitle takes them in this same order.
     */
    SectionTitleContent(int kind, String title, boolean compact, boolean expanded) {
        this.title = title;
        this.compact = compact;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SectionPartsKt.SectionTitle(title, compact, expanded, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}

/** The second toggle's content: its selection mark. */
final class SelectionIconContent implements Function2 {
    /**
     * The only value the selection mark draws from.
     */
    final boolean selected;

    SelectionIconContent(int kind, boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SectionPartsKt.SelectionMark(selected, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
