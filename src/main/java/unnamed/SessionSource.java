/*
 * An rf1 that can also hand out an e83 through getSession.
 */
package unnamed;

public interface SessionSource
extends rf1 {
    public e83 getSession();
}
