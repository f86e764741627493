/*
 * Gives view model lookups the activity's store or its default creation extras, depending on the
 * parity of kind.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** Even kinds produce the activity's view model store, odd kinds its creation extras. */
public final class ActivityOwnerProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityOwnerProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Parity decides the result: 0 and 2 give the store, while 1 and -1 give extras, since -1
        // % 2 is -1.
        if (kind % 2 == 0) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
