/*
 * Gives native circle annotations their own Java type; PdfAnnotationCollection wraps addCircle
 * results and any item whose subtype is "Circle" in it.
 */
package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

public final class PdfCircleAnnotation
    extends PdfShapeAnnotation {
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        }
        catch (Exception e) {
            throw new RuntimeException("Failed to initialize PdfCircleAnnotation", e);
        }
    }

    private static class PdfCircleAnnotationNative {


        private static native long Init();


        private static native void Close(long handle);
    }


    public PdfCircleAnnotation() {
        this(PdfCircleAnnotationNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public PdfCircleAnnotation(long nativeHandle) {
        // Passes the handle on unchanged; the collection calls this only with nonzero handles,
        // since it returns null for zero.
        super(nativeHandle);
    }
}
