/*
 * Pairs each border style with a code from 0 to 4; $id returns a constant's code and v maps a code
 * back by linear scan.
 */
package io.nutrient.sdk.enums;

public enum PdfBorderStyle {
    Solid(0),

    Dashed(1),

    Beveled(2),

    Inset(3),

    Underline(4);

    private final int value;

    PdfBorderStyle(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfBorderStyle v(int value) {
        for (PdfBorderStyle style : PdfBorderStyle.values()) {
            if (style.value == value) {
                return style;
            }
        }
        // Codes outside 0 to 4 throw here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
