/*
 * Lazy iterator that yields only those elements of an underlying iterator that pass a test. In
 * mode 0 the test is a Predicate. In mode 1 it walks a FilterSource's elements and keeps those
 * contained in its retained collection. hasNext looks ahead, buffers the match in nextValue and
 * sets state 1; next hands out the buffer and resets state to 2, so the following hasNext scans
 * again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator extends AbstractIterator {
    public Object nextValue;
    /**
     * Starts at 2, meaning nothing is buffered, so the first hasNext scans.
     */
    public int state = 2;
    public int mode;
    public Object source;
    public Iterator iterator;

    public FilteredIterator(FilterSource filterSource) {
        this();
        this.mode = 1;
        this.source = filterSource;
        this.iterator = filterSource.elements.iterator();
    }

    @Override
    public final boolean hasNext() {
        // State 4 is held during a scan, so a reentrant hasNext from inside the test fails here.
        // If the test throws, the state stays 4 and every later call fails as well.
        GuavaInternals.checkState(this.state != 4);
        int ordinal = EnumIndex.ordinalOf(this.state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                Object found = null;
                Object element;
                scan:
                switch (this.mode) {
                    case 0:
                        do {
                            if (!this.iterator.hasNext()) {
                                // Exhaustion sets state 3 and leaves nextValue null, so hasNext
                                // returns false.
                                this.state = 3;
                                break scan;
                            }
                            element = this.iterator.next();
                        } while (!((Predicate) this.source).apply(element));
                        found = element;
                        break;
                    default:
                        do {
                            if (!this.iterator.hasNext()) {
                                this.state = 3;
                                break scan;
                            }
                            element = this.iterator.next();
                        } while (!((FilterSource) this.source).retained.contains(element));
                        found = element;
                        break;
                }
                this.nextValue = found;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Resetting to 2 forces the next hasNext to search for a fresh element instead of
            // returning the same one again.
            this.state = 2;
            Object value = this.nextValue;
            // Clearing the buffer drops this iterator's reference to the element it has just
            // returned.
            this.nextValue = null;
            return value;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    public FilteredIterator(Iterator iterator, Predicate predicate) {
        this();
        this.mode = 0;
        this.iterator = iterator;
        this.source = predicate;
    }

    public FilteredIterator() {
    }
}
