/*
 * Wraps an hu3 and forwards each call to it unchanged, except close, which resets the delegate and
 * then calls its f instead of its own close.
 */
package unnamed;

public final class DelegatingStatement implements hu3 {
    public final hu3 delegate;

    public DelegatingStatement(hu3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean L() {
        return this.delegate.L();
    }

    @Override
    public final boolean Y() {
        return this.delegate.Y();
    }

    @Override
    public final void close() {
        // reset runs before f, so a statement reused after close starts from cleared state.
        this.delegate.reset();
        this.delegate.f();
    }

    @Override
    public final void e(int index, long value) {
        this.delegate.e(index, value);
    }

    @Override
    public final void f() {
        this.delegate.f();
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int index) {
        return this.delegate.getColumnName(index);
    }

    @Override
    public final long getLong(int index) {
        return this.delegate.getLong(index);
    }

    @Override
    public final boolean isNull(int index) {
        return this.delegate.isNull(index);
    }

    @Override
    public final void l(String value, int index) {
        // A null value throws NullPointerException here and never reaches the delegate.
        value.getClass();
        this.delegate.l(value, index);
    }

    @Override
    public final String m(int index) {
        return this.delegate.m(index);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }
}
