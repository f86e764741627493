/*
 * Kotlin function reference to yh2's maxIntrinsicWidth(I)I, shared through the single INSTANCE
 * built in the static block.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxIntrinsicWidthFunction
extends FunctionReferenceImpl
implements Function2 {
    public static final MaxIntrinsicWidthFunction INSTANCE;

    static {
        MaxIntrinsicWidthFunction maxIntrinsicWidthFunction;
        INSTANCE = maxIntrinsicWidthFunction = new MaxIntrinsicWidthFunction(2, yh2.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);
    }

    public MaxIntrinsicWidthFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The receiver must be a yh2 and the argument any Number. The argument is narrowed with
        // intValue before R is called, so 3.9 becomes 3.
        return ((yh2)receiver).R(((Number)argument).intValue());
    }
}
