package io.nutrient.sdk.structs;

/**
 * A point given by its x and y coordinates.
 */
public final class vec2f {
    private final float x;
    private final float y;

    public vec2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
