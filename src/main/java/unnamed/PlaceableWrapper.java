/*
 * Places child placeables of a layout for subclasses that supply the layout direction and width.
 * Every static helper packs x into the high 32 bits and y into the low 32 bits of a long. It then
 * calls applyGraphicsLayer and hands the offset, adjusted by ht1.d with the placeable's q, to b0
 * along with a z-index of 0 and an optional layer block. The relative variants mirror x when the
 * direction is not Ltr and the width is non-zero.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

// Places children of a layout; relative placements are mirrored when the layout direction
// is not left-to-right and the width is known.
public abstract class PlaceableWrapper implements fq0 {

    /**
     * Passed to m() of every placeable that is a cv2, before each placement made through this
     * wrapper.
     */
    public boolean visible;

    public static void place(PlaceableWrapper wrapper, zd3 placeable, int x, int y) {
        // Uses placeAt with a z-index of 0 and no layer block.
        wrapper.placeAt(placeable, x, y, 0.0F);
    }

    public static void place(PlaceableWrapper wrapper, zd3 placeable, long position) {
        wrapper.applyGraphicsLayer(placeable);
        placeable.b0(ht1.d(position, placeable.q), 0.0F, null);
    }

    public static void placeRelative(PlaceableWrapper wrapper, zd3 placeable, int x, int y) {
        // y is masked to its low 32 bits so that a negative y does not overwrite x with sign bits.
        // For example, x = 3 and y = -1 packs to 0x00000003FFFFFFFF.
        long offset = (long) x << 32 | y & 0xffffffffL;
        // The mirrored x is width minus the placeable's m minus x, with y unchanged. For example,
        // width 100, m 30 and x 10 give 60. A width of 0 skips mirroring.
        if (wrapper.getLayoutDirection() != LayoutDirection.Ltr && wrapper.getWidth() != 0) {
            long mirrored = (long) (wrapper.getWidth() - placeable.m - (int) (offset >> 32)) << 32 | (int) (offset & 0xffffffffL) & 0xffffffffL;
            wrapper.applyGraphicsLayer(placeable);
            placeable.b0(ht1.d(mirrored, placeable.q), 0.0F, null);
            return;
        }
        wrapper.applyGraphicsLayer(placeable);
        placeable.b0(ht1.d(offset, placeable.q), 0.0F, null);
    }

    // Bit 8 of the mask selects the default layer block.
    public static void placeRelativeWithLayer(PlaceableWrapper wrapper, zd3 placeable, int x, int y, Function1 layerBlock, int mask) {
        if ((mask & 8) != 0) {
            layerBlock = ae3.a;
        }
        long offset = (long) x << 32 | y & 0xffffffffL;
        if (wrapper.getLayoutDirection() != LayoutDirection.Ltr && wrapper.getWidth() != 0) {
            long mirrored = (long) (wrapper.getWidth() - placeable.m - (int) (offset >> 32)) << 32 | (int) (offset & 0xffffffffL) & 0xffffffffL;
            wrapper.applyGraphicsLayer(placeable);
            placeable.b0(ht1.d(mirrored, placeable.q), 0.0F, layerBlock);
            return;
        }
        wrapper.applyGraphicsLayer(placeable);
        placeable.b0(ht1.d(offset, placeable.q), 0.0F, layerBlock);
    }

    public static void placeRelativeWithLayer(PlaceableWrapper wrapper, zd3 placeable, long position) {
        a53 layerBlock = ae3.a;
        if (wrapper.getLayoutDirection() != LayoutDirection.Ltr && wrapper.getWidth() != 0) {
            // Same mirroring as placeRelative, applied to an already packed position. The layer
            // block is always ae3.a here.
            long mirrored = (int) (position & 0xffffffffL) & 0xffffffffL | (long) (wrapper.getWidth() - placeable.m - (int) (position >> 32)) << 32;
            wrapper.applyGraphicsLayer(placeable);
            placeable.b0(ht1.d(mirrored, placeable.q), 0.0F, layerBlock);
            return;
        }
        wrapper.applyGraphicsLayer(placeable);
        placeable.b0(ht1.d(position, placeable.q), 0.0F, layerBlock);
    }

    // Bit 8 of the mask selects the default layer block.
    public static void placeWithLayer(PlaceableWrapper wrapper, zd3 placeable, int x, int y, Function1 layerBlock, int mask) {
        // Any other mask bit is ignored, and without bit 8 the given block is passed through even
        // if it is null.
        Function1 block = (mask & 8) != 0 ? ae3.a : layerBlock;
        long offset = y & 0xffffffffL | (long) x << 32;
        wrapper.applyGraphicsLayer(placeable);
        placeable.b0(ht1.d(offset, placeable.q), 0.0F, block);
    }

    public static void placeWithLayer(PlaceableWrapper wrapper, zd3 placeable, long position) {
        a53 layerBlock = ae3.a;
        wrapper.applyGraphicsLayer(placeable);
        placeable.b0(ht1.d(position, placeable.q), 0.0F, layerBlock);
    }

    /**
     * Ignores the line and always returns defaultValue.
     */
    public float valueOf(mk1 line, float defaultValue) {
        return defaultValue;
    }

    public final void applyGraphicsLayer(zd3 placeable) {
        if (placeable instanceof cv2) {
            ((cv2) placeable).m(visible);
        }
    }

    public final void placeAt(zd3 placeable, int x, int y, float zIndex) {
        applyGraphicsLayer(placeable);
        // The only placement path that passes a caller-given zIndex; every static helper uses 0.
        placeable.b0(ht1.d(y & 0xffffffffL | (long) x << 32, placeable.q), zIndex, null);
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
