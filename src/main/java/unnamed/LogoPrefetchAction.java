/*
 * A coroutine body that prefetches a station's logo through the artwork loader; both case indices
 * run the same steps. create makes a fresh instance bound to a new continuation with the same
 * station and case, and invoke builds one and runs its body at once.
 */
package unnamed;

import com.sydavio.aerial.data.Station;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LogoPrefetchAction extends ContinuationImpl implements Function2 {
    public final int caseIndex;
    public final Station station;

    public LogoPrefetchAction(Station station, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.station = station;
    }

    /**
     * Each call returns a new instance, so every run gets its own continuation state while sharing
     * the station reference.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new LogoPrefetchAction(this.station, continuation, 0);
            default:
                return new LogoPrefetchAction(this.station, continuation, 1);
        }

    }

    /**
     * The body runs synchronously here and its return value is dropped; Unit is returned either
     * way.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (this.caseIndex) {
            case 0:
                ((LogoPrefetchAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((LogoPrefetchAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // A failed result handed in from a previous step is rethrown before any prefetch
                // starts.
                ResultKt.throwOnFailure(object);
                ArtworkLoader.INSTANCE.prefetch(this.station.getLogoPath());
                return unit;
            default:
                ResultKt.throwOnFailure(object);
                ArtworkLoader.INSTANCE.prefetch(this.station.getLogoPath());
                return unit;
        }
    }
}
