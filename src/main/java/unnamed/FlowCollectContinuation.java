package unnamed;

import kotlin.coroutines.Continuation;

// Continuation that resumes the suspended call into flow.k with its result.
public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final df flow;

    public FlowCollectContinuation(df flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, the Kotlin coroutine marker for a resumed call, before
        // re-entering flow.k.
        this.label |= Integer.MIN_VALUE;
        return this.flow.k(null, this);
    }
}
