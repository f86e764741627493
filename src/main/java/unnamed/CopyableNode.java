/*
 * qf4 record carrying one mutable payload. a copies another node's payload into this one, while b
 * and c create new nodes that share this payload: b uses a seed from gc4.h().g() and c uses the
 * given counter.
 */
package unnamed;

public final class CopyableNode extends qf4 {
    public Object payload;

    public CopyableNode(long seed, Object payload) {
        super(seed);
        this.payload = payload;
    }

    @Override
    public final void a(qf4 other) {
        // A null argument throws NullPointerException here, before the cast to CopyableNode.
        other.getClass();
        this.payload = ((CopyableNode) other).payload;
    }

    @Override
    public final qf4 b() {
        return new CopyableNode(gc4.h().g(), this.payload);
    }

    @Override
    public final qf4 c(long counter) {
        return new CopyableNode(counter, this.payload);
    }
}
