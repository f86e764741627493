/*
 * Draw-phase callback that first renders the node's own content and then paints a Painter over it,
 * using a fixed packed offset, a packed size and an optional color filter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawCallback implements Function1 {
    public final Painter painter;
    public final long topLeft;
    public final long size;
    public final ColorFilter colorFilter;

    public DrawCallback(Painter painter, long topLeft, long size, ColorFilter colorFilter) {
        this.painter = painter;
        this.topLeft = topLeft;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawSink $this$CacheDrawScope = (DrawSink) scope;
        $this$CacheDrawScope.drawContent();
        // Mask 104 sets bit 8, so the 0.0F alpha becomes 1.0, while the offset, size and filter
        // pass through unchanged.
        DrawScope.drawPainterWithDefaults($this$CacheDrawScope, this.painter, this.topLeft, this.size, 0.0F,
                this.colorFilter, 104);
        return Unit.INSTANCE;
    }
}
