package io.nutrient.sdk.enums;

/**
 * Represents the text direction.
 */
public enum TextDirection {
    /**
     * Codes run 0 to 3 with no gaps; 0 is LeftToRightTopToBottom.
     */
    LeftToRightTopToBottom(0),
    RightToLeftTopToBottom(1),
    TopToBottomRightToLeft(2),
    TopToBottomLeftToRight(3);

    private final int value;

    TextDirection(final int value) {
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
     * Converts an integer value to a {@link TextDirection} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link TextDirection} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link TextDirection} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static TextDirection v(int value) {
        // Exact-match scan; codes are unique, so at most one constant matches.
        for (TextDirection type : TextDirection.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code outside 0 to 3 ends here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
