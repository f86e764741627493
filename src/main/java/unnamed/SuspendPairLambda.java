/*
 * Three-argument suspend function over two values, where kind picks the pair. Kind 0 combines an
 * x14 and a w14 into a d24. Any other kind builds a new z64 from state.a, state.b and the p64
 * update. invoke stores both arguments on a new instance tied to the continuation and runs
 * invokeSuspend, which returns without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class SuspendPairLambda extends ContinuationImpl implements Function3 {
    public final int kind;

    public SuspendPairLambda(int arity, Continuation frame, int kind) {
        super(arity, frame);
        this.kind = kind;
    }

    public Object p0;
    public Object p1;

    @Override
    public final Object invoke(Object invoke1, Object invoke2, Object completion) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                x14 first = (x14) invoke1;
                w14 second = (w14) invoke2;
                Continuation p = (Continuation) completion;
                // 3 is the arity, counting the continuation. A new instance per call keeps p0 and
                // p1 apart between calls.
                SuspendPairLambda lambda = new SuspendPairLambda(3, p, 0);
                lambda.p0 = first;
                lambda.p1 = second;
                return lambda.invokeSuspend(unit);
            default:
                z64 state = (z64) invoke1;
                p64 update = (p64) invoke2;
                Continuation p2 = (Continuation) completion;
                SuspendPairLambda lambda2 = new SuspendPairLambda(3, p2, 1);
                lambda2.p0 = state;
                lambda2.p1 = update;
                return lambda2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.kind) {
            case 0: {
                x14 first = (x14) this.p0;
                w14 second = (w14) this.p1;
                // A failure carried in $result is rethrown before the result object is built.
                ResultKt.throwOnFailure($result);
                return new d24(first, second);
            }
            default: {
                z64 state = (z64) this.p0;
                p64 update = (p64) this.p1;
                ResultKt.throwOnFailure($result);
                // The incoming z64 is left unchanged; a new one is returned.
                return new z64(state.a, state.b, update);
            }
        }
    }
}
