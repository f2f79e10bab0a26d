/*
 * Lists PDF, PDF/A, PDF/UA and PDF version conformance levels, each with an integer code that $id
 * returns and v resolves back to a constant.
 */
package io.nutrient.sdk.enums;

public enum PdfConformance {


    PDF(0),
    PDF_A_1a(1),
    PDF_A_1b(2),
    PDF_A_2a(3),
    PDF_A_2u(4),
    PDF_A_2b(5),
    PDF_A_3a(6),
    PDF_A_3u(7),
    PDF_A_3b(8),
    PDF_A_4(9),
    PDF_A_4e(10),
    PDF_A_4f(11),
    PDF1_0(12),
    PDF1_1(13),
    PDF1_2(14),
    PDF1_3(15),
    PDF1_4(16),
    PDF1_5(17),
    PDF1_6(18),
    PDF1_7(19),
    PDF2_0(20),
    PDF_UA_1(21),
    /**
     * Code -1 comes after codes 0 to 21, so its ordinal is 22; v(-1) returns Unknown, while v(22)
     * throws.
     */
    Unknown(-1);

    private final int value;

    PdfConformance(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfConformance v(int value) {
        for (PdfConformance conformance : PdfConformance.values()) {
            if (conformance.value == value) {
                return conformance;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
