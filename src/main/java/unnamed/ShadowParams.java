/*
 * n61 value holding two offsets and an optional color. a resolves the color through srule.a.b into
 * an hh, which is null when there is no color, and returns an lj4 built from offsetX, offsetY and
 * that hh.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowParams implements n61 {
    public final float offsetX;
    public final float offsetY;
    public final Object color;

    public ShadowParams(float offsetX, float offsetY, Object color) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.color = color;
    }

    @Override
    public final w15 a(ey4 srule) {
        Object color = this.color;
        hh blurRadius = color == null ? null : (hh) srule.a.b(color);
        float f = this.offsetX;
        return new lj4(f, this.offsetY, blurRadius);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ShadowParams)) {
            return false;
        }
        ShadowParams shadow = (ShadowParams) other;
        // No identity shortcut; offsets compare with == and the color with Intrinsics.areEqual, so
        // two null colors match.
        return shadow.offsetX == this.offsetX && shadow.offsetY == this.offsetY && Intrinsics.areEqual(shadow.color, this.color);
    }

    @Override
    public final int hashCode() {
        Object color = this.color;
        // A null color contributes 0 before offsetX and then offsetY are mixed in.
        int i = (color != null ? color.hashCode() : 0) * 31;
        int combined = vj3.a(this.offsetX, i, 31);
        return Float.hashCode(this.offsetY) + combined;
    }

    public ShadowParams(Object color) {
        this(1.0f, 1500.0f, color);
    }
}
