/*
 * Holds Compose UI's node setter functions as fields, so Java layout code can pass them to
 * NodeUpdater.set. Each field is read once when the class loads, and is applied to the node being
 * composed together with its new value.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** Compose ui's layout node setters (ComposeUiNode.Companion) for Java callers. */
public final class LayoutNodeKeys {
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private LayoutNodeKeys() {
    }
}
