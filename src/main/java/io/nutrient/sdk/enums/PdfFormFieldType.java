/*
 * Pairs each form field type with a code from 0 to 7, where 0 is Unknown; $id reads the code and v
 * maps a code back to its constant.
 */
package io.nutrient.sdk.enums;

public enum PdfFormFieldType {
    Unknown(0),

    Text(1),

    PushButton(2),

    CheckBox(3),

    RadioButton(4),

    ComboBox(5),

    ListBox(6),

    Signature(7);

    private final int value;

    PdfFormFieldType(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static PdfFormFieldType v(int value) {
        for (PdfFormFieldType type : PdfFormFieldType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Codes above 7 or below 0 throw.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
