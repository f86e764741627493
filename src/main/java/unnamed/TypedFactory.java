/*
 * A Function0 whose invoke returns a one-element list holding one (factory, type) pair.
 */
package unnamed;

import java.util.Collections;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Kind 13: makes the one (fetcher factory, data type) pair of an image loader. */
public final class TypedFactory implements Function0 {
    public final int kind;
    public final Object factory;
    public final KClass type;

    public TypedFactory(int kind, Object factory, KClass type) {
        this.kind = kind;
        this.factory = factory;
        this.type = type;
    }

    /** Stand-in for a library internal (Coil's service-loaded fetcher factories) that only copied library code uses. */
    public TypedFactory(Object factory, KClass type) {
        // The two-argument form always uses kind 13.
        this(13, factory, type);
    }

    @Override
    public Object invoke() {
        // A new list and pair on every call, both holding the same factory and type.
        return Collections.singletonList(new Pair(factory, type));
    }
}
