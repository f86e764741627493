/*
 * Saved state for a suspended ClientOwner.load. invokeSuspend stores the result, marks a resume in
 * label's top bit and re-enters load with this object, which carries the channel, refs, owner and
 * scope across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.Channel;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Channel channel;
    public Ref first;
    public Ref second;
    public ClientOwner owner;
    public ScopeHandle scope;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result$0) {
        result = result$0;
        label |= 0x80000000;
        return ClientOwner.load(null, null, null, null, null, 0L, this);
    }
}
