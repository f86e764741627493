/*
 * Holds the locals of a suspended withLogo call on the owner so that the call can resume from
 * where it stopped.
 */
package unnamed;

import com.sydavio.aerial.data.Station;

public final class StationContinuation extends ContinuationImpl {
    public Object result;
    public Station station;
    public int suspendFlags;
    public String stationId;
    public final PlayerViewModel owner;

    public StationContinuation(PlayerViewModel playerViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Sets the sign bit of suspendFlags before re-entering withLogo, marking this as a resumed
        // call rather than a fresh one.
        this.result = object;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.withLogo(null, this);
    }
}
