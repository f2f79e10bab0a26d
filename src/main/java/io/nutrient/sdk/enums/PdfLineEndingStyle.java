/*
 * Pairs each line ending style with a code from 0 to 9, with None at 0; $id returns a constant's
 * code and v resolves a code by scanning values().
 */
package io.nutrient.sdk.enums;

public enum PdfLineEndingStyle {

    None(0),

    Square(1),

    Circle(2),

    Diamond(3),

    OpenArrow(4),

    ClosedArrow(5),

    Butt(6),

    ReverseOpenArrow(7),

    ReverseClosedArrow(8),

    Slash(9);

    private final int value;

    PdfLineEndingStyle(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfLineEndingStyle v(int value) {
        for (PdfLineEndingStyle style : PdfLineEndingStyle.values()) {
            if (style.value == value) {
                return style;
            }
        }
        // Codes outside 0 to 9, such as 10, throw.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
