package io.nutrient.sdk.enums;

/**
 * Supported vision engine types.
 */
public enum VisionEngine {
    /** VLM-enhanced ICR. */
    VlmEnhancedIcr(0),

    /** Adaptive OCR pipeline. */
    AdaptiveOcr(1),

    /** ICR-only (no VLM). */
    Icr(2);

    /**
     * Codes run 0 to 2. Code 0 is VlmEnhancedIcr; the ICR-only engine is 2.
     */
    private final int value;

    VisionEngine(final int value) {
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
     * Converts an integer value to a {@link VisionEngine} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link VisionEngine} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link VisionEngine} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static VisionEngine v(int value) {
        // Exact match over three constants.
        for (VisionEngine type : VisionEngine.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code outside 0 to 2 throws here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
