/*
 * Pairs each image setting mode with a code from 0 to 2, exposed by $id and mapped back to its
 * constant by v's linear scan.
 */
package io.nutrient.sdk.enums;

public enum ImageSettingMode {
    Unspecified(0),

    FollowExifRotation(1),

    PreserveIccProfile(2);

    private final int value;

    ImageSettingMode(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static ImageSettingMode v(int value) {
        for (ImageSettingMode mode : ImageSettingMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        // Unmatched codes, such as 3, throw here.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
