/*
 * Resolves an hf0 for a bg through one of three branches, picked by hasOverride first, then
 * useAlternate, else the fallback. Each branch looks in paramsHolder.d() under an at2 key's string
 * and uses a function stored there if it has the right arity and returns non-null. Otherwise it
 * calls the resolver given to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class PaintResolverChain implements Function1 {
    public final boolean hasOverride;
    public final fz3 paramsHolder;
    public final int index;
    public final Function2 defaultResolver;
    public final boolean useAlternate;
    public final Function1 alternateResolver;
    public final Function1 fallbackResolver;

    public PaintResolverChain(boolean hasOverride, fz3 paramsHolder, int index, Function2 defaultResolver,
                              boolean useAlternate, Function1 alternateResolver, Function1 fallbackResolver) {
        this.hasOverride = hasOverride;
        this.paramsHolder = paramsHolder;
        this.index = index;
        this.defaultResolver = defaultResolver;
        this.useAlternate = useAlternate;
        this.alternateResolver = alternateResolver;
        this.fallbackResolver = fallbackResolver;
    }

    @Override
    public final Object invoke(Object input) {
        bg binding = (bg) input;

        // Only the first branch passes index along, to two-argument functions.
        if (hasOverride) {
            Object attrValue = paramsHolder.d().get(at2.s.toString());
            // isFunctionOfArity makes a value of another type or arity count as absent rather than
            // throw on the cast.
            Function2 override = TypeIntrinsics.isFunctionOfArity(attrValue, 2) ? (Function2) attrValue : null;
            hf0 styleParams = override != null ? (hf0) override.invoke(binding, index) : null;
            // A null from the stored function falls through to defaultResolver as well.
            return styleParams != null ? styleParams : (hf0) defaultResolver.invoke(binding, index);
        } else if (useAlternate) {
            Object attrValue = paramsHolder.d().get(at2.r.toString());
            Function1 override = TypeIntrinsics.isFunctionOfArity(attrValue, 1) ? (Function1) attrValue : null;
            hf0 styleParams = override != null ? (hf0) override.invoke(binding) : null;
            // With useAlternate set and only a two-argument function under at2.r, that entry is
            // ignored and alternateResolver answers.
            return styleParams != null ? styleParams : (hf0) alternateResolver.invoke(binding);
        } else {
            Object attrValue = paramsHolder.d().get(at2.t.toString());
            Function1 override = TypeIntrinsics.isFunctionOfArity(attrValue, 1) ? (Function1) attrValue : null;
            hf0 styleParams = override != null ? (hf0) override.invoke(binding) : null;
            return styleParams != null ? styleParams : (hf0) fallbackResolver.invoke(binding);
        }
    }
}
