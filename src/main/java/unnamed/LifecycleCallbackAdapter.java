/*
 * Forwards the c and d callbacks to the owner's z method, so both trigger the same action; a does
 * nothing.
 */
package unnamed;

public final class LifecycleCallbackAdapter implements wp3 {

    public final ze1 owner;

    public LifecycleCallbackAdapter(ze1 owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
        this.owner.z();
    }

    @Override
    public final void d() {
        this.owner.z();
    }
}
