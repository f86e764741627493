/*
 * Holds the suspended state of playWithQueue on the view model, with fields that keep its locals
 * across suspension points. invokeSuspend stores the result and sets the sign bit of resumeState
 * to mark a resume. It then reenters playWithQueue with this continuation.
 */
package unnamed;

import com.sydavio.aerial.data.Station;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class StationContinuation2 extends ContinuationImpl {
    public Station station;
    public Collection results;
    public Iterator iterator;
    public List stations;
    public Collection pending;
    public Object lastResult;
    public int resumeState;
    public final PlayerViewModel repository;

    public StationContinuation2(PlayerViewModel playerViewModel, ContinuationImpl completion) {
        super(completion);
        this.repository = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.playWithQueue(null, this);
    }
}
