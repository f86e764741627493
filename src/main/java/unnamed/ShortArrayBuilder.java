/*
 * Collects shorts in a growable buffer and builds an iz4 from the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends kk3 {
    public short[] buffer;
    public int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final void ensureCapacity(int requested) {
        short[] current = this.buffer;
        if (current.length < requested) {
            // Grows to whichever is larger, twice the length or the request: length 4 asked for 5
            // gives 8, asked for 20 gives 20, and an empty buffer takes the request.
            int grown = current.length * 2;
            int newCapacity = requested < grown ? grown : requested;
            short[] copy = Arrays.copyOf(current, newCapacity);
            this.buffer = copy;
        }
    }

    @Override
    public final Object build() {
        // Trims to size, so unused capacity never reaches the built value.
        return new iz4(Arrays.copyOf(this.buffer, this.size));
    }
}
