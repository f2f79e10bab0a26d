package io.nutrient.sdk.enums;

/**
 * Defines the hash algorithm used to generate hashes of a document being signed.
 */
public enum SignatureHashAlgorithm {
    /**
     * Codes are 1, 2 and 4, and 3 is skipped. SHA384 comes last with 4, so neither declaration
     * order nor ordinal() gives the code.
     */
    SHA256(1),
    SHA512(2),
    SHA384(4);

    private final int value;

    SignatureHashAlgorithm(final int value) {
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
     * Converts an integer value to a {@link SignatureHashAlgorithm} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link SignatureHashAlgorithm} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link SignatureHashAlgorithm} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static SignatureHashAlgorithm v(int value) {
        for (SignatureHashAlgorithm type : SignatureHashAlgorithm.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Thrown for 0, 3, any value above 4, and sums such as 5.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
