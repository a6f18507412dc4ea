/*
 * Holds a mutable x and y pair; obtain builds a new point on every call, with no pooling.
 */
package app.zoom;

/**
 * A point of float coordinates (ImageZoomState.getCenter).
 */
public class FloatPoint {
    public float x;
    public float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static FloatPoint obtain(float x, float y) {
        return new FloatPoint(x, y);
    }
}
