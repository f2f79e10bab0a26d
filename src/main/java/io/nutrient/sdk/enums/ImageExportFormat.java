/*
 * Pairs each image export format with an integer code from 0 to 4, read by $id and resolved back
 * to the constant by v.
 */
package io.nutrient.sdk.enums;

public enum ImageExportFormat {
    Auto(0),

    Tiff(1),

    Png(2),

    Jpeg(3),

    Bmp(4);

    private final int value;

    ImageExportFormat(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static ImageExportFormat v(int value) {
        for (ImageExportFormat format : ImageExportFormat.values()) {
            if (format.value == value) {
                return format;
            }
        }
        // A code such as 5 matches nothing and throws here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
