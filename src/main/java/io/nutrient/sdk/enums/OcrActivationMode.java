/*
 * Pairs each OCR activation mode with a code from 0 to 2; $id returns the code and v maps it back
 * by scanning values().
 */
package io.nutrient.sdk.enums;

public enum OcrActivationMode {
    Auto(0),

    Activated(1),

    Deactivated(2);

    private final int value;

    OcrActivationMode(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static OcrActivationMode v(int value) {
        for (OcrActivationMode mode : OcrActivationMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        // A code such as 3 or -1 throws.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
