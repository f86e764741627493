package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend lambda: the same state machine as ContinuationImpl. */
public abstract class yj4 extends ContinuationImpl {
    public yj4(int arity, Continuation completion) {
        super(arity, completion);
    }
}
