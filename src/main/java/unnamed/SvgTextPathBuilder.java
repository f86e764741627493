/*
 * Walks an SVG text element's runs for the renderer in one of two modes. Mode 0, built with a
 * Path, appends each visible run's glyph outlines to that path and turns away textPath children.
 * Mode 1, built without a path, grows a RectF to cover each visible run's text bounds and, for
 * textPath children, the bounds of the referenced path. Both modes advance currentX by each run's
 * measured width, visible or not, so each following run starts where the previous one ended.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextPathBuilder extends TextVisitor {
    public float currentX;
    public final float baseline;
    /**
     * A Path in mode 0 and a RectF in mode 1; the casts below rely on mode matching the
     * constructor.
     */
    public final Object path;
    public final SvgRenderer renderer;
    public final int mode;

    public SvgTextPathBuilder(SvgRenderer renderer, float currentX, float baseline) {
        super();
        this.mode = 1;
        this.renderer = renderer;
        this.path = new RectF();
        this.currentX = currentX;
        this.baseline = baseline;
    }

    public SvgTextPathBuilder(SvgRenderer renderer, float currentX, float baseline, Path path) {
        super();
        this.mode = 0;
        this.renderer = renderer;
        this.currentX = currentX;
        this.baseline = baseline;
        this.path = path;
    }

    @Override
    public final boolean acceptChild(ElementNode node) {
        boolean accepted = false;
        switch (this.mode) {
            case 0:
                // A textPath gets a logged warning and returns false; every other node is
                // accepted.
                if (node instanceof TextPathNode) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                } else {
                    accepted = true;
                }
                return accepted;
            default:
                if (node instanceof TextPathNode) {
                    TextPathNode textPathNode = (TextPathNode) node;
                    // An unresolved reference is reported through the renderer and adds nothing to
                    // the bounds.
                    ElementRef reference = node.document.resolveReference(textPathNode.pathReference);
                    if (reference == null) {
                        SvgRenderer.error("TextPath path reference '%s' not found", textPathNode.pathReference);
                    } else {
                        PathNode pathNode = (PathNode) reference;
                        PathConverter converter = new PathConverter(pathNode.pathData);
                        Matrix transform = pathNode.transform;
                        Path converted = converter.path;
                        // The referenced path's own transform is applied before measuring, so the
                        // union is taken in transformed coordinates.
                        if (transform != null) {
                            converted.transform(transform);
                        }
                        RectF bounds = new RectF();
                        // The true flag asks for exact bounds of the path rather than a quick
                        // estimate.
                        converted.computeBounds(bounds, true);
                        ((RectF) this.path).union(bounds);
                    }
                } else {
                    accepted = true;
                }
                return accepted;
        }
    }

    @Override
    public final void processText(String text) {
        switch (this.mode) {
            case 0:
                {
                    if (this.renderer.isVisible()) {
                        // Glyph outlines are generated with their origin at the current x on the
                        // baseline and then appended to the shared path.
                        Path textPath = new Path();
                        ((SvgContext) this.renderer.state).paint.getTextPath(text, 0, text.length(), this.currentX,
                                this.baseline, textPath);
                        ((Path) this.path).addPath(textPath);
                    }
                    float x = this.currentX;
                    // The advance happens even for invisible text, so later runs are placed as if
                    // this one had been drawn.
                    this.currentX = ((SvgContext) this.renderer.state).paint.measureText(text) + x;
                    return;
                }
            default:
                {
                    if (this.renderer.isVisible()) {
                        Rect textBounds = new Rect();
                        ((SvgContext) this.renderer.state).paint.getTextBounds(text, 0, text.length(), textBounds);
                        RectF bounds = new RectF(textBounds);
                        // Android reports text bounds relative to an origin on the baseline at
                        // zero, so offsetting by currentX and baseline moves them into place: a
                        // top of -10 with baseline 50 becomes 40.
                        bounds.offset(this.currentX, this.baseline);
                        ((RectF) this.path).union(bounds);
                    }
                    float x = this.currentX;
                    this.currentX = ((SvgContext) this.renderer.state).paint.measureText(text) + x;
                    return;
                }
        }
    }
}
