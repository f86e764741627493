/*
 * je0 consumer whose kind sets how the event is read: 0 as a Configuration, 1 as an Integer trim
 * level, 2 as a tw2, and any other value as a wd3. Each branch then scans scope.c.C() and calls
 * ml2.b() at the first non-null item. Only kind 1 filters on the event, and it acts only at level
 * 80.
 */
package unnamed;

import android.content.res.Configuration;

public final class ScopeConsumer implements je0 {
    public final int kind;
    public final rc1 scope;

    public ScopeConsumer(rc1 scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final void accept(Object event) {
        int i = this.kind;
        rc1 composable = this.scope;
        switch (i) {
            case 0: {
                // An event of the wrong type for the kind fails with ClassCastException here and
                // in the other branches.
                Configuration configuration = (Configuration) event;
                // An empty collection, or one holding only nulls, leads to no call.
                for (Object item : composable.c.C()) {
                    if (item != null) {
                        ml2.b();
                        break;
                    }
                }
                return;
            }
            case 1: {
                int deep = ((Integer) event).intValue();
                // 80 is ComponentCallbacks2.TRIM_MEMORY_COMPLETE
                if (deep != 80) {
                    return;
                }
                // ml2.b() runs at most once per event, no matter how many non-null items follow.
                for (Object item : composable.c.C()) {
                    if (item == null) {
                        continue;
                    }
                    ml2.b();
                    return;
                }
                return;
            }
            case 2: {
                boolean nowFocused = ((tw2) event).a;
                for (Object item : composable.c.C()) {
                    if (item != null) {
                        ml2.b();
                        break;
                    }
                }
                return;
            }
            default: {
                boolean granted = ((wd3) event).a;
                for (Object item : composable.c.C()) {
                    if (item != null) {
                        ml2.b();
                        break;
                    }
                }
                return;
            }
        }
    }
}
