/*
 * Pairs the two HTML layout types with codes 0 and 1; $id returns a constant's code and v maps a
 * code back by scanning values().
 */
package io.nutrient.sdk.enums;

public enum HtmlLayoutType {
    PageLayout(0),

    ReflowLayout(1);

    private final int value;

    HtmlLayoutType(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
        }

    @Deprecated(since = "1.0", forRemoval = true)
    public static HtmlLayoutType v(int value) {
        for (HtmlLayoutType type : HtmlLayoutType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any code other than 0 or 1 throws.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
