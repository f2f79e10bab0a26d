package io.nutrient.sdk.enums;

/**
 * Flags which influence how saving behaves.
 */
public enum PdfSavePreferences {
    /** No special handling. */
    None(0),

    /** Apply all redactions which are of some annotation type and within the document structure. */
    ApplyRedactions(1);

    /**
     * Only 0 and 1 exist, so each constant stands for one whole setting.
     */
    private final int value;

    PdfSavePreferences(final int value) {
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
     * Converts an integer value to a {@link PdfSavePreferences} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link PdfSavePreferences} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link PdfSavePreferences} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfSavePreferences v(int value) {
        // The value must match exactly. Although the type is described as flags, v does not split
        // a combined mask.
        for (PdfSavePreferences type : PdfSavePreferences.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any other integer ends here, including a value with extra bits set.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
