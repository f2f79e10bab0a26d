/*
 * Lists document and image formats, each tied to a fixed integer code that $id returns and v looks
 * up. Codes are not contiguous: they run 0 to 43, then jump to 100, 500 and a block from 1000 to
 * 1020. From DocumentFormatJBIG2 onward a constant's ordinal therefore differs from its code, so
 * code arithmetic or indexing an array by code does not work.
 */
package io.nutrient.sdk.enums;

public enum DocumentFormat {

    DocumentFormatUNKNOWN(0),

    DocumentFormatICO(1),

    DocumentFormatBMP(2),

    DocumentFormatWBMP(3),

    DocumentFormatJPEG(4),

    DocumentFormatGIF(5),

    DocumentFormatPNG(6),

    DocumentFormatTIFF(7),

    DocumentFormatFAXG3(8),

    DocumentFormatEXIF(9),

    DocumentFormatEMF(10),

    DocumentFormatWMF(11),

    DocumentFormatJNG(12),

    DocumentFormatKOALA(13),

    DocumentFormatIFF(14),

    DocumentFormatMNG(15),

    DocumentFormatPCD(16),

    DocumentFormatPCX(17),

    DocumentFormatPBM(18),

    DocumentFormatPBMRAW(19),

    DocumentFormatPFM(20),

    DocumentFormatPGM(21),

    DocumentFormatPGMRAW(22),

    DocumentFormatPPM(23),

    DocumentFormatPPMRAW(24),

    DocumentFormatRAS(25),

    DocumentFormatTARGA(26),

    DocumentFormatPSD(27),

    DocumentFormatCUT(28),

    DocumentFormatXBM(29),

    DocumentFormatXPM(30),

    DocumentFormatDDS(31),

    DocumentFormatHDR(32),

    DocumentFormatSGI(33),

    DocumentFormatEXR(34),

    DocumentFormatJ2K(35),

    DocumentFormatJP2(36),

    DocumentFormatJBIG(37),

    DocumentFormatPICT(38),

    DocumentFormatRAW(39),

    DocumentFormatWEBP(40),

    DocumentFormatDICOM(41),

    DocumentFormatWSQ(42),

    DocumentFormatHEIF(43),

    DocumentFormatJBIG2(100),

    DocumentFormatMemoryBMP(500),

    DocumentFormatPDF(1000),

    DocumentFormatSVG(1001),

    DocumentFormatTXT(1002),

    DocumentFormatDOCX(1003),

    DocumentFormatRTF(1004),

    DocumentFormatDXF(1005),

    DocumentFormatODT(1006),

    DocumentFormatXLSX(1007),

    DocumentFormatPPTX(1008),

    DocumentFormatDOC(1009),

    DocumentFormatXLS(1010),

    DocumentFormatPPT(1011),

    DocumentFormatHTML(1012),

    DocumentFormatMSG(1013),

    DocumentFormatEML(1014),

    DocumentFormatPostScript(1015),

    DocumentFormatDWG(1016),

    DocumentFormatMHTML(1017),

    DocumentFormatMD(1018),

    DocumentFormatFlatPPTX(1019),

    DocumentFormatFlatDOCX(1020);

    /**
     * Integer code for the constant; every code in the list is distinct, so v finds at most one
     * match.
     */
    private final int value;

    DocumentFormat(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static DocumentFormat v(int value) {
        // Compares stored codes, not ordinals: v(1003) returns DocumentFormatDOCX even though its
        // ordinal is 49, and values() builds a fresh array on each call.
        for (DocumentFormat format : DocumentFormat.values()) {
            if (format.value == value) {
                return format;
            }
        }
        // Gaps such as 44 to 99 or 501 to 999 have no constant and end here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
