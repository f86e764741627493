/*
 * Receives path drawing commands in float coordinates: a start point, line, quadratic, cubic and
 * elliptical arc segments, and a close that ends the contour.
 */
package unnamed;

public interface PathBuilder {
    public void close();

    public void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y);

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);

    public void lineTo(float x, float y);

    public void moveTo(float x, float y);

    public void quadTo(float x1, float y1, float x2, float y2);
}
