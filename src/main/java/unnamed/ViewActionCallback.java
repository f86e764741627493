/*
 * Performs one of four text toolbar actions on a host, chosen by kind. The actions are: running an
 * action on the view's thread, invalidating the action mode, invalidating its content rect, or
 * resetting the text actions and returning a disposable for the host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewActionCallback implements Function1 {
    public final int kind;
    public final TextToolbarHost owner;

    public ViewActionCallback(TextToolbarHost host, int i) {
        this.kind = i;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        TextToolbarHost host = this.owner;
        switch (i) {
            case 0:
                Function0 action = (Function0) obj;
                View view = host.view;
                Handler handler = view.getHandler();
                // run directly on the view's thread, otherwise post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new ActionRunnable(2, action));
                    }
                }
                return unit;
            case 1:
                ActionMode actionMode = host.actionMode;
                // Without an active action mode, this call does nothing.
                if (actionMode != null) {
                    actionMode.invalidate();
                }
                return unit;
            case 2:
                ActionMode actionMode2 = host.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                }
                return unit;
            default:
                // The argument is not read; the disposable is built with kind 3 around the same
                // host.
                Object scope = obj;
                host.textActions.reset();
                return new ToolbarDisposable(3, host);
        }
    }
}
