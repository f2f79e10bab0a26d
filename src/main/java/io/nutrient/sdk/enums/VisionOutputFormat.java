package io.nutrient.sdk.enums;

/**
 * Vision processing output format.
 */
public enum VisionOutputFormat {
    /** JSON structured output. */
    Json(0),

    /** Markdown output format. */
    Markdown(1),

    /** IR-Lite compact output format. */
    IrLite(2);

    /**
     * Codes run 0 to 2 with no gaps; Json is 0.
     */
    private final int value;

    VisionOutputFormat(final int value) {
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
     * Converts an integer value to a {@link VisionOutputFormat} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link VisionOutputFormat} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link VisionOutputFormat} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static VisionOutputFormat v(int value) {
        // Exact-match scan; the first constant with an equal code is returned.
        for (VisionOutputFormat type : VisionOutputFormat.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code outside 0 to 2 throws instead of defaulting to Json.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
