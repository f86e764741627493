/*
 * Runs one of several service replies, chosen by kind, against a ServiceOwner and a ServiceTarget.
 * Kind 0 removes the subscriptions recorded under the target's info, unsubscribes each key and may
 * connect the target. Every other kind posts a fixed reply through owner.dispatcher with
 * Integer.MIN_VALUE as the second argument.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ServiceOwner owner;
    public final ServiceTarget target;

    public DispatchRunnable(final ServiceOwner owner, final ServiceTarget target, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceOwner owner = this.owner;
                ServiceTarget target = this.target;
                if (!owner.isReleased()) {
                    TargetInfo info = target.info;
                    // getClass throws NullPointerException when info is null, before the owner
                    // lock is taken.
                    info.getClass();
                    synchronized (owner) {
                        SubscriptionMap subscriptions = owner.subscriptions;
                        // The values are moved into an unmodifiable copy, and totalSize drops by
                        // their count, so three keys mean a drop of 3 and three unsubscribe calls.
                        // An absent entry yields an empty set and changes nothing.
                        Collection collection = (Collection) subscriptions.map.remove(info);
                        Set set;
                        if (collection == null) {
                            set = Collections.EMPTY_SET;
                        } else {
                            SizedSet copy = SizedSet.withCapacity(subscriptions.expectedValuesPerKey);
                            copy.addAll(collection);
                            subscriptions.totalSize -= collection.size();
                            collection.clear();
                            set = Collections.unmodifiableSet(copy);
                        }
                        for (String s : (Set<String>) set) {
                            owner.keyIndex.unsubscribe(s, target);
                        }
                    }
                    // While the owner awaits a target, a primary target ends the run early; any
                    // other target clears the flag only if tryConnect succeeds.
                    if (owner.awaitingTarget) {
                        if (ServiceOwner.isPrimary(target)) {
                            return;
                        }
                        if (owner.tryConnect(target)) {
                            owner.awaitingTarget = false;
                        }
                    }
                    owner.callback.getClass();
                }
                return;
            }
            // Kinds 2 and 5 send the same reply, as do kinds 3 and 4; the default covers kind 9
            // and every other unlisted kind, negative ones included.
            case 1:
                this.owner.dispatcher.sendResult(this.target, Integer.MIN_VALUE, 3, Results.wrap(new StatusCode(18)));
                return;
            case 2:
                this.owner.dispatcher.sendResult(this.target, Integer.MIN_VALUE, 1, Results.wrap(new StatusCode(5)));
                return;
            case 3:
                this.owner.dispatcher.sendEmpty(this.target, Integer.MIN_VALUE);
                return;
            case 4:
                this.owner.dispatcher.sendEmpty(this.target, Integer.MIN_VALUE);
                return;
            case 5:
                this.owner.dispatcher.sendResult(this.target, Integer.MIN_VALUE, 1, Results.wrap(new StatusCode(5)));
                return;
            case 6:
                this.owner.dispatcher.sendResult(this.target, Integer.MIN_VALUE, 9, Results.wrap(new StatusCode(13)));
                return;
            case 7:
                this.owner.dispatcher.sendResult(this.target, Integer.MIN_VALUE, 7, Results.wrap(new StatusCode(9)));
                return;
            case 8:
                this.owner.dispatcher.sendResult(this.target, Integer.MIN_VALUE, 12, Results.wrap(new StatusCode(11)));
                return;
            default:
                this.owner.dispatcher.sendResult(this.target, Integer.MIN_VALUE, 11, Results.wrap(new StatusCode(8)));
                return;
        }
    }
}
