/*
 * Pairs each JSON export content option with code 0 or 1, returned by $id and resolved back to a
 * constant by v.
 */
package io.nutrient.sdk.enums;

public enum JsonExportContent {
    Unspecified(0),

    IncludeWords(1);

    private final int value;

    JsonExportContent(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static JsonExportContent v(int value) {
        for (JsonExportContent content : JsonExportContent.values()) {
            if (content.value == value) {
                return content;
            }
        }
        // An unmatched code, such as 2, throws.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
