/*
 * Holds a measured size and constraints for a layout child, and derives from them a clamped width
 * and height plus a centring offset. Subclasses supply measuring and placement. Setting a new size
 * or new constraints recomputes the derived values, while an equal value skips the recomputation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SizedLayoutNode {
    /**
     * Packs width in the upper 32 bits and height in the lower 32 bits, which is how getWidth and
     * getHeight unpack it.
     */
    public long size = 0;
    public long constraints = PlacementDefaults.DEFAULT_CONSTRAINTS;
    public long position = 0;
    public int width;
    public int height;

    public abstract int measure(AlignmentKey measurable);

    public int getHeight() {
        return (int) (this.size & 4294967295L);
    }

    public int getWidth() {
        return (int) (this.size >> 32);
    }

    public abstract void performPlace(long position, float zIndex, Function1 layerBlock);

    // Clamps the size into the constraints and centres the content in the remaining space.
    public final void recalculate() {
        this.width = KeyCodeUtil.clampInt((int) (this.size >> 32), ConstraintOps.minWidth(this.constraints), ConstraintOps.maxWidth(this.constraints));
        int clampedHeight = KeyCodeUtil.clampInt((int) (this.size & 4294967295L), ConstraintOps.minHeight(this.constraints), ConstraintOps.maxHeight(this.constraints));
        this.height = clampedHeight;
        int clampedWidth = this.width;
        long measured = this.size;
        // Each offset is half the difference between the clamped and measured size, packed the
        // same way as size. For example, measured 100x40 clamped to 80x60 gives x -10 and y 10,
        // and y is masked to 32 bits so a negative value cannot spill into x.
        this.position = ((long) ((clampedWidth - (int) (measured >> 32)) / 2)) << 32 | 4294967295L & ((clampedHeight - (int) (measured & 4294967295L)) / 2);
    }

    public final void setSize(long j) {
        if (!SizeOps.equal(this.size, j)) {
            this.size = j;
            recalculate();
        }
    }

    public final void setConstraints(long j) {
        if (!ConstraintOps.equal(this.constraints, j)) {
            this.constraints = j;
            recalculate();
        }
    }

    public Object getParentData() {
        return null;
    }

    public void placeAt(long position, float zIndex, LayerHandle layer) {
        // The layer is not passed on, so performPlace always gets a null block from this path.
        performPlace(position, zIndex, null);
    }
}
