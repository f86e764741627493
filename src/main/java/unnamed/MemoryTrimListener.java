/*
 * Reacts to system memory and configuration callbacks on behalf of owner, which holds a weak
 * reference to a loader. Every callback locks owner first. If the referent is gone, the callback
 * calls owner.d() instead of trimming. Otherwise onTrimMemory picks an action from the level:
 * clear the cache, call owner.c, or halve the cache's maximum size.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

// Trims the cache on memory pressure and shuts the owner down once its referent is gone.
public final class MemoryTrimListener implements ComponentCallbacks2 {
    public final vy owner;

    public MemoryTrimListener(vy owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        vy owner = this.owner;
        synchronized (owner) {
            // A configuration change never trims anything; it only checks whether the weak
            // referent has been collected.
            if (((WeakReference) owner.b).get() == null) {
                owner.d();
            }
        }
    }

    @Override
    public final void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, which falls into the level >= 40 branch below and so empties
        // the memory cache.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        vy owner = this.owner;
        synchronized (owner) {
            un3 loader = (un3) ((WeakReference) owner.b).get();
            if (loader == null) {
                owner.d();
                return;
            }
            sn3 config = loader.a;
            // Branches run from the highest threshold down, so each level takes exactly one
            // action. For example, 60 clears the cache, 20 calls owner.c, 15 halves the size, and
            // 5 does nothing.
            if (level >= 40) {
                yn3 memoryCacheOrNull = loader.c();
                if (memoryCacheOrNull != null) {
                    synchronized (memoryCacheOrNull.c) {
                        ((yw) memoryCacheOrNull.a.c).k(-1L);
                        u6 entries = memoryCacheOrNull.b;
                        // Resets the entry count to 0 together with clearing the map, so count and
                        // map stay consistent under the cache lock.
                        entries.n = 0;
                        ((LinkedHashMap) entries.o).clear();
                    }
                    return;
                }
                return;
            } else if (level >= 20) {
                ((xd) owner.c).a(config.a);
                return;
            } else if (level >= 10) {
                yn3 memoryCacheOrNull2 = loader.c();
                if (memoryCacheOrNull2 != null) {
                    long currentMaxSize;
                    synchronized (memoryCacheOrNull2.c) {
                        currentMaxSize = ((yw) memoryCacheOrNull2.a.c).f();
                    }
                    // The size is read and written in two separate lock sections, so another
                    // thread can change it in between. For example, a maximum of 100 becomes 50.
                    long maxSize = currentMaxSize / 2L;
                    synchronized (memoryCacheOrNull2.c) {
                        ((yw) memoryCacheOrNull2.a.c).k(maxSize);
                    }
                    return;
                }
                return;
            } else {
                return;
            }
        }
    }
}
