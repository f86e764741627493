/*
 * A no-argument action callback, plus a shared fallback instance created as op0(3).
 */
package unnamed;

public interface ActionHandler2 {
    void execute();

    op0 fallback = new op0(3);
}
