/*
 * Tests PDF signing end to end with external tools, on a self-signed RSA keystore that the JDK's
 * keytool creates once before any test. The shared helpers options() and sign() produce signed
 * files in one temp directory. cms() then splits a signed file into its CMS blob and the bytes it
 * covers, so openssl, pdfsig and pdftotext can check the output independently. The tests cover an
 * invisible signature, visible fields, adding a second signature, a timestamp server, and the
 * failures for bad certificates, passwords, documents and signer state.
 */
package io.nutrient.sdk.signing;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.nutrient.sdk.Document;
import io.nutrient.sdk.enums.SignatureHashAlgorithm;
import io.nutrient.sdk.exceptions.FileNotFoundException;
import io.nutrient.sdk.exceptions.InvalidStateException;
import io.nutrient.sdk.exceptions.NutrientArgumentNullException;
import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.types.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SigningTest {

    /**
     * Static, so one directory serves every test; fixed names such as data.bin and sig.der are
     * overwritten by each cms call.
     */
    @TempDir
    static Path dir;
    static Path p12;
    static final String PDF = "src/test/resources/hello.pdf";

    /**
     * Uses keytool from the running JDK so the test does not depend on PATH; the store and key
     * passwords match the "secret" that options() supplies, and the DN is asserted later.
     */
    @BeforeAll
    static void makeCertificate() throws Exception {
        p12 = dir.resolve("signer.p12");
        run(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair", "-storetype", "PKCS12",
                "-keystore", p12.toString(), "-storepass", "secret", "-keypass", "secret", "-alias", "signer",
                "-keyalg", "RSA", "-keysize", "2048", "-validity", "30", "-dname", "CN=Test Signer, O=Example");
    }

    /**
     * Stderr is merged into stdout so a failing tool's diagnostics become the assertion message;
     * output is read fully before waitFor, so a full pipe cannot stall the child.
     */
    static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor(), out);
        return out;
    }

    /**
     * Returns a fresh object on each call, so a test can change fields without affecting others;
     * each value set here is later searched for in the output.
     */
    static DigitalSignatureOptions options() {
        DigitalSignatureOptions o = new DigitalSignatureOptions();
        o.setCertificatePath(p12.toString());
        o.setCertificatePassword("secret");
        o.setSignerName("Test Signer");
        o.setReason("Approval");
        o.setLocation("Berlin");
        o.setContactInfo("qa@example.com");
        return o;
    }

    /**
     * Opens PDF anew on every call, so repeated signings all start from the unsigned source.
     */
    static Path sign(DigitalSignatureOptions o, String name) throws Exception {
        Path out = dir.resolve(name);
        try (Signature s = new Signature()) {
            s.sign(Document.open(PDF), out.toString(), o);
        }
        return out;
    }

    /** Writes the CMS of the file's signature to sig.der and the bytes it signs to data.bin; checks the byte range. */
    static Path cms(Path pdf) throws Exception {
        // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets, which lets
        // hole and end index both text and b.
        byte[] b = Files.readAllBytes(pdf);
        String text = new String(b, StandardCharsets.ISO_8859_1);
        // The range must start at 0; the groups hold the first part's length, the start of the
        // second part and its length. For [0 1000 9000 500], bytes 0–999 and 9000–9499 are signed,
        // and the file must be 9500 bytes long.
        Matcher m = Pattern.compile("/ByteRange \\[ *0 (\\d+) (\\d+) (\\d+) *\\]").matcher(text);
        assertTrue(m.find(), "no /ByteRange");
        int hole = Integer.parseInt(m.group(1)), end = Integer.parseInt(m.group(2));
        assertEquals(b.length, end + Integer.parseInt(m.group(3)), "the byte range ends at the end of the file");
        // "/Contents <" is 11 chars, so starting at hole-10 puts '<' exactly at offset hole, and
        // '>' must be the last excluded byte.
        assertTrue(text.startsWith("/Contents <", hole - 10) && b[end - 1] == '>', "the hole is /Contents");
        // Joins the two signed parts; in the example this gives 1000 + 500 = 1500 bytes.
        byte[] data = Arrays.copyOf(b, hole + b.length - end);
        System.arraycopy(b, end, data, hole, b.length - end);
        Files.write(dir.resolve("data.bin"), data);
        // Decodes only the hex digits between '<' and '>'; parseHex throws on an odd count or a
        // non-hex char.
        Files.write(dir.resolve("sig.der"), HexFormat.of().parseHex(text.substring(hole + 1, end - 1)));
        return dir.resolve("sig.der");
    }

    @Test
    void signWritesAVerifiableDetachedSignature() throws Exception {
        // Checks the SHA256 default, then switches to SHA384 so the check on the CMS dump proves
        // the setter is honored.
        assertEquals(SignatureHashAlgorithm.SHA256, new DigitalSignatureOptions().getHashAlgorithm());
        DigitalSignatureOptions o = options();
        o.setHashAlgorithm(SignatureHashAlgorithm.SHA384);
        Path out = sign(o, "signed.pdf");
        String text = Files.readString(out, StandardCharsets.ISO_8859_1);
        // A zero /Rect means an invisible widget; the other strings check that the options' fields
        // are written as PDF literals.
        for (String s : new String[] {"/FT /Sig", "/Rect [ 0 0 0 0 ]", "/Filter /Adobe.PPKLite", "/SubFilter /adbe.pkcs7.detached",
                "/M (D:", "/Name (Test Signer)", "/Reason (Approval)", "/Location (Berlin)", "/ContactInfo (qa@example.com)"})
            assertTrue(text.contains(s), s);

        // signer.pem is written by openssl's -signer during the verify below, so it must run
        // before the file is parsed.
        Path sig = cms(out), signer = dir.resolve("signer.pem");
        // -noverify skips chain checks because the certificate is self-signed; -binary and
        // -content verify the detached data byte for byte.
        run("openssl", "cms", "-verify", "-binary", "-inform", "DER", "-in", sig.toString(), "-content",
                dir.resolve("data.bin").toString(), "-noverify", "-signer", signer.toString(), "-out", "/dev/null");
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Files.readAllBytes(signer)));
        assertEquals("CN=Test Signer,O=Example", cert.getSubjectX500Principal().getName());
        assertTrue(run("openssl", "cms", "-cmsout", "-print", "-inform", "DER", "-in", sig.toString()).contains("sha384"));
    }

    @Test
    void signFieldDrawsAVisibleSignature() throws Exception {
        Path image = dir.resolve("logo.png"), out = dir.resolve("field.pdf"), auto = dir.resolve("auto.pdf");
        // A 4x3 ARGB image carries an alpha channel, which the /SMask assertion expects to find.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_ARGB), "png", image.toFile());
        SignatureAppearance app = new SignatureAppearance();
        app.setText("Approved by QA");
        app.setFontName("Courier");
        app.setFontSize(9);
        app.setTextColor(Color.fromArgb(255, 0, 0, 255));
        app.setImagePath(image.toString());
        app.setShowValidationMark(true);
        // Both signField calls share this document; the check on auto.pdf shows the first call did
        // not add its field to it.
        Document doc = Document.open(PDF);
        try (Signature s = new Signature()) {
            s.signField(doc, "Approval", out.toString(), options(), app);
            // Reuses the appearance with generated text and no image; the output must then show
            // the signer name and location from options().
            app.setUseAutoGeneratedText(true);
            app.setImagePath(null);
            s.signField(doc, "Second", auto.toString(), options(), app);
        }
        String text = Files.readString(out, StandardCharsets.ISO_8859_1);
        // The appearance sets no position, yet a 200x60 rectangle at (36,36) is expected.
        for (String s : new String[] {"/T (Approval)", "/Subtype /Widget", "/Rect [ 36 36 236 96 ]", "/BaseFont /Courier",
                "/Subtype /Image", "/SMask", "/AP << /N "})
            assertTrue(text.contains(s), s);
        assertFalse(Files.readString(auto, StandardCharsets.ISO_8859_1).contains("/T (Approval)"), "the document is left unchanged");
        String sig = run("pdfsig", out.toString());
        assertTrue(sig.contains("Signature Field Name: Approval") && sig.contains("Signature is Valid."), sig);
        assertTrue(run("pdftotext", out.toString(), "-").contains("Approved by QA"));
        String autoText = run("pdftotext", auto.toString(), "-");
        assertTrue(autoText.contains("Digitally signed by Test Signer") && autoText.contains("Location: Berlin"), autoText);
    }

    @Test
    void signingASignedFileKeepsItsSignature() throws Exception {
        // Covers one input with a classic xref table and one with a cross-reference stream.
        for (String pdf : new String[] {PDF, "src/test/resources/hello-objstm.pdf"}) {  // xref table, xref stream
            Path first = dir.resolve("first.pdf"), twice = dir.resolve("twice.pdf");
            try (Signature s = new Signature()) {
                s.sign(Document.open(pdf), first.toString(), options());
                s.signField(Document.open(first.toString()), "Approval", twice.toString(), options(), new SignatureAppearance());
            }
            byte[] a = Files.readAllBytes(first), b = Files.readAllBytes(twice);
            // The first file must be a byte prefix of the second, so the earlier signature's byte
            // range still covers unchanged bytes.
            assertArrayEquals(a, Arrays.copyOf(b, a.length), "the second signature is appended");
            String sig = run("pdfsig", twice.toString());
            assertTrue(sig.contains("Signature Field Name: Approval"), sig);
            // Two occurrences split into three pieces as long as text follows the last one,
            // meaning both signatures verify.
            assertEquals(3, sig.split("Signature is Valid.").length, sig);
        }
    }

    @Test
    void timeStampServerAddsItsTokenToTheSignature() throws Exception {
        int port;
        // Binding port 0 gets a free port; closing the socket releases it for the helper server.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Process tsa = new ProcessBuilder("target/native-build/tsa", String.valueOf(port), "user:pw").start();
        DigitalSignatureOptions o = options();
        TimestampConfiguration ts = new TimestampConfiguration();
        ts.setServerUrl("http://127.0.0.1:" + port + "/");
        ts.setUsername("user");
        ts.setPassword("pw");
        o.setTimestamp(ts);
        try {
            // Blocks until the server prints its first line, so signing starts only once it is
            // listening.
            assertTrue(new BufferedReader(new InputStreamReader(tsa.getInputStream())).readLine().contains("listening"));
            assertEquals(ts.getServerUrl(), o.getTimestamp().getServerUrl());
            Path sig = cms(sign(o, "stamped.pdf"));
            String dump = run("openssl", "cms", "-cmsout", "-print", "-inform", "DER", "-in", sig.toString());
            // The token must appear as a signature attribute, issued by the helper's authority
            // name.
            assertTrue(dump.contains("id-smime-aa-timeStampToken") && dump.contains("Stand-in Time Stamp Authority"), dump);
            // The server rejects the changed credential, and signing must fail.
            ts.setPassword("wrong");
            assertThrows(SdkException.class, () -> sign(o, "refused.pdf"));
        } finally {
            // Waiting for exit ensures the port is closed, so the final signing with the right
            // password fails only because no server answers.
            tsa.destroy();
            tsa.waitFor();
        }
        ts.setPassword("pw");
        assertThrows(SdkException.class, () -> sign(o, "unreachable.pdf"));
    }

    @Test
    void badCertificatesDocumentsAndSignersThrow() throws Exception {
        DigitalSignatureOptions o = options();
        // Each case changes one more field: a wrong password, then a missing file, then a null
        // path, each with its own exception type.
        o.setCertificatePassword("wrong");
        assertThrows(SdkException.class, () -> sign(o, "x.pdf"));
        o.setCertificatePath(dir.resolve("missing.p12").toString());
        assertThrows(FileNotFoundException.class, () -> sign(o, "x.pdf"));
        o.setCertificatePath(null);
        assertThrows(NutrientArgumentNullException.class, () -> sign(o, "x.pdf"));
        // None of the failed calls leaves an output file behind.
        assertFalse(Files.exists(dir.resolve("x.pdf")));

        Path notPdf = dir.resolve("note.txt");
        Files.writeString(notPdf, "not a PDF");
        assertThrows(SdkException.class, () -> Document.open(notPdf.toString()));

        // A PdfSigner with no document loaded must refuse both sign and signField.
        try (PdfSigner signer = new PdfSigner()) {
            InvalidStateException e = assertThrows(InvalidStateException.class,
                    () -> signer.sign(p12.toString(), "secret", options()));
            assertTrue(e.getMessage().contains("No document"), e.getMessage());
            assertThrows(InvalidStateException.class,
                    () -> signer.signField("Approval", p12.toString(), "secret", options(), new SignatureAppearance()));
        }
    }
}
