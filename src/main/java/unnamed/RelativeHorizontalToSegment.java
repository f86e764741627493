/*
 * Path segment holding a relative horizontal offset dx, with uc3 constructed with 3. Equality and
 * hash depend on dx alone.
 */
package unnamed;

public final class RelativeHorizontalToSegment extends uc3 {
    public final float dx;

    public RelativeHorizontalToSegment(float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalToSegment)) {
            return false;
        }
        RelativeHorizontalToSegment relativeHorizontalToSegment = (RelativeHorizontalToSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.dx, relativeHorizontalToSegment.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ")";
    }
}
