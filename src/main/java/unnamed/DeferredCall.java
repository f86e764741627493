/*
 * Runnable that defers one call on target with args.a and args.b. The variant fixed at
 * construction picks the method: z for 0 and O for any other value.
 */
package unnamed;

public final class DeferredCall
implements Runnable {
    public final int variant;
    public final cw0 args;
    public final dw0 target;

    public DeferredCall(cw0 args, dw0 target, int variant) {
        this.variant = variant;
        this.args = args;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.variant != 0) {
            cw0 cw02 = this.args;
            this.target.O(cw02.a, cw02.b);
        } else {
            cw0 cw03 = this.args;
            this.target.z(cw03.a, cw03.b);
        }
    }
}
