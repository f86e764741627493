/*
 * Acts as a value key that produces an IntValue holding its number. Two keys are equal exactly
 * when their numbers match, and the number itself is the hash code.
 */
package unnamed;

public final class IntValueKey implements ResultFactory {
    public final int value;

    public IntValueKey(int i) {
        this.value = i;
    }

    @Override
    public final KeyedValue create(FactoryContext context) {
        // Each call builds a new IntValue, and the context is not read.
        return new IntValue(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntValueKey) || ((IntValueKey) obj).value != this.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
