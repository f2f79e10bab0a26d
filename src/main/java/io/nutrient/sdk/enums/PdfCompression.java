/*
 * Pairs each compression kind with an integer code; $id returns the code and v looks a code up
 * among all constants.
 */
package io.nutrient.sdk.enums;

public enum PdfCompression {
    PdfCompressionNone(0),

    PdfCompressionFlate(1),

    PdfCompressionCCITT4(2),

    PdfCompressionJPEG(3),

    PdfCompressionJBIG2(4),

    PdfCompressionJPEG2000(5),

    /**
     * Uses code -1 although declared last, so its ordinal, 6, differs from its code, and v(-1)
     * selects it.
     */
    PdfCompressionUnknown(-1);

    private final int value;

    PdfCompression(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfCompression v(int value) {
        for (PdfCompression compression : PdfCompression.values()) {
            if (compression.value == value) {
                return compression;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
