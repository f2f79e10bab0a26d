package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/**
 * Free text annotation.
 */
public final class PdfFreeTextAnnotation
    extends PdfMarkupAnnotation {
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        }
        catch (Exception e) {
            throw new RuntimeException("Failed to initialize PdfFreeTextAnnotation", e);
        }
    }

    /**
     * JNI entry points for the read-only free text properties, plus this class's own Init.
     */
    private static class PdfFreeTextAnnotationNative {


        private static native String GetDefaultAppearanceNative(long handle);


        private static native String GetTextAlignmentNative(long handle);


        private static native boolean GetIsCalloutNative(long handle);


        private static native long Init();


        private static native void Close(long handle);
    }

    /**
     * The default appearance string containing a sequence of valid page-content graphics or text state
     * operators that define such properties as the field's text font, size, and color. The default value is <see langword="null"/> (empty string).
     *
     * @return The default appearance string
     */
    public final String getDefaultAppearance() {
        // Returned exactly as native code gives it. The operator string is not parsed or checked
        // here.
        return PdfFreeTextAnnotationNative.GetDefaultAppearanceNative(this.mHandle);
    }

    /**
     * A code specifying the form of quadding (justification)
     * The name string must be encoded in ISO 32000-1 (PDF 1.7) format to be read by Nutrient.
     *
     * @return The text alignment of the annotation
     */
    public final String getTextAlignment() {
        // Returned as the raw name string and not converted to an enum, so callers compare
        // strings.
        return PdfFreeTextAnnotationNative.GetTextAlignmentNative(this.mHandle);
    }

    /**
     * A boolean telling whether the Free Text annotation has a callout line attached to it (ISO 32000-1 (PDF 1.7)).
     *
     * @return The annotation's call out property
     */
    public final boolean getIsCallout() {
        // Read on each call. This class has no setter for it.
        return PdfFreeTextAnnotationNative.GetIsCalloutNative(this.mHandle);
    }


    /**
     * Creates a standalone native free text object. addFreeText on a collection is the path that
     * also supplies the rect, text and color.
     */
    public PdfFreeTextAnnotation() {
        this(PdfFreeTextAnnotationNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public PdfFreeTextAnnotation(long nativeHandle) {
        super(nativeHandle);
    }
}
