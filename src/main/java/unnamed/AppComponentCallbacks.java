/*
 * Forwards Android component callbacks and window focus changes to an nb0 owner. Configuration
 * changes go to owner.f. Low memory and trim requests clear owner.g.a and call c() on owner.h.a
 * while holding owner.h's lock. Focus changes are written into owner.t.c.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class AppComponentCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final nb0 owner;

    public AppComponentCallbacks(nb0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.f(configuration);
    }

    @Override
    public final void onLowMemory() {
        nb0 current = this.owner;
        current.g.a.clear();
        xq3 cache = current.h;
        synchronized (cache) {
            cache.a.c();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // onLowMemory does the same clearing, and the level argument is never read, so every trim
        // level, however mild, empties both stores.
        nb0 current = this.owner;
        current.g.a.clear();
        xq3 cache = current.h;
        synchronized (cache) {
            cache.a.c();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.owner.t.c.setValue(Boolean.valueOf(hasFocus));
    }
}
