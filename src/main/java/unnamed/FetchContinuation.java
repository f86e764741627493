/*
 * Saved state for one suspended run of FetchOperations.fetch; its fields keep the function's
 * locals across suspension points. On resumption, invokeSuspend stores the result and sets the top
 * bit of label to mark a resume. It then re-enters fetch with this object, following the usual
 * Kotlin state-machine pattern.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.sync.Mutex;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Flow sourceFlow;
    public Mutex mutex;
    public Function1 callback;
    public Flow targetFlow;
    public CoroutineScope scope;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result$0) {
        result = result$0;
        label |= 0x80000000;
        return FetchOperations.fetch(null, 0L, null, this);
    }
}
