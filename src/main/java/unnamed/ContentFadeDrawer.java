/*
 * Adds a clip outline to a path for a given size and layout direction. If either style differs
 * from its default, the start or end style is picked by whether progress is below 0.5, and that
 * style's outline is added. Otherwise the path gets a rectangle with corners rounded by up to 28
 * density units, scaled by the larger of the remaining progress and an offset-derived amount.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentFadeDrawer implements Function3 {
    public final k74 startStyle;
    public final k74 endStyle;
    public final fq0 density;
    public final u14 progressState;
    public final dy2 offsetState;

    public ContentFadeDrawer(k74 startStyle, k74 endStyle, fq0 density, u14 progressState, dy2 offsetState) {
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.density = density;
        this.progressState = progressState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object pathArg, Object sizeArg, Object directionArg) {
        sc path = (sc) pathArg;
        da4 packedSize = (da4) sizeArg;
        LayoutDirection layoutDirection = (LayoutDirection) directionArg;
        pt3 defaultStyle = rt3.a;
        k74 fadeStyle = this.startStyle;
        k74 fadeStyle2 = this.endStyle;
        fq0 density = this.density;
        u14 progress = this.progressState;
        if (fadeStyle != defaultStyle || fadeStyle2 != ma5.E) {
            // Example: progress 0.3 uses startStyle, while 0.5 and above use endStyle.
            k74 fadeStyle3 = progress.c() < 0.5f ? fadeStyle : fadeStyle2;
            g02 outline = fadeStyle3.a(packedSize.a, layoutDirection, density);
            // Each of the three outline kinds is added with its own sc call, and any other kind
            // goes to i11.i().
            if (outline instanceof h83) {
                sc.b(path, ((h83) outline).c);
            } else if (outline instanceof i83) {
                sc.c(path, ((i83) outline).c);
            } else if (outline instanceof g83) {
                sc.a(path, ((g83) outline).c);
            } else {
                i11.i();
            }
        } else {
            float remaining = 1.0f - progress.c();
            qq offsetValue = (qq) this.offsetState.getValue();
            float transform;
            // With no offset value the transform is 0, so only the remaining progress sets the
            // radius.
            if (offsetValue == null) {
                transform = 0.0f;
            } else {
                float amount = offsetValue.c;
                transform = br.a.h(amount);
            }
            // Example: progress 0.75 gives remaining 0.25; with a transform of 0.4 the factor is
            // 0.4, so the radius is density.D(11.2).
            float maxFraction = Math.max(remaining, transform);
            d14 shapeDefaults = d14.a;
            float radiusPx = density.D(28.0f * maxFraction);
            // A radius under 0.001 px adds a plain rectangle of the full size.
            if (radiusPx < 0.001) {
                sc.b(path, c32.k(0L, packedSize.a));
            } else {
                to3 bounds = c32.k(0L, packedSize.a);
                // Corner radius packed as an (x, y) float pair.
                long packedRadius = (long) Float.floatToRawIntBits(radiusPx) << 32 | Float.floatToRawIntBits(radiusPx) & 0xffffffffL;
                float radiusX = Float.intBitsToFloat((int) (packedRadius >> 32));
                float radiusY = Float.intBitsToFloat((int) (packedRadius & 0xffffffffL));
                float left = bounds.a;
                float top = bounds.b;
                float right = bounds.c;
                float bottom = bounds.d;
                long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32
                        | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                sc.c(path, new mt3(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
            }
        }
        return Unit.INSTANCE;
    }
}
