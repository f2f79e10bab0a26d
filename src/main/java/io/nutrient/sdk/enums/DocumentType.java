/*
 * Lists document types, each with an integer code that $id returns and v resolves back to a
 * constant. Codes run 0 to 23 with no gaps and in declaration order, so each code equals the
 * constant's ordinal. Inserting a constant mid-list would break that match, but v would still work
 * because it compares stored codes.
 */
package io.nutrient.sdk.enums;

public enum DocumentType {

    DocumentTypeUnknown(0),

    DocumentTypeBitmap(1),

    DocumentTypeMetaFile(2),

    DocumentTypePDF(3),

    DocumentTypeSVG(4),

    DocumentTypeTXT(5),

    DocumentTypeOpenXMLWord(6),

    DocumentTypeRTF(7),

    DocumentTypeDXF(8),

    DocumentTypeOpenDocumentText(9),

    DocumentTypeOpenXMLSpreadsheet(10),

    DocumentTypeOpenXMLPresentation(11),

    DocumentTypeWordBinary(12),

    DocumentTypeExcelBinary(13),

    DocumentTypePowerPointBinary(14),

    DocumentTypeHTML(15),

    DocumentTypeMSG(16),

    DocumentTypeEML(17),

    DocumentTypePostScript(18),

    DocumentTypeDWG(19),

    DocumentTypeMHTML(20),

    DocumentTypeMD(21),

    DocumentTypePowerPointFlat(22),

    DocumentTypeWordFlat(23);

    private final int value;

    DocumentType(final int value) { this.value = value; }

    @Deprecated(since = "1.0", forRemoval = true)
    public int $id(){
        return value;
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public static DocumentType v(int value) {
        for (DocumentType type : DocumentType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Codes below 0 or above 23 reach this throw.
        throw new IllegalArgumentException("Invalid value: " + value);
    }
}
