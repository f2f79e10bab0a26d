/*
 * Checks three small contracts: a colour prints alpha, then red, green and blue; a structured
 * extraction request returns the schema and instructions it was given; and opening a missing path
 * throws the SDK's FileNotFoundException.
 */
package io.nutrient.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.nutrient.sdk.exceptions.FileNotFoundException;
import io.nutrient.sdk.requests.StructuredExtractionRequest;
import org.junit.jupiter.api.Test;

class CoreClassesTest {

    @Test
    void coloursShowTheirChannels() {
        assertEquals("Color(A=255, R=10, G=20, B=30)", io.nutrient.sdk.types.Color.fromArgb(255, 10, 20, 30).toString());
        // Unqualified Color resolves to this package's class, not io.nutrient.sdk.types.Color, and
        // a new one prints every channel as 0.
        assertEquals("Color(A=0, R=0, G=0, B=0)", new Color().toString());
    }

    @Test
    void structuredExtractionRequestKeepsSchemaAndInstructions() {
        StructuredExtractionRequest request = new StructuredExtractionRequest();
        request.setSchema("{\"type\":\"object\"}");
        request.setInstructions("Extract the totals.");
        assertEquals("{\"type\":\"object\"}", request.getSchema());
        assertEquals("Extract the totals.", request.getInstructions());
    }

    @Test
    void openingAMissingDocumentThrowsFileNotFound() {
        assertThrows(FileNotFoundException.class, () -> Document.open("/no/such/file.pdf"));
    }
}
