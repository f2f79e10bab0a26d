/*
 * Pairs each bookmark source with an integer code, 0 or 1; $id returns the code and v does the
 * reverse lookup.
 */
package io.nutrient.sdk.enums;

public enum DocumentBookmarkSource {
    Headings(0),
    WordBookmarks(1);

    private final int value;

    DocumentBookmarkSource(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static DocumentBookmarkSource v(int value) {
        // Linear scan over values(): v(1) matches WordBookmarks, while any other code falls
        // through to the exception.
        for (DocumentBookmarkSource source : DocumentBookmarkSource.values()) {
            if (source.value == value) {
                return source;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
