package io.nutrient.sdk.enums;

/**
 * One of the supported TIFF compression algorithms.
 */
public enum TiffCompression {
    /**
     * Unknown Compression type.
     */
    TiffCompressionUnknown(0),

    /**
     * Uncompressed TIFF.
     */
    TiffCompressionNONE(1),

    /**
     * See TIFF 6.0 spec.
     */
    TiffCompressionRLE(2),

    /**
     * See TIFF 6.0 spec.
     */
    TiffCompressionCCITT3(3),

    /**
     * See TIFF 6.0 spec.
     */
    TiffCompressionCCITT4(4),

    /**
     * See TIFF 6.0 spec.
     */
    TiffCompressionLZW(5),

    /**
     * See TIFF 6.0 spec.
     */
    TiffCompressionOJPEG(6),

    /**
     * See Adobe Photoshop specification.
     */
    TiffCompressionJPEG(7),

    /**
     * See ZLib (AKA DEFLATE).
     */
    TiffCompressionADOBEDEFLATE(8),

    /**
     * See TIFF 6.0 spec.
     */
    TiffCompressionNEXT(32766),

    /**
     * See TIFF 6.0 spec.
     */
    TiffCompressionCCITTRLEW(32771),

    /**
     * See TIFF 6.0 spec.
     */
    TiffCompressionPACKBITS(32773),

    /**
     * See ThunderScan RLE specification.
     */
    TiffCompressionTHUNDERSCAN(32809),

    /**
     * See ZLib (AKA DEFLATE).
     */
    TiffCompressionDEFLATE(32946),

    /**
     * Try to compress MONOCHROME. 1bit gray in LZW others in PACKBITS.
     */
    TiffCompressionAUTO(65536),

    /**
     * Try to compress MONOCHROME. 1bit in CCITT4 others in auto mode.
     */
    TiffCompressionAUTO2(65537);

    /**
     * Codes are not contiguous: 0 to 8, then 32766, 32771, 32773, 32809, 32946, 65536 and 65537.
     * The last two exceed 65535, so they cannot be stored as they are in an unsigned 16-bit field.
     */
    private final int value;

    TiffCompression(final int value) {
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
     * Converts an integer value to a {@link TiffCompression} enum element.
     *
     * @param value The integer value to be converted
     * @return The {@link TiffCompression} element corresponding to the provided integer value.
     * @throws IllegalArgumentException If the provided integer value does not
     *     correspond to any {@link TiffCompression} element.
     * @deprecated Scheduled for removal.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public static TiffCompression v(int value) {
        // Linear scan of 16 constants with no range check first; only an exact code matches.
        for (TiffCompression type : TiffCompression.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any value falling in a gap throws here, for example 9 or 32767.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
