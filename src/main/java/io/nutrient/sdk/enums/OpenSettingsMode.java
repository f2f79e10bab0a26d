/*
 * Pairs each open-settings mode with a code that $id returns and v looks up.
 */
package io.nutrient.sdk.enums;

public enum OpenSettingsMode {
    Unspecified(0),

    OwnStream(1),

    PrintContext(2),

    EditContext(4);

    private final int value;

    OpenSettingsMode(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static OpenSettingsMode v(int value) {
        // Only exact codes match: 1, 2 and 4 are separate powers of two, yet a combined code such
        // as 3 or 6 finds no constant and throws below.
        for (OpenSettingsMode mode : OpenSettingsMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
