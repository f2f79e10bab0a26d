package io.nutrient.sdk.enums;

/**
 * One of the available 2D layout modes.
 */
public enum RenderingLayoutMode {
    /**
     * The default mode, the layout is adjusted to fit the current viewport.
     */
    ZoomExtents(0);

    /**
     * With a single constant, every element has code 0.
     */
    private final int value;

    RenderingLayoutMode(final int value) {
        this.value = value;
    }

    /**
     * Returns the integer value of this element.
     *
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public int $id() {
        return value;
    }

    /**
     * Converts an integer value to a {@link RenderingLayoutMode} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link RenderingLayoutMode} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link RenderingLayoutMode} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static RenderingLayoutMode v(int value) {
        // Only 0 can match, and the loop body runs once.
        for (RenderingLayoutMode type : RenderingLayoutMode.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Every nonzero code throws, so this never defaults to ZoomExtents.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
