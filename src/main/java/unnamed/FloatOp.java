package unnamed;

/**
 * Operations on floats: one combining two values, one applied to a single value.
 */
public interface FloatOp
{
    /**
     * Merges two values into one; argument order is up to each implementation.
     */
    float combine(float a1, float a2);

    /**
     * Apply a <code>float</code> operation to one element.
     */
    float apply(float a);
}
