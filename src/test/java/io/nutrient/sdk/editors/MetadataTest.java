/*
 * Tests document and page metadata. Standard entries can also be reached as custom information
 * keys, and the two metadata classes keep separate values. Edits move modification dates forward
 * while creation dates stay fixed.
 */
package io.nutrient.sdk.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.nutrient.sdk.editors.pdf.annotations.PdfSquareAnnotation;
import io.nutrient.sdk.editors.pdf.pages.PdfPageCollection;
import io.nutrient.sdk.exceptions.SdkException;
import org.junit.jupiter.api.Test;

class MetadataTest {

    @Test
    void metadataKeepsStandardAndCustomEntries() throws Exception {
        // Unqualified PdfMetadata resolves to the document-level class in io.nutrient.sdk.editors;
        // the page-level class is named in full further down.
        PdfMetadata metadata = new PdfMetadata();
        metadata.setTitle("Report");
        metadata.setAuthor("Ann");
        metadata.setKeywords("a, b");
        metadata.setXMP("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"/>");
        metadata.setCustomPDFInformation("Department", "Sales");
        // Subject is a standard key, so this custom call sets the value that getSubject returns.
        metadata.setCustomPDFInformation("Subject", "Figures");
        assertEquals("Report|Ann|a, b|Figures", metadata.getTitle() + "|" + metadata.getAuthor() + "|"
                + metadata.getKeywords() + "|" + metadata.getSubject());
        assertEquals("Sales", metadata.getCustomPDFInformation("Department"));
        assertEquals("Report", metadata.getCustomPDFInformation("Title"));
        assertNull(metadata.getCustomPDFInformation("Missing"));
        assertEquals("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"/>", metadata.getXMP());
        assertTrue(metadata.getCreationDate().matches("D:\\d{14}Z"), metadata.getCreationDate());
        // An empty key is rejected.
        assertThrows(SdkException.class, () -> metadata.setCustomPDFInformation("", "x"));

        var pageMetadata = new io.nutrient.sdk.editors.pdf.pages.PdfMetadata();
        pageMetadata.setCustomPDFInformation("Department", "Legal");
        assertEquals("Legal", pageMetadata.getCustomPDFInformation("Department"));
        // Setting Department on the page metadata leaves the document's value, Sales, unchanged.
        assertEquals("Sales", metadata.getCustomPDFInformation("Department"));
    }

    @Test
    void changesUpdateModificationDates() throws Exception {
        PdfMetadata metadata = new PdfMetadata();
        var pageMetadata = new io.nutrient.sdk.editors.pdf.pages.PdfMetadata();
        PdfSquareAnnotation square = new PdfPageCollection().add().getAnnotationCollection().addSquare(0, 1, 1, 0, null, null);
        String before = metadata.getModificationDate();
        assertEquals(before, metadata.getCreationDate());
        // Dates are kept to the second, so a wait of more than a second makes the new modification
        // date differ. The fixed-width digits let compareTo order the dates as strings.
        Thread.sleep(1100);
        metadata.setAuthor("Ann");
        pageMetadata.setCustomPDFInformation("Key", "value");
        square.setBorderWidth(2);
        assertTrue(metadata.getModificationDate().compareTo(before) > 0);
        assertTrue(pageMetadata.getModificationDate().compareTo(pageMetadata.getCreationDate()) > 0);
        assertTrue(square.getModificationDate().compareTo(square.getCreationDate()) > 0);
        assertEquals(before, metadata.getCreationDate());
    }
}
