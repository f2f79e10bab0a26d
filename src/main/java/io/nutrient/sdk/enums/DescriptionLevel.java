/*
 * Pairs each description level with a fixed integer code; $id reads a constant's code and v maps a
 * code back by scanning all constants.
 */
package io.nutrient.sdk.enums;

public enum DescriptionLevel {

    Unknown(0),

    Standard(1),

    Detailed(2);

    private final int value;

    DescriptionLevel(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static DescriptionLevel v(int value) {
        for (DescriptionLevel level : DescriptionLevel.values()) {
            if (level.value == value) {
                return level;
            }
        }
        // Any code outside 0 to 2, such as 3, ends here instead of returning null.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
