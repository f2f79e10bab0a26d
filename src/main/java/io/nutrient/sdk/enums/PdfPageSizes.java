/*
 * Maps each named page size to a fixed integer code and back again. Each constant passes its code
 * to the constructor, which stores it in value. $id returns that code, and v finds the constant
 * whose code equals a given integer. The codes run from 1 to 118 with no repeats, so v finds at
 * most one match for any input. Both accessors are marked for removal.
 */
package io.nutrient.sdk.enums;

/**
 * Represents standard PDF page sizes.
 */
public enum PdfPageSizes {
    /**
     * Codes start at 1 and no constant has 0, so v(0) throws IllegalArgumentException.
     */
    PdfPageSizeLetter(1),
    PdfPageSizeLetterSmall(2),
    PdfPageSizeTabloid(3),
    PdfPageSizeLedger(4),
    PdfPageSizeLegal(5),
    PdfPageSizeStatement(6),
    PdfPageSizeExecutive(7),
    PdfPageSizeA3(8),
    PdfPageSizeA4(9),
    PdfPageSizeA4Small(10),
    PdfPageSizeA5(11),
    PdfPageSizeB4(12),
    PdfPageSizeB5(13),
    PdfPageSizeFolio(14),
    PdfPageSizeQuarto(15),
    PdfPageSize10X14(16),
    PdfPageSize11X17(17),
    PdfPageSizeNote(18),
    PdfPageSizeEnv_9(19),
    PdfPageSizeEnv_10(20),
    PdfPageSizeEnv_11(21),
    PdfPageSizeEnv_12(22),
    PdfPageSizeEnv_14(23),
    PdfPageSizeCSheet(24),
    PdfPageSizeDSheet(25),
    PdfPageSizeESheet(26),
    PdfPageSizeEnv_Dl(27),
    PdfPageSizeEnv_C5(28),
    PdfPageSizeEnv_C3(29),
    PdfPageSizeEnv_C4(30),
    PdfPageSizeEnv_C6(31),
    PdfPageSizeEnv_C65(32),
    PdfPageSizeEnv_B4(33),
    PdfPageSizeEnv_B5(34),
    PdfPageSizeEnv_B6(35),
    PdfPageSizeEnv_Italy(36),
    PdfPageSizeEnv_Monarch(37),
    PdfPageSizeEnv_Personal(38),
    PdfPageSizeFanFold_Us(39),
    PdfPageSizeFanFold_Std_German(40),
    PdfPageSizeFanFold_Lgl_German(41),
    PdfPageSizeIso_B4(42),
    PdfPageSizeJapanese_Postcard(43),
    PdfPageSize9X11(44),
    PdfPageSize10X11(45),
    PdfPageSize15X11(46),
    PdfPageSizeEnv_Invite(47),
    /**
     * Codes jump from 47 to 50 here, so 48 and 49 match no constant and v rejects them.
     */
    PdfPageSizeLetter_Extra(50),
    PdfPageSizeLegal_Extra(51),
    PdfPageSizeTabloid_Extra(52),
    PdfPageSizeA4_Extra(53),
    PdfPageSizeLetter_Transverse(54),
    PdfPageSizeA4_Transverse(55),
    PdfPageSizeLetter_Extra_Transverse(56),
    PdfPageSizeA_Plus(57),
    PdfPageSizeB_Plus(58),
    PdfPageSizeLetter_Plus(59),
    PdfPageSizeA4_Plus(60),
    PdfPageSizeA5_Transverse(61),
    PdfPageSizeB5_Transverse(62),
    PdfPageSizeA3_Extra(63),
    PdfPageSizeA5_Extra(64),
    PdfPageSizeB5_Extra(65),
    PdfPageSizeA2(66),
    PdfPageSizeA3_Transverse(67),
    PdfPageSizeA3_Extra_Transverse(68),
    PdfPageSizeDbl_Japanese_Postcard(69),
    PdfPageSizeA6(70),
    PdfPageSizeJEnv_Kaku2(71),
    PdfPageSizeJEnv_Kaku3(72),
    PdfPageSizeJEnv_Chou3(73),
    PdfPageSizeJEnv_Chou4(74),
    PdfPageSizeLetter_Rotated(75),
    PdfPageSizeA3_Rotated(76),
    PdfPageSizeA4_Rotated(77),
    PdfPageSizeA5_Rotated(78),
    PdfPageSizeB4_Jis_Rotated(79),
    PdfPageSizeB5_Jis_Rotated(80),
    PdfPageSizeJapanese_Postcard_Rotated(81),
    PdfPageSizeDbl_Japanese_Postcard_Rotated(82),
    PdfPageSizeA6_Rotated(83),
    PdfPageSizeJEnv_Kaku2_Rotated(84),
    PdfPageSizeJEnv_Kaku3_Rotated(85),
    PdfPageSizeJEnv_Chou3_Rotated(86),
    PdfPageSizeJEnv_Chou4_Rotated(87),
    PdfPageSizeB6_Jis(88),
    PdfPageSizeB6_Jis_Rotated(89),
    PdfPageSize12X11(90),
    PdfPageSizeJEnv_You4(91),
    PdfPageSizeJEnv_You4_Rotated(92),
    PdfPageSizeP16K(93),
    PdfPageSizeP32K(94),
    PdfPageSizeP32KBig(95),
    PdfPageSizePEnv_1(96),
    PdfPageSizePEnv_2(97),
    PdfPageSizePEnv_3(98),
    PdfPageSizePEnv_4(99),
    PdfPageSizePEnv_5(100),
    PdfPageSizePEnv_6(101),
    PdfPageSizePEnv_7(102),
    PdfPageSizePEnv_8(103),
    PdfPageSizePEnv_9(104),
    PdfPageSizePEnv_10(105),
    PdfPageSizeP16K_Rotated(106),
    PdfPageSizeP32K_Rotated(107),
    PdfPageSizeP32KBig_Rotated(108),
    PdfPageSizePEnv_1_Rotated(109),
    PdfPageSizePEnv_2_Rotated(110),
    PdfPageSizePEnv_3_Rotated(111),
    PdfPageSizePEnv_4_Rotated(112),
    PdfPageSizePEnv_5_Rotated(113),
    PdfPageSizePEnv_6_Rotated(114),
    PdfPageSizePEnv_7_Rotated(115),
    PdfPageSizePEnv_8_Rotated(116),
    PdfPageSizePEnv_9_Rotated(117),
    PdfPageSizePEnv_10_Rotated(118);

    /**
     * Fixed per constant at declaration; it is the code that v compares against and that $id
     * returns.
     */
    private final int value;

    PdfPageSizes(final int value) {
        this.value = value;
    }

    /**
     * Returns the integer value of this element.
     *
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public int $id() {
        // Returns the stored code unchanged; because codes are unique, v($id()) gives back the
        // same constant.
        return value;
    }

    /**
     * Converts an integer value to a {@link PdfPageSizes} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link PdfPageSizes} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link PdfPageSizes} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfPageSizes v(int value) {
        // Scans a fresh copy of the constants in declaration order. For example, v(9) stops at the
        // ninth entry, PdfPageSizeA4, while v(118) walks all 116 entries before returning the
        // last.
        for (PdfPageSizes type : PdfPageSizes.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Reached for any code that no constant declares, including negatives and the 48–49 gap;
        // the message carries the rejected number, as in "Invalid value: 48".
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
