/*
 * Shows the SDK used from its jar in three steps. It writes DocumentSettings with PDF/A-2b
 * conformance to settings.json in the working folder. It builds an A4 page in memory with a
 * highlight and a text field and prints their details. It then signs the input PDF and writes a
 * signed copy. The arguments are the input PDF, the certificate path and the certificate password,
 * and only the signing step reads them.
 */
import io.nutrient.sdk.Document;
import io.nutrient.sdk.editors.pdf.annotations.PdfAnnotation;
import io.nutrient.sdk.editors.pdf.formfields.PdfFormFieldCollection;
import io.nutrient.sdk.editors.pdf.formfields.PdfTextField;
import io.nutrient.sdk.editors.pdf.pages.PdfPage;
import io.nutrient.sdk.editors.pdf.pages.PdfPageCollection;
import io.nutrient.sdk.enums.PdfConformance;
import io.nutrient.sdk.enums.PdfPageSizes;
import io.nutrient.sdk.settings.DocumentSettings;
import io.nutrient.sdk.signing.DigitalSignatureOptions;
import io.nutrient.sdk.signing.Signature;

/**
 * Uses the SDK's jar: exports settings, builds a page with an annotation and a form field, and
 * signs a PDF. Run: java -cp target/java-sdk-1.0.0.jar examples/SdkExample.java IN.pdf CERT.p12 PASSWORD
 */
public class SdkExample {
    public static void main(String[] args) throws Exception {
        DocumentSettings settings = new DocumentSettings();
        settings.getPdfSettings().setConformance(PdfConformance.PDF_A_2b);
        settings.export("settings.json");
        System.out.println("Settings exported to settings.json");

        PdfPageCollection pages = new PdfPageCollection();
        PdfPage page = pages.add(PdfPageSizes.PdfPageSizeA4);
        PdfAnnotation highlight = page.getAnnotationCollection().addHighlight(72, 770, 300, 750, "Reviewer", "Check this");
        // The field collection is separate from the page list, yet the field's widget is placed in
        // the given page's annotations.
        PdfTextField field = new PdfFormFieldCollection().addTextField("name", page, 72, 700, 200, 20);
        System.out.println("Page " + page.getPageNumber() + ": " + page.getWidth() + " x " + page.getHeight()
                + " pt, a " + highlight.getSubType() + " annotation and the text field " + field.getFullName());

        DigitalSignatureOptions options = new DigitalSignatureOptions();
        options.setCertificatePath(args[1]);
        options.setCertificatePassword(args[2]);
        options.setSignerName("Example Signer");
        options.setReason("Approval");
        // The regex replaces a trailing .pdf, or appends at the very end when there is none:
        // in.pdf becomes in-signed.pdf and scan becomes scan-signed.pdf. The match is
        // case-sensitive, so IN.PDF becomes IN.PDF-signed.pdf.
        String output = args[0].replaceFirst("(\\.pdf)?$", "-signed.pdf");
        // try-with-resources closes the Signature after signing, including when sign throws.
        try (Signature signature = new Signature()) {
            signature.sign(Document.open(args[0]), output, options);
        }
        System.out.println("Signed copy written to " + output);
    }
}
