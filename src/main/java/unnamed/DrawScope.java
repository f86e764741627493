/*
 * Drawing contract over a draw context. Implementers supply the primitive draw calls and the
 * context; the static helpers fill in defaulted arguments and forward to those primitives. Each
 * helper reads a bit mask in which a set bit replaces one argument with its default, such as a
 * zero offset, the area left over after the offset, full alpha, or FillStyle.INSTANCE as the
 * filter. Offsets and sizes travel as two floats packed into one long, x in the high 32 bits and y
 * in the low 32, which subtractPacked depends on.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

// 管理绘图的范围
public interface DrawScope extends Density {

    static void drawPainterWithDefaults(DrawScope drawScope, Painter painter, long topLeft, long size, float alpha,
            ColorFilter colorFilter, int mask) {
        // Bit 2 selects offset 0L, whose two halves both hold the bit pattern of 0.0f, so drawing
        // starts at the origin.
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // With bit 4 the size becomes the canvas size minus the offset, so the painter reaches the
        // bottom-right edge: a 100 by 50 canvas with offset (10, 10) gives 90 by 40.
        drawScope.drawPainterWithParams(painter, offset,
                (mask & 4) != 0 ? subtractPacked(drawScope.getSize(), offset) : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x10) != 0 ? FillStyle.INSTANCE : colorFilter);
    }

    static void drawRectWithDefaults(DrawScope drawScope, long color, long topLeft, long size, float alpha, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Bit 0x40 chooses mode 3 instead of 0 for the rectangle.
        drawScope.drawRect(color, offset, (mask & 4) != 0 ? subtractPacked(drawScope.getSize(), offset) : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 0x40) != 0 ? 3 : 0);
    }

    static void drawCircleWithDefaults(DrawScope drawScope, long color, float radius, long center, ColorFilter colorFilter,
            int mask) {
        // Bit 4 centres the circle on getCenter; the radius always comes from the caller.
        drawScope.drawCircle(color, radius, (mask & 4) != 0 ? drawScope.getCenter() : center,
                (mask & 0x10) != 0 ? FillStyle.INSTANCE : colorFilter);
    }

    // 两个打包在 long 中的浮点数对，逐分量相减
    static long subtractPacked(long first, long second) {
        // Worked case: first packing (10, 20) and second packing (4, 5) gives x 6 here and y 15 on
        // the next line.
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // The y bits are masked to the low 32 because a negative float's int widens with its sign
        // bits set, and the OR would then overwrite x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static void drawPainterOffsetWithDefaults(DrawScope drawScope, Painter painter, long topLeft, long size,
            long cornerRadius, ColorFilter colorFilter, int mask) {
        long offset = (mask & 2) != 0 ? 0L : topLeft;
        // Alpha is always 1.0 here, and bit 0x20 rather than 0x10 picks the default filter in this
        // helper.
        drawScope.drawPainterOffset(painter, offset, (mask & 4) != 0 ? subtractPacked(drawScope.getSize(), offset) : size,
                cornerRadius, 1.0F, (mask & 0x20) != 0 ? FillStyle.INSTANCE : colorFilter);
    }

    static void drawImageDirect(DrawSink drawSink, ImageAsset image, ImageFilter filter) {
        DrawState drawState = drawSink.drawState;
        // Bypasses the primitives and draws straight onto the canvas held in the sink's draw
        // state, with a paint configured from the fill style, full alpha and the given filter.
        drawState.drawParams.canvas.drawImage(image, drawState.configurePaint(null, FillStyle.INSTANCE, 1.0F, filter, 3, 1));
    }

    static void drawBitmapWithDefaults(DrawScope drawScope, ImageAsset image, long srcSize, long dstSize, float alpha,
            ImageFilter filter, int filterQuality, int mask) {
        // The source offset is always the origin. Bit 0x10 draws at source size, bit 0x20 forces
        // full alpha and bit 0x200 sets filter quality 1.
        drawScope.drawBitmap(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha,
                filter, (mask & 0x200) != 0 ? 1 : filterQuality);
    }

    static void drawRoundRectWithDefaults(DrawScope drawScope, long color, long topLeft, long size, long cornerRadius,
            ColorFilter colorFilter, int mask) {
        // Only topLeft and the filter take defaults; size and corner radius are always passed as
        // given.
        drawScope.drawRoundRect(color, (mask & 2) != 0 ? 0L : topLeft, size, cornerRadius,
                (mask & 0x10) != 0 ? FillStyle.INSTANCE : colorFilter);
    }

    static void drawOutlineWithDefaults(DrawScope drawScope, PathObject path, Painter painter, float alpha,
            OutlineStyle style, int mask) {
        // Bit 4 forces full alpha, bit 8 the default fill style, and bit 0x20 switches the mode
        // from 0 to 3.
        drawScope.drawOutline(path, painter, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FillStyle.INSTANCE : style,
                (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawPathWithDefaults(DrawScope drawScope, PathObject path, long color, ColorFilter colorFilter, int mask) {
        drawScope.drawPath(path, color, (mask & 8) != 0 ? FillStyle.INSTANCE : colorFilter);
    }

    default long getSize() {
        // Reads the size from the draw context on every call, so a resize is seen without any
        // cached value.
        return this.getDrawContext().getSize();
    }

    default long getCenter() {
        return SizeMath.center(this.getDrawContext().getSize());
    }

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, ColorFilter colorFilter);

    CanvasContext getDrawContext();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, ColorFilter colorFilter);

    void drawBitmap(ImageAsset image, long srcOffset, long srcSize, long dstSize, float alpha, ImageFilter filter,
            int filterQuality);

    LayoutDirection getLayoutDirection();

    void drawPath(PathObject path, long color, ColorFilter colorFilter);

    void drawOutline(PathObject path, Painter painter, float alpha, ColorFilter colorFilter, int mode);

    void drawPainterWithParams(Painter painter, long topLeft, long size, float alpha, ColorFilter colorFilter);

    void fillRect(long color, long topLeft, long size, float alpha);

    void drawRect(long color, long topLeft, long size, float alpha, int mode);

    void drawCircle(long color, float radius, long center, ColorFilter colorFilter);

    void drawPainterOffset(Painter painter, long topLeft, long size, long cornerRadius, float alpha,
            ColorFilter colorFilter);
}
