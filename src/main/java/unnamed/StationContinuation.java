package unnamed;

import com.sydavio.aerial.data.Station;

public final class StationContinuation extends Continuation2 {
    public Object result;
    public Station station;
    public int suspendFlags;
    public String stationId;
    public final PlayerViewModel owner;

    public StationContinuation(PlayerViewModel playerViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit marks a resumption, so withLogo continues from the state saved in this
        // continuation instead of starting again.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.withLogo(null, this);
    }
}
