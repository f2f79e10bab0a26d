/*
 * Pairs each markup mode with an integer code from 0 to 3; $id exposes the code and v maps a code
 * back to its mode by linear scan.
 */
package io.nutrient.sdk.enums;

public enum DocumentMarkupMode {

    AllMarkup(0),

    SimpleMarkup(1),

    NoMarkup(2),

    Original(3);

    private final int value;

    DocumentMarkupMode(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static DocumentMarkupMode v(int value) {
        for (DocumentMarkupMode mode : DocumentMarkupMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        // v(4), or any negative code, throws here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
