/*
 * Pairs each page cache mode with an integer code; $id returns it and v finds the constant holding
 * a given code.
 */
package io.nutrient.sdk.enums;

public enum PageCacheMode {

    Memory(0),

    File(1),

    FileNoDeleteOnClose(2),

    /**
     * Declared last but given code -1, so its ordinal, 3, differs from its code; v(-1) returns it.
     */
    Unspecified(-1);

    private final int value;

    PageCacheMode(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static PageCacheMode v(int value) {
        for (PageCacheMode mode : PageCacheMode.values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
