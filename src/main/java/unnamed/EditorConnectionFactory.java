/*
 * Creates an InputConnection each time an editor asks for one, from the nine collaborators given
 * at construction. a builds a fresh lc over the repository and hands it to a new q8 together with
 * every collaborator except window. It then fills outInfo through ig4.T and wraps the q8 and
 * outInfo in an sf4.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorConnectionFactory implements af3 {
    public final hw4 repository;
    public final uo1 window;
    public final ho2 scope;
    public final Function1 onCommit;
    public final ci0 options;
    public final kr4 keyEvents;
    public final Function0 onKey;
    public final z35 state;
    public final Function1 onClose;

    public EditorConnectionFactory(hw4 repository, uo1 window, ho2 scope, Function1 onCommit, ci0 options, kr4 keyEvents, Function0 onKey, z35 state, Function1 onClose) {
        this.repository = repository;
        this.window = window;
        this.scope = scope;
        this.onCommit = onCommit;
        this.options = options;
        this.keyEvents = keyEvents;
        this.onKey = onKey;
        this.state = state;
        this.onClose = onClose;
    }

    @Override
    public final InputConnection a(EditorInfo outInfo) {
        lc edtInfo = new lc(this.repository);
        // window is not given to the q8; it is used only when filling outInfo below.
        q8 sic = new q8(edtInfo, this.repository, this.scope, this.onCommit, this.options, this.keyEvents, this.onKey, this.state, this.onClose);
        // outInfo is filled from the repository's current d() value, that value's p field, and the
        // window, and this happens before the connection is returned to the caller.
        ig4.T(outInfo, this.repository.d(), this.repository.d().p, this.window);
        return new sf4(sic, outInfo);
    }
}
