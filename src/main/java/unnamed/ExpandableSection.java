/*
 * Emits one horizontal row layout node holding two icon toggles, as a composable lambda that takes
 * the composer and change flags. The first toggle uses expandedContent or collapsedContent
 * depending on expanded, and shows the title through SectionTitleContent. The second toggle uses
 * selectedContent or unselectedContent depending on selected, and shows SelectionIconContent. All
 * inputs are final constructor values, so showing new values needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpandableSection implements Function2 {
    public final boolean expanded;
    public final Function0 expandedContent;
    public final Function0 collapsedContent;
    public final boolean selected;
    public final Function0 selectedContent;
    public final Function0 unselectedContent;
    public final boolean compact;
    public final String title;

    public ExpandableSection(boolean expanded, Function0 expandedContent, Function0 collapsedContent, boolean selected, Function0 selectedContent, Function0 unselectedContent, boolean compact, String title) {
        this.expanded = expanded;
        this.expandedContent = expandedContent;
        this.collapsedContent = collapsedContent;
        this.selected = selected;
        this.selectedContent = selectedContent;
        this.unselectedContent = unselectedContent;
        this.compact = compact;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // (changed & 3) != 2 is passed as the first argument, so a value of 2 lets shouldExecute
        // skip the body. In that case the composer jumps to the group end instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            // Items start at the leading edge and are centred vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            // The composite key hash is reduced to an int with Long.hashCode before it is stored
            // on the node.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A node is created only while the composer is inserting new content; otherwise the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, locals and key hash are set before pending updates are applied,
            // and the modifier is set after them.
            NodeUpdater.set(LayoutNodeKeys.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutNodeKeys.setLocals, composer, locals);
            Integer valueOf = Integer.valueOf(hashCode);
            NodeUpdater.set(LayoutNodeKeys.setKeyHash, composer, valueOf);
            NodeUpdater.applyPending(composer);
            NodeUpdater.set(LayoutNodeKeys.setModifier, composer, modifier);
            boolean isExpanded = this.expanded;
            // Each rememberLambda call uses a fixed key, so each toggle's content lambda keeps its
            // own slot across recompositions.
            Controls.iconToggle(isExpanded ? this.expandedContent : this.collapsedContent, new ColorPair(ThemeColors.color(6, composer), ThemeColors.color(14, composer)), null, false, null, ComposableLambdas.rememberLambda(1995824521, new SectionTitleContent(1, this.title, this.compact, isExpanded), composer), composer, 1572864, 60);
            boolean isSelected = this.selected;
            Controls.iconToggle(isSelected ? this.selectedContent : this.unselectedContent, new ColorPair(ThemeColors.color(6, composer), ThemeColors.color(14, composer)), null, false, null, ComposableLambdas.rememberLambda(1513666624, new SelectionIconContent(0, isSelected), composer), composer, 1572864, 60);
            // Closes the node opened by startReusableNode, so both toggles become its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
