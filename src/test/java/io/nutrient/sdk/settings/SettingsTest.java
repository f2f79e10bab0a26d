/*
 * Tests document settings stored as JSON. Values survive export and load, and load changes only
 * the keys the file holds. The static SDK-wide settings stay separate from SdkSettings instances.
 * A file with any invalid entry is rejected as a whole.
 */
package io.nutrient.sdk.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.nutrient.sdk.enums.PdfConformance;
import io.nutrient.sdk.enums.PdfPageSizes;
import io.nutrient.sdk.enums.VlmClassificationStrategy;
import io.nutrient.sdk.exceptions.FileNotFoundException;
import io.nutrient.sdk.exceptions.InvalidSettingsException;
import io.nutrient.sdk.types.Color;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest {

    @TempDir
    Path dir;

    /**
     * Writes the JSON into the test's temporary folder and returns its path for load.
     */
    private String file(String name, String json) throws Exception {
        return Files.writeString(dir.resolve(name), json).toString();
    }

    @Test
    void valuesSurviveExportAndLoadIntoNewSettings() {
        DocumentSettings a = new DocumentSettings();
        a.getOcrSettings().setDefaultLanguages("eng+fra");
        a.getOcrSettings().setFavorAccuracy(true);
        a.getPdfSettings().setZlibLevel(7);
        a.getPdfSettings().setConformance(PdfConformance.PDF_A_2b);
        a.getSpreadsheetSettings().setPageWidthOverride(0.7f);
        a.getClaudeApiSettings().setTemperature(0.35);
        a.getCadSettings().setCanvasBackgroundColor(Color.fromArgb(255, 1, 2, 3));
        // The null page index is exported, and after load it reads 0 in b, overwriting b's 4.
        a.getImageSettings().setPageIndex(null);
        String path = dir.resolve("document.json").toString();
        a.export(path);

        DocumentSettings b = new DocumentSettings();
        b.getImageSettings().setPageIndex(4);
        b.load(path);
        assertEquals("eng+fra", b.getOcrSettings().getDefaultLanguages());
        assertTrue(b.getOcrSettings().getFavorAccuracy());
        assertEquals(7, b.getPdfSettings().getZlibLevel());
        assertEquals(PdfConformance.PDF_A_2b, b.getPdfSettings().getConformance());
        assertEquals(0.7f, b.getSpreadsheetSettings().getPageWidthOverride());
        assertEquals(0.35, b.getClaudeApiSettings().getTemperature());
        assertEquals("Color(A=255, R=1, G=2, B=3)", b.getCadSettings().getCanvasBackgroundColor().toString());
        assertEquals(0, b.getImageSettings().getPageIndex());
        // A value that was never set stays null after the round trip.
        assertNull(b.getEmailSettings().getLanguage());
    }

    @Test
    void everySectionOfNewSettingsReadsItsDefaults() throws Exception {
        DocumentSettings settings = new DocumentSettings();
        // Calls every public get method of DocumentSettings, getClass included. It then calls
        // every no-argument getter declared by each section's own class, so any default that
        // cannot be read back throws.
        for (Method section : DocumentSettings.class.getMethods()) {
            if (!section.getName().startsWith("get")) continue;
            Object object = section.invoke(settings);
            assertNotNull(object, section.getName());
            for (Method getter : object.getClass().getMethods())
                if (getter.getName().startsWith("get") && getter.getParameterCount() == 0 && getter.getDeclaringClass() == object.getClass())
                    getter.invoke(object); // an enum code that v() rejects throws here
        }
        assertEquals("Local", settings.getDeskewSettings().getSkewBinarizationMethod());
        assertEquals(PdfPageSizes.PdfPageSizeLetter, settings.getPdfPageSettings().getPageSize());
    }

    @Test
    void loadOverwritesOnlyWhatTheFileHolds() throws Exception {
        DocumentSettings settings = new DocumentSettings();
        settings.getOcrSettings().setDefaultLanguages("deu");
        settings.getPdfSettings().setZlibLevel(3);
        // The file sets FavorAccuracy and one colour channel. The languages and zlib level set
        // earlier must survive, while the colour reads A=0 R=9 G=0 B=0, with the channels the file
        // omits coming back as 0.
        settings.load(file("part.json", "{\"OcrSettings\": {\"FavorAccuracy\": true}, \"CadSettings\": {\"CanvasBackgroundColor\": {\"R\": 9}}}"));
        assertTrue(settings.getOcrSettings().getFavorAccuracy());
        assertEquals("deu", settings.getOcrSettings().getDefaultLanguages());
        assertEquals(3, settings.getPdfSettings().getZlibLevel());
        assertEquals("Color(A=0, R=9, G=0, B=0)", settings.getCadSettings().getCanvasBackgroundColor().toString());
    }

    @Test
    void sdkWideSettingsAreApartFromInstances() throws Exception {
        // The static load takes JSON text, not a path, and strategy code 1 reads back as
        // MultiZone.
        SdkSettings.load("{\"ClaudeApiSettings\": {\"ClassificationStrategy\": 1, \"MaxTokens\": 900}}");
        assertEquals(VlmClassificationStrategy.MultiZone, SdkSettings.getClaudeApiSettings().getClassificationStrategy());
        assertEquals(900, SdkSettings.getClaudeApiSettings().getMaxTokens());

        // The static settings are JVM-wide and outlive this test. An instance keeps its own
        // values, so loading 5 into the instance leaves the static 900.
        SdkSettings instance = new SdkSettings();
        instance.loadInstance("{\"ClaudeApiSettings\": {\"MaxTokens\": 5}}");
        assertEquals(900, SdkSettings.getClaudeApiSettings().getMaxTokens());
        String sdkFile = dir.resolve("sdk.json").toString(), instanceFile = dir.resolve("instance.json").toString();
        SdkSettings.export(sdkFile);
        instance.exportInstance(instanceFile);

        DocumentSettings read = new DocumentSettings();
        read.load(sdkFile);
        assertEquals(900, read.getClaudeApiSettings().getMaxTokens());
        assertEquals(VlmClassificationStrategy.MultiZone, read.getClaudeApiSettings().getClassificationStrategy());
        // The instance file also resets the strategy to OneShot. Since load changes only the keys
        // a file holds, an instance export must write keys it never set.
        read.load(instanceFile);
        assertEquals(5, read.getClaudeApiSettings().getMaxTokens());
        assertEquals(VlmClassificationStrategy.OneShot, read.getClaudeApiSettings().getClassificationStrategy());
    }

    @Test
    void badSettingsAreRejectedAndNothingChanges() throws Exception {
        DocumentSettings settings = new DocumentSettings();
        // A missing path, text that is not JSON, truncated JSON and a top-level array are each
        // rejected.
        assertThrows(FileNotFoundException.class, () -> settings.load(dir.resolve("missing.json").toString()));
        assertThrows(InvalidSettingsException.class, () -> settings.load(file("text.json", "not JSON")));
        assertThrows(InvalidSettingsException.class, () -> SdkSettings.load("{\"OcrSettings\": "));
        assertThrows(InvalidSettingsException.class, () -> SdkSettings.load("[]"));
        // Each bad entry is paired with a valid FavorAccuracy change. The bad entries are an
        // unknown section, an unknown key, a wrong type, a null, and two rejected numbers.
        for (String bad : new String[] {"\"NoSuchSettings\": {}", "\"EmailSettings\": {\"NoSuchKey\": 1}",
                "\"PdfSettings\": {\"ZlibLevel\": \"high\"}", "\"PdfSettings\": {\"ZlibLevel\": null}",
                "\"PdfPageSettings\": {\"PageSize\": 48}", "\"JpegSettings\": {\"QualitySettings\": 200}"})
            assertThrows(InvalidSettingsException.class,
                    () -> settings.load(file("bad.json", "{\"OcrSettings\": {\"FavorAccuracy\": true}, " + bad + "}")), bad);
        // FavorAccuracy is still false, so a rejected load applies none of its entries, not even
        // the valid one.
        assertFalse(settings.getOcrSettings().getFavorAccuracy());
    }
}
