/*
 * A named, ordinal-numbered entry that adds nothing beyond the NamedEntry constructor.
 */
package unnamed;

public final class ErrorKind extends NamedEntry {
    public ErrorKind(String name, int ordinal) {
        super(name, ordinal);
    }
}
