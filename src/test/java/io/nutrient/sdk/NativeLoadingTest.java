/*
 * Tests where the native library is unpacked on first use. By default it goes into a cache folder
 * under the system temp directory, named by the signature text shipped in the resources. With a
 * system property set in a child JVM, it goes under a folder the user gives. The child's entry
 * point prints a colour, which forces the library to load.
 */
package io.nutrient.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.nutrient.sdk.types.Color;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NativeLoadingTest {

    /** The entry point of the separate JVM that loads the library with a user-provided folder. */
    public static void main(String[] args) {
        System.out.println(Color.fromArgb(1, 2, 3, 4));
    }

    /**
     * Trims the resource text so that a trailing newline does not become part of the folder name.
     */
    private static String signature() throws Exception {
        try (InputStream in = NativeLoadingTest.class.getResourceAsStream("/native/linux-amd64/signature.sha256")) {
            return new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim();
        }
    }

    @Test
    void firstUseExtractsTheLibraryIntoTheCacheFolderNamedAfterItsSignature() throws Exception {
        Color.fromArgb(255, 0, 0, 0);
        Path library = Paths.get(System.getProperty("java.io.tmpdir"), "Nutrient", "JavaSDK", signature(),
                "linux-amd64", "libNativeJavaJNI.so");
        assertTrue(Files.isRegularFile(library), library.toString());
    }

    @Test
    void aUserProvidedTempPathReceivesTheLibraryAndKeepsItsOtherFiles(@TempDir Path dir) throws Exception {
        // A file of the user's, and a partial copy of the library as an interrupted extraction leaves it.
        Files.writeString(dir.resolve("notes.txt"), "mine");
        Path library = dir.resolve(signature()).resolve("linux-amd64/libNativeJavaJNI.so");
        Files.createDirectories(library.getParent());
        Files.write(library, new byte[] {0x7f, 'E', 'L', 'F'});
        // A fresh JVM is needed so the property is set before the library loads. Merging stderr
        // into stdout puts any failure text into the assertion message.
        Process java = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dnutrient.nativesdk.userProvidedTempPath=" + dir, "-cp", System.getProperty("java.class.path"),
                NativeLoadingTest.class.getName()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps the child from blocking on a full pipe.
        String output = new String(java.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, java.waitFor(), output);
        assertEquals("Color(A=1, R=2, G=3, B=4)", output.trim());
        // A file larger than the four planted bytes shows the partial copy was replaced, and
        // notes.txt shows the folder's other files were left alone.
        assertTrue(Files.size(library) > 4);
        assertEquals("mine", Files.readString(dir.resolve("notes.txt")));
    }
}
