/*
 * Pairs each image export mode with a code from 0 to 2; $id returns the code and v finds the
 * constant holding a given code.
 */
package io.nutrient.sdk.enums;

public enum ImageExportMode {
    None(0),

    Embedded(1),

    External(2);

    private final int value;

    ImageExportMode(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static ImageExportMode v(int value) {
        for (ImageExportMode mode : ImageExportMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        // Codes outside 0 to 2 throw rather than yield null.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
