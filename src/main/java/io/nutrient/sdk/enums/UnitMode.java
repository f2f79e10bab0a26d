package io.nutrient.sdk.enums;

/**
 * Various unit modes used for rendering units' properties.
 */
public enum UnitMode {

    /**
      * World units - there are no units in world space, the rendering coordinates are used.
      */
    UnitWorld(0),

    /**
     * View display units - the viewport's display units are assumed.
     */
    UnitDisplay(1),

    /**
     * Pixel units - the units are device pixels.
     */
    UnitPixel(2),

    /**
     * Point units - the units are points 1/72 of an inch.
     */
    UnitPoint(3),

    /**
     * Inch units.
     */
    UnitInch(4),

    /**
     * Document units - the units are defined by document.
     */
    UnitDocument(5),

    /**
     * Millimeter units.
     */
    UnitMillimeter(6);

    /**
     * Codes 0 to 6 follow declaration order. UnitPoint (3) is 1/72 inch, so 72 UnitPoint equal one
     * UnitInch (4).
     */
    private final int value;

    UnitMode(final int value) {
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
     * Converts an integer value to a {@link UnitMode} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link UnitMode} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link UnitMode} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static UnitMode v(int value) {
        // Exact-match scan; codes are unique, so at most one constant can match.
        for (UnitMode type : UnitMode.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Codes below 0 or above 6 throw; there is no fallback to UnitWorld.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
