/*
 * Keeps a pool of h2 slots in an array that is created lazily and grows, with all changes made
 * under the pool's lock. acquire searches round-robin from nextIndex for a slot whose a(this)
 * accepts the pool, and release calls b(this) on the slot and resumes the continuations it
 * returns. Once created, a shared flow receives x(1) and x(-1) on each acquire and release,
 * outside the lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Arrays;

public abstract class SlotPool {
    public h2[] slots;
    public int count;
    public int nextIndex;
    public gi4 sharedFlow;

    public final h2 acquire() {
        h2 slot;
        gi4 sharedFlow;
        synchronized (this) {
            h2[] slotArray = this.slots;
            if (slotArray == null) {
                slotArray = createSlotArray();
                this.slots = slotArray;
            } else if (this.count >= slotArray.length) {
                // When every slot is counted as in use, the array doubles; for example, 4 slots in
                // use grow the array to 8, and the new entries start as null.
                Object[] grown = Arrays.copyOf(slotArray, slotArray.length * 2);
                slotArray = (h2[]) grown;
                this.slots = slotArray;
            }
            int i = this.nextIndex;
            // The search starts at nextIndex, creates missing slots, and wraps to 0 at the end of
            // the array until a slot accepts.
            while (true) {
                slot = slotArray[i];
                if (slot == null) {
                    slot = createSlot();
                    slotArray[i] = slot;
                }
                i++;
                if (i >= slotArray.length) {
                    i = 0;
                }
                if (slot.a(this)) {
                    break;
                }
            }
            // The next search starts just after the slot that was taken.
            this.nextIndex = i;
            this.count++;
            sharedFlow = this.sharedFlow;
        }
        if (sharedFlow != null) {
            sharedFlow.x(1);
        }
        return slot;
    }

    public abstract h2 createSlot();

    public abstract h2[] createSlotArray();

    public final void release(h2 slot) {
        Continuation[] waiters;
        gi4 sharedFlow;
        synchronized (this) {
            int i = this.count - 1;
            this.count = i;
            sharedFlow = this.sharedFlow;
            // When the last slot is released, the search position resets to 0.
            if (i == 0) {
                this.nextIndex = 0;
            }
            slot.getClass();
            waiters = slot.b(this);
        }
        // Waiters are resumed after the lock is released, and null entries are skipped.
        for (Continuation waiter : waiters) {
            if (waiter != null) {
                waiter.resumeWith(Unit.INSTANCE);
            }
        }
        if (sharedFlow != null) {
            sharedFlow.x(-1);
        }
    }

    public final gi4 getSharedFlow() {
        gi4 sharedFlow;
        synchronized (this) {
            sharedFlow = this.sharedFlow;
            if (sharedFlow == null) {
                int count = this.count;
                dy overflow = dy.DROP_OLDEST;
                // The flow is created with 1 and Integer.MAX_VALUE, drops the oldest entry on
                // overflow, and is seeded with the current count through m.
                sharedFlow = new gi4(1, Integer.MAX_VALUE, overflow);
                sharedFlow.m(count);
                this.sharedFlow = sharedFlow;
            }
        }
        return sharedFlow;
    }
}
