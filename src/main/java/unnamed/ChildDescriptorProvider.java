/*
 * Extends pw1 with a required getDescriptors and a default getChildDescriptors that returns the
 * shared SerialInternals.E array.
 */
package unnamed;

public interface ChildDescriptorProvider extends pw1 {
    public default pw1[] getChildDescriptors() {
        return SerialInternals.E;
    }

    pw1[] getDescriptors();
}
