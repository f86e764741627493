/*
 * Wraps another provider so its value is fetched fresh on every invoke, with nothing cached
 * between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 18: hands on the value of another provider when asked, not before. */
public final class DeferredFactory implements Function0 {
    public final int kind;
    public final Function0 provider;

    public DeferredFactory(int kind, Function0 provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        return provider.invoke();
    }
}
