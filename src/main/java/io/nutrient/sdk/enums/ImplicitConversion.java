/*
 * Pairs the disabled and enabled states with codes 0 and 1; $id returns a constant's code and v
 * turns a code back into its constant.
 */
package io.nutrient.sdk.enums;

public enum ImplicitConversion {
    Disabled(0),

    Enabled(1);

    private final int value;

    ImplicitConversion(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static ImplicitConversion v(int value) {
        for (ImplicitConversion conversion : ImplicitConversion.values()) {
            if (conversion.value == value) {
                return conversion;
            }
        }
        // Any code but 0 or 1 throws here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }

}
