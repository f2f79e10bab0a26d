package io.nutrient.sdk.enums;

/**
 * List of standard rubber stamps.
 */
public enum PdfRubberStampIcon {
    /**
     * Codes run 0 to 13 with no gaps and currently equal ordinal(). Still, $id and v use the
     * explicit number, not the position.
     */
    Approved(0),
    Experimental(1),
    NotApproved(2),
    AsIs(3),
    Expired(4),
    NotForPublicRelease(5),
    Confidential(6),
    Final(7),
    Sold(8),
    Departmental(9),
    ForComment(10),
    TopSecret(11),
    Draft(12),
    ForPublicRelease(13);

    private final int value;

    PdfRubberStampIcon(final int value) {
        this.value = value;
    }

    /**
     * Returns the integer value of this element.
     *
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public int $id() {
        return value;
    }

    /**
     * Converts an integer value to a {@link PdfRubberStampIcon} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link PdfRubberStampIcon} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link PdfRubberStampIcon} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfRubberStampIcon v(int value) {
        for (PdfRubberStampIcon type : PdfRubberStampIcon.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Thrown for any code outside 0 to 13.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
