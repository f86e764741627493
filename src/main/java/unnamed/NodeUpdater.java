/*
 * Lets layouts written in Java update their nodes, using the composer's remembered slot to hold
 * the last value applied.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Compose runtime's node Updater for Java callers, as an inline layout runs it: set applies a
 * value to the current node when it is new; applyPending is Updater.reconcile with the node's
 * deactivation check.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        // While inserting, the value is always applied. Otherwise it is applied only when equals
        // says it differs from the remembered value, so a new but equal object causes no update.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void applyPending(Composer composer) {
        composer.apply(Unit.INSTANCE, (node, unit) -> ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke((ComposeUiNode) node));
    }
}
