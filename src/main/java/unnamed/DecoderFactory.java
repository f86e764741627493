/*
 * Supplies the image loader's decoder list on demand. The list is a single SVG decoder factory
 * configured from options, and a new list and factory are built on every call.
 */
package unnamed;

import java.util.Collections;

import coil3.svg.SvgDecoder;
import kotlin.jvm.functions.Function0;

/** Kind 0: makes the SVG decoder factory when the image loader first needs its decoders. */
public final class DecoderFactory implements Function0 {
    public final DecoderOptions options;
    public final int kind;

    public DecoderFactory(DecoderOptions options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Collections.singletonList(new SvgDecoder.Factory(options.useViewBoundsAsIntrinsicSize, options.renderToBitmap, false));
    }
}
