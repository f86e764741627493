/*
 * One-argument suspend action on a stored receiver. Kind 0 calls c() on an AnimState, and any
 * other kind sets mn4's G.t value to false. invoke treats its argument as the completion, creates
 * a fresh instance bound to it with create, runs invokeSuspend with Unit, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendActionLambda extends ContinuationImpl implements Function1 {
    @Override
    public final Object invoke(Object $result) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        // The argument must be a Continuation; anything else fails with ClassCastException.
        Continuation p0 = (Continuation) $result;
        switch (i) {
            case 0:
                ((SuspendActionLambda) create(p0)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionLambda) create(p0)).invokeSuspend(unit);
                return unit;
        }
    }

    public final int kind;

    public SuspendActionLambda(Object receiver, Continuation completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    public final Object receiver;

    @Override
    public final Continuation create(Continuation completion) {
        int i = this.kind;
        Object target = this.receiver;
        switch (i) {
            case 0:
                // create keeps the receiver and kind and binds only the new completion. A receiver
                // whose type does not match the kind fails with ClassCastException.
                return new SuspendActionLambda((AnimState) target, completion, 0);
            default:
                return new SuspendActionLambda((mn4) target, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (i) {
            case 0:
                // throwOnFailure rethrows a failure carried in $result before the receiver is
                // touched; the other branch does the same.
                ResultKt.throwOnFailure($result);
                ((AnimState) target).c();
                return unit;
            default:
                ResultKt.throwOnFailure($result);
                ((mn4) target).G.t.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
