/*
 * Builds semantics actions from state. With expanded set, it adds a c44.v action labelled
 * expandedTag that runs owner through di, then at most one more action. That extra action depends
 * on the current f84 value and on whether state.d offers PartiallyExpanded. Unit is returned in
 * every case.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Adds semantic actions to the semantics receiver only when expanded. When collapsed it adds nothing.
 */
public final class SetupAction
implements Function1 {
    public final boolean expanded;
    public final e84 state;
    public final String expandedTag;
    public final String partialTag;
    public final String fullTag;
    public final Function0 owner;
    public final fh0 listener;

    public SetupAction(boolean expanded, e84 state, String expandedTag, String partialTag, String fullTag, Function0 owner, fh0 listener) {
        this.expanded = expanded;
        this.state = state;
        this.expandedTag = expandedTag;
        this.partialTag = partialTag;
        this.fullTag = fullTag;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object object) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
        if (this.expanded) {
            di dismissAction = new di(3, this.owner);
            KProperty[] properties = o44.a;
            receiver.set(c44.v, new o2(this.expandedTag, dismissAction));
            e84 state = this.state;
            f84 current = state.c();
            fh0 listener = this.listener;
            f84 partial = f84.PartiallyExpanded;
            // In PartiallyExpanded, the partialTag action under c44.t is added. Otherwise the
            // fullTag action under c44.u is added only when state.d.i().c(partial) holds. If it
            // does not hold, the expandedTag action stays the only one.
            if (current == partial) {
                lq expandAction = new lq(state, listener, state, 2);
                receiver.set(c44.t, new o2(this.partialTag, expandAction));
            } else if (state.d.i().c(partial)) {
                k3 collapseAction = new k3(10, state, listener);
                receiver.set(c44.u, new o2(this.fullTag, collapseAction));
            }
        }
        return Unit.INSTANCE;
    }
}
