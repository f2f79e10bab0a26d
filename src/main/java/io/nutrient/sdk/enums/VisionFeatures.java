package io.nutrient.sdk.enums;

/**
 * Vision processing feature flags.
 */
public enum VisionFeatures {
    /** Unknown feature set. */
    Unknown(0),

    /** Equation recognition. */
    Equation(1),

    /** Table structure recognition. */
    Table(2),

    /** Key-value region detection. */
    KeyValueRegion(4),

    /** Image classification. */
    ImageClassification(8),

    /** Handwriting recognition. */
    Handwriting(16),

    /** Form field recognition. */
    Form(32),

    /** All features enabled. */
    All(63);

    /**
     * Each feature is one bit (1, 2, 4, 8, 16, 32), and All is their sum, 63. A seventh bit (64)
     * would not be in All unless All became 127.
     */
    private final int value;

    VisionFeatures(final int value) {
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
     * Converts an integer value to a {@link VisionFeatures} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link VisionFeatures} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link VisionFeatures} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static VisionFeatures v(int value) {
        // Only exact codes match. A combined mask such as 3 (Equation and Table) is not a constant
        // and is rejected.
        for (VisionFeatures type : VisionFeatures.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Thrown for any mask that is not 0, a single bit, or 63.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
