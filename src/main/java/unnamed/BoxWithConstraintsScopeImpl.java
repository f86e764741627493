/*
 * Holds a density and packed long constraints, and turns two bounds from those constraints into
 * float values through the density. A bound that ce0.c or ce0.d rejects becomes positive infinity.
 * Equality and hashing use both fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsScopeImpl implements cx {
    public final fq0 density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(ci4 density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Modifier a(Modifier modifier, iu alignment) {
        return new pw(alignment, false);
    }

    /**
     * Converts ce0.g of the constraints with density.J0 when ce0.c accepts them; otherwise returns
     * positive infinity, so callers get an unbounded value instead of a converted number.
     */
    public final float b() {
        long constraints = this.constraints;
        return ce0.c(constraints) ? this.density.J0(ce0.g(constraints)) : Float.POSITIVE_INFINITY;
    }

    /**
     * Same pattern as b(), using ce0.d as the test and ce0.h as the value that is converted.
     */
    public final float c() {
        long constraints = this.constraints;
        return ce0.d(constraints) ? this.density.J0(ce0.h(constraints)) : Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) obj;
        // Density uses object equality and the packed constraints are compared with ce0.b, which
        // keeps equality consistent with the two fields that hashCode mixes.
        return Intrinsics.areEqual(this.density, scope.density) && ce0.b(this.constraints, scope.constraints);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the density hash and the constraints' long hash.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + ce0.l(this.constraints) + ')';
    }
}
