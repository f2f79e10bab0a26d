package io.nutrient.sdk.enums;

/**
 * VLM provider type used by classification strategies.
 */
public enum VlmProvider {
    /** Unknown/default provider. */
    Unknown(0),

    /** Custom VLM endpoint. */
    Custom(1),

    /** Claude VLM provider. */
    Claude(2),

    /** OpenAI VLM provider. */
    OpenAI(3);

    /**
     * Codes run 0 to 3, and v maps a zero code to Unknown rather than rejecting it.
     */
    private final int value;

    VlmProvider(final int value) {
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
     * Converts an integer value to a {@link VlmProvider} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link VlmProvider} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link VlmProvider} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static VlmProvider v(int value) {
        // Exact-match scan; codes are unique, so at most one constant matches.
        for (VlmProvider type : VlmProvider.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Only codes 0 to 3 resolve; anything else throws instead of mapping to Unknown.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
