/*
 * Both flags are fixed at true for every instance.
 */
package unnamed;

/** How SVG images are decoded: sized by their view bounds and drawn into a bitmap. */
public final class DecoderOptions {
    public final boolean useViewBoundsAsIntrinsicSize = true;
    public final boolean renderToBitmap = true;
}
