/*
 * Adapts one ew2 policy to the MultiContentPolicy interface. Each of the five methods forwards to
 * the wrapped policy's method of the same name, passing its first argument, e12.p of that argument
 * in place of the supplied list, and the trailing int or long. Equality, hashing and the string
 * form depend only on the wrapped policy.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MultiContentMeasurePolicyImpl implements MultiContentPolicy {
    /**
     * The only state; every call and the equals/hashCode contract go through this object.
     */
    public final ew2 measurePolicy;

    public MultiContentMeasurePolicyImpl(ew2 measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int a(ju1 ju1Var, List list, int i) {
        // The list for the wrapped call is rebuilt by e12.p from ju1Var on every call, not taken
        // from the list parameter.
        return this.measurePolicy.a(ju1Var, e12.p(ju1Var), i);
    }

    @Override
    public final int b(ju1 ju1Var, List list, int i) {
        return this.measurePolicy.b(ju1Var, e12.p(ju1Var), i);
    }

    @Override
    public final di2 c(ei2 ei2Var, List list, long j) {
        // Same forwarding for the di2-producing call, with e12.p applied to the ei2 argument and
        // the long passed through as is.
        return this.measurePolicy.c(ei2Var, e12.p(ei2Var), j);
    }

    @Override
    public final int d(ju1 ju1Var, List list, int i) {
        return this.measurePolicy.d(ju1Var, e12.p(ju1Var), i);
    }

    @Override
    public final int e(ju1 ju1Var, List list, int i) {
        return this.measurePolicy.e(ju1Var, e12.p(ju1Var), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicyImpl)) {
            return false;
        }
        // Two adapters are equal exactly when their wrapped policies are equal.
        return Intrinsics.areEqual(this.measurePolicy, ((MultiContentMeasurePolicyImpl) obj).measurePolicy);
    }

    @Override
    public final int hashCode() {
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ')';
    }
}
