package io.nutrient.sdk.enums;

/**
 * VLM page classification strategy.
 */
public enum VlmClassificationStrategy {
    /** Single VLM call on full page image. */
    OneShot(0),

    /** Zone detection + per-zone classification. */
    MultiZone(1);

    /**
     * OneShot is 0 and MultiZone is 1. The code, not ordinal(), is what $id returns and v accepts.
     */
    private final int value;

    VlmClassificationStrategy(final int value) {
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
     * Converts an integer value to a {@link VlmClassificationStrategy} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link VlmClassificationStrategy} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link VlmClassificationStrategy} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static VlmClassificationStrategy v(int value) {
        // Exact match against the two codes; no range check is done first.
        for (VlmClassificationStrategy type : VlmClassificationStrategy.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any other code throws.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
