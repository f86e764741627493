/*
 * Pair of two values; matches compares both arguments to them with equals, and a null argument
 * throws.
 */
package unnamed;

public interface KeyPair {

    default boolean matches(Object object, Object object2) {
        return object.equals((Object) this.first()) && object2.equals((Object) this.second());
    }

    Object first();

    Object second();
}
