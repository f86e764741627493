/*
 * Read-only iterator with two behaviours. Mode 0 lazily skips the first count elements of a
 * SkippingIterable's source and then passes elements through. Mode 1 pairs each element of a
 * wrapped iterator with its zero-based index as an IndexedValue. remove throws in both modes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, ReadOnlyMarker {
    public final int mode;
    public final Iterator delegate;
    /**
     * In mode 0 the number of elements still to skip; in mode 1 the index for the next element,
     * starting at 0.
     */
    public int counter;

    public ReadOnlyIterator(SkippingIterable skippingIterable) {
        this.mode = 0;
        this.delegate = skippingIterable.source.iterator();
        this.counter = skippingIterable.count;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Skipping happens on the first hasNext or next and drains counter to 0, so later
                // calls pass straight through. With count 2 over a, b, c, the first next returns
                // c.
                while (this.counter > 0 && delegate.hasNext()) {
                    delegate.next();
                    this.counter--;
                }
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                while (this.counter > 0 && delegate.hasNext()) {
                    delegate.next();
                    this.counter--;
                }
                return delegate.next();
            default:
                {
                    int index = this.counter;
                    this.counter = index + 1;
                    // After Integer.MAX_VALUE elements the increment wraps counter negative, and
                    // this is reported as an index overflow rather than yielding a negative index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Object value = delegate.next();
                    return new IndexedValue(index, value);
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyIterator(Iterator iterator) {
        this.mode = 1;
        // Throws NullPointerException on a null iterator before it is stored.
        iterator.getClass();
        this.delegate = iterator;
    }
}
