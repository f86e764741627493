/*
 * Acts as a child composition context that forwards most requests to its composer's parentContext,
 * while keeping its own record of observer sets and tracked composers. addObserver and track fill
 * those two collections. untrack removes one composer's data from every observer set, and
 * clearObservers does the same for all tracked composers before emptying the tracked set. retain
 * and release raise and lower the composer's childrenComposing counter, so each retain needs a
 * matching release.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposition extends CompositionParent {
    public final Composer composer;
    public final long compoundHashKey;
    public final boolean _isValid;
    public final boolean _isConstant;
    public final StateHolder _state;
    /**
     * Created lazily by the first addObserver call. While it is null, no observer set has been
     * added and the removal loops do nothing.
     */
    public HashSet<Set<Object>> observations;
    /**
     * Holds the composers recorded by track. clearObservers and untrack use them to strip their
     * composition data from the observer sets.
     */
    public final ObjectSet trackedDependencies;

    public DelegatingComposition(Composer composer, long compoundHashKey, boolean isValid, boolean isConstant, ObserverHolder observerHolder) {
        this.composer = composer;
        this.compoundHashKey = compoundHashKey;
        this._isValid = isValid;
        this._isConstant = isConstant;
        ObjectSet emptySet = ObjectSets.EMPTY;
        this.trackedDependencies = new ObjectSet();
        this._state = new StateHolder(LocalsMap.EMPTY, EqualityPolicy.STRUCTURAL);
    }

    // Removes every tracked composer's data from all observer sets, then forgets the tracked composers.
    public final void clearObservers() {
        ObjectSet observer = this.trackedDependencies;
        if (observer.isNotEmpty()) {
            HashSet<Set<Object>> observations = this.observations;
            if (observations != null) {
                // Each metadata long holds eight one-byte slot markers, and slot k of word i maps
                // to elements[i * 8 + k].
                Object[] elements = observer.elements;
                long[] metadata = observer.metadata;
                int length = metadata.length - 2;
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long word = metadata[i];
                        // A word is skipped when its bytes show no occupied slot. Otherwise its
                        // bytes are tested one at a time, starting from the lowest.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // This gives 8 for every word before index length and 7 for word index
                            // length. Since length is metadata.length - 2, with three words the
                            // loop scans 8 slots of word 0, then 7 slots of word 1, then stops,
                            // and word 2 is never read.
                            int slots = 8 - ((~(i - length)) >>> 31);
                            for (int k = 0; k < slots; k++) {
                                // A slot byte below 128 marks an occupied slot. For example, word
                                // 1, slot 2 reads elements[10].
                                if ((255 & word) < 128) {
                                    Object element = elements[(i << 3) + k];
                                    Composer tracked = (Composer) element;
                                    Iterator<Set<Object>> iterator = observations.iterator();
                                    while (iterator.hasNext()) {
                                        iterator.next().remove(tracked.compositionData());
                                    }
                                }
                                // Shifting moves the next slot's byte into the low position.
                                word >>= 8;
                            }
                            if (slots != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
            // This runs even when observations is null, so the tracked set is emptied whether or
            // not any observer sets exist.
            observer.clear();
        }
    }

    @Override
    public final void dispatch(CompositionHandle key, Function2 content) {
        this.composer.parentContext.dispatch(key, content);
    }

    @Override
    public final ObjectSet lookupSlot(CompositionHandle handle, PauseToken token, Function2 content) {
        return this.composer.parentContext.lookupSlot(handle, token, content);
    }

    @Override
    public final void attachSlot(MovableReference reference) {
        this.composer.parentContext.attachSlot(reference);
    }

    @Override
    public final void release() {
        Composer owner = this.composer;
        // Undoes one retain by lowering the owning composer's childrenComposing count.
        owner.childrenComposing--;
    }

    @Override
    public final boolean isAttached() {
        return this.composer.parentContext.isAttached();
    }

    @Override
    public final void addObserver(Set set) {
        HashSet<Set<Object>> observerSets = this.observations;
        if (observerSets == null) {
            observerSets = new HashSet<>();
            this.observations = observerSets;
        }
        observerSets.add(set);
    }

    @Override
    public final void track(Composer tracked) {
        this.trackedDependencies.add(tracked);
    }

    @Override
    public final void setListener(RecompositionListener listener) {
        this.composer.parentContext.setListener(listener);
    }

    @Override
    public final void remove(CompositionHandle handle) {
        this.composer.parentContext.remove(handle);
    }

    @Override
    public final HandleResult createHandle(HandleSpec spec) {
        return this.composer.parentContext.createHandle(spec);
    }

    @Override
    public final void retain() {
        Composer owner = this.composer;
        owner.childrenComposing++;
    }

    @Override
    public final boolean getEager() {
        // Reports the isConstant flag given at construction.
        return this._isConstant;
    }

    @Override
    public final long getCacheKey() {
        return this.compoundHashKey;
    }

    @Override
    public final LocalsMap getState() {
        // Returns the locals map currently in the state holder. It starts as LocalsMap.EMPTY, and
        // nothing in this class replaces it.
        return (LocalsMap) this._state.getValue();
    }

    @Override
    public final boolean getSkippable() {
        // Reports the isValid flag given at construction.
        return this._isValid;
    }

    @Override
    public final ContextHolder getSnapshot() {
        return this.composer.parentContext.getSnapshot();
    }

    @Override
    public final boolean isBusy() {
        return this.composer.parentContext.isBusy();
    }

    @Override
    public final void untrack(Composer tracked) {
        HashSet<Set<Object>> hashSet = this.observations;
        if (hashSet != null) {
            Iterator<Set<Object>> iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                // Each observer set loses this composer's data before the composer itself leaves
                // the tracked set.
                iterator.next().remove(tracked.compositionData());
            }
        }
        if (tracked != null) {
            this.trackedDependencies.remove(tracked);
        }
    }

    @Override
    public final CompositionHost getHost() {
        return this.composer.composition;
    }

    @Override
    public final ObjectSet resolve(CompositionHandle handle, PauseToken token, ObjectSet pending) {
        return this.composer.parentContext.resolve(handle, token, pending);
    }

    @Override
    public final void detachSlot(MovableReference reference) {
        this.composer.parentContext.detachSlot(reference);
    }

    @Override
    public final void register(CompositionHandle key) {
        Composer composer = this.composer;
        // The owning composer's composition is registered with the parent before the given key.
        composer.parentContext.register(composer.composition);
        composer.parentContext.register(key);
    }

    @Override
    public final void flush(CompositionHandle key) {
        this.composer.parentContext.flush(key);
    }

    @Override
    public final void bindSlot(MovableReference reference, MovableState state, SlotApplier applier) {
        this.composer.parentContext.bindSlot(reference, state, applier);
    }

    @Override
    public final MovableState findSlot(MovableReference reference) {
        return this.composer.parentContext.findSlot(reference);
    }
}
