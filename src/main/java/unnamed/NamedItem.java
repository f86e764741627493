/*
 * A bv1 whose constructor only forwards the given name to the superclass.
 */
package unnamed;

public final class NamedItem
extends bv1 {
    public NamedItem(String name) {
        super(name);
    }
}
