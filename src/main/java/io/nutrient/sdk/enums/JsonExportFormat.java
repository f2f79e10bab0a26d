/*
 * Pairs the two JSON export format options with codes 0 and 1; $id reads a constant's code and v
 * searches the constants for a code.
 */
package io.nutrient.sdk.enums;

public enum JsonExportFormat {
    Unspecified(0),

    PrettyPrint(1);

    private final int value;

    JsonExportFormat(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static JsonExportFormat v(int value) {
        for (JsonExportFormat format : JsonExportFormat.values()) {
            if (format.value == value) {
                return format;
            }
        }
        // Any other code throws here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
