/*
 * Adds getLayoutScope, returning a tu2, to g42.
 */
package unnamed;

public interface ScopedLayoutSource extends g42 {
    tu2 getLayoutScope();
}
