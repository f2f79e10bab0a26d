package io.nutrient.sdk.enums;

/**
 * Word refining method for VLM word refining.
 */
public enum WordRefiningMethod {
    /** Rule-based heuristic refining (no VLM API call). */
    Heuristic(0),

    /** VLM-based refining. */
    Vlm(1);

    /**
     * Heuristic is 0 and Vlm is 1, so a zero code selects the method that makes no VLM call.
     */
    private final int value;

    WordRefiningMethod(final int value) {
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
     * Converts an integer value to a {@link WordRefiningMethod} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link WordRefiningMethod} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link WordRefiningMethod} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static WordRefiningMethod v(int value) {
        // Exact-match scan over both constants.
        for (WordRefiningMethod type : WordRefiningMethod.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code other than 0 or 1 throws.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
