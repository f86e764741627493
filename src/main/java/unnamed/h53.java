package unnamed;

/** Data-class hash steps: c adds a boolean's hash to a running hash and multiplies. */
public final class h53 {
    private h53() {
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
