/*
 * Holds an immutable rectangle: the constructor fixes four float edges and the getters return them
 * unchanged.
 */
package io.nutrient.sdk.structs;

/**
 * A rectangle given by its left, top, right and bottom coordinates.
 */
public final class RectF {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    /**
     * Edges come in left, top, right, bottom order; an annotation added at (0, 10, 10, 0) reads
     * back top 10 and bottom 0.
     */
    public RectF(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }
}
