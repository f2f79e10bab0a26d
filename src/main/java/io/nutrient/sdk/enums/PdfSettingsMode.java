package io.nutrient.sdk.enums;

/**
 * The PDF settings mode used for generating PDF images.
 * <p>This enum is used as an option for the rendering settings.
 * It represents the PDF settings mode used during the rendering for generating PDF images. The possible values are:</p>
 * <ul>
 *   <li><b>Unspecified</b>: Indicates that no specific settings mode is specified, and default rendering behavior
 *   will be used.</li>
 *   <li><b>PreserveAnnotations</b>: Indicates that the default rendering behavior shall be followed, and the
 *   annotations will be kept.</li>
 * </ul>
 */
public enum PdfSettingsMode {
    /**
     * A code of 0 maps to Unspecified, the default rendering behaviour; 1 maps to
     * PreserveAnnotations.
     */
    Unspecified(0),
    PreserveAnnotations(1);

    private final int value;

    PdfSettingsMode(final int value) {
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
     * Converts an integer value to a {@link PdfSettingsMode} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link PdfSettingsMode} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link PdfSettingsMode} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfSettingsMode v(int value) {
        // Exact-match scan over both constants; the first equal code wins.
        for (PdfSettingsMode type : PdfSettingsMode.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code other than 0 or 1 throws rather than falling back to Unspecified.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
