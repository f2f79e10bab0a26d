/*
 * Pairs each render theme with code 0 or 1; $id returns the code and v maps a code back by
 * comparing it with every constant's stored value.
 */
package io.nutrient.sdk.enums;

public enum InstantJsonRenderTheme {

    Default(0),

    Core(1);

    private final int value;

    InstantJsonRenderTheme(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static InstantJsonRenderTheme v(int value) {
        for (InstantJsonRenderTheme theme : InstantJsonRenderTheme.values()) {
            if (theme.value == value) {
                return theme;
            }
        }
        // Codes other than 0 and 1 end here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }

}
