package unnamed;

import kotlin.coroutines.Continuation;

/** The state machine of a suspend function, resumed through its completion. */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }
}
