/*
 * Returns one of three values read from the owner's B, chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollRangeProvider implements Function0 {
    public final int kind;
    public final h22 owner;

    public ScrollRangeProvider(h22 host, int kind) {
        this.kind = kind;
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.B.b();
            case 1:
                return this.owner.B.f();
            default:
                // Any kind other than 0 or 1 returns a() minus e() as a float; for example, 500
                // and 120 give 380.0.
                return (float) (this.owner.B.a() - this.owner.B.e());
        }
    }
}
