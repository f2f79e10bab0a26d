/*
 * Gives native highlight annotations their own Java type on top of PdfMarkupAnnotation;
 * PdfAnnotationCollection returns one from addHighlight and for each item whose subtype is
 * "Highlight".
 */
package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/**
 * Highlight annotation. Highlights the text on the page with color.
 */
public final class PdfHighlightAnnotation
    extends PdfMarkupAnnotation {
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        }
        catch (Exception e) {
            throw new RuntimeException("Failed to initialize PdfHighlightAnnotation", e);
        }
    }

    private static class PdfHighlightAnnotationNative {


        private static native long Init();


        private static native void Close(long handle);
    }


    public PdfHighlightAnnotation() {
        // Init makes a new native object, and its handle goes through the handle constructor, so
        // both construction paths reach the same superclass call.
        this(PdfHighlightAnnotationNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public PdfHighlightAnnotation(long nativeHandle) {
        super(nativeHandle);
    }
}
