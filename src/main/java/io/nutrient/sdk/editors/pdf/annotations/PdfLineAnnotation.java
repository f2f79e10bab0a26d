package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.enums.PdfLineEndingStyle;
import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.structs.vec2f;

/**
 * PDF line annotation.
 */
public final class PdfLineAnnotation
    extends PdfShapeAnnotation {
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        }
        catch (Exception e) {
            throw new RuntimeException("Failed to initialize PdfLineAnnotation", e);
        }
    }

    /**
     * JNI entry points for the line's points and caps. The nullable setters take an explicit
     * hasValue flag.
     */
    private static class PdfLineAnnotationNative {


        private static native vec2f GetStartPointNative(long handle);


        private static native void SetStartPointNullablevec2fNative(long handle, float x, float y, boolean hasValue);


        private static native vec2f GetEndPointNative(long handle);


        private static native void SetEndPointNullablevec2fNative(long handle, float x, float y, boolean hasValue);


        private static native int GetStartCapNative(long handle);


        private static native void SetStartCapPdfLineEndingStyleNative(long handle, int value);


        private static native int GetEndCapNative(long handle);


        private static native void SetEndCapPdfLineEndingStyleNative(long handle, int value);


        private static native long Init();


        private static native void Close(long handle);
    }

    /**
     * Gets the starting point in a collapsed rect.
     *
     * @return The starting point
     */
    public final vec2f getStartPoint() {
        return PdfLineAnnotationNative.GetStartPointNative(this.mHandle);
    }

    /**
     * Sets the starting point in a collapsed rect.
     *
     * @param value The new starting point
     */
    public final void setStartPoint(vec2f value) {
        // Null is encoded as (0,0) with hasValue=false. A real point at the origin is sent as
        // (0,0) with hasValue=true, so only the flag tells the two apart.
        PdfLineAnnotationNative.SetStartPointNullablevec2fNative(this.mHandle,
                                                                value != null ? value.getX() : 0,
                                                                value != null ? value.getY() : 0,
                                                                value != null);
    }

    /**
     * Gets the ending point in a collapsed rect.
     *
     * @return The ending point
     */
    public final vec2f getEndPoint() {
        return PdfLineAnnotationNative.GetEndPointNative(this.mHandle);
    }

    /**
     * Sets the ending point in a collapsed rect.
     *
     * @param value The new ending point
     */
    public final void setEndPoint(vec2f value) {
        // Same null encoding as setStartPoint.
        PdfLineAnnotationNative.SetEndPointNullablevec2fNative(this.mHandle,
                                                              value != null ? value.getX() : 0,
                                                              value != null ? value.getY() : 0,
                                                              value != null);
    }

    /**
     * Gets the starting line ending style.
     *
     * @return The starting line ending style
     */
    public final PdfLineEndingStyle getStartCap() {
        // Cap styles cross the native boundary as ints and are converted back to the enum here.
        return PdfLineEndingStyle.v(
                PdfLineAnnotationNative.GetStartCapNative(this.mHandle));
    }

    /**
     * Sets the starting line ending style.
     *
     * @param value The new starting line ending style
     */
    public final void setStartCap(PdfLineEndingStyle value) {
        // value must not be null, because $id() is called on it before the native call. Null
        // throws NullPointerException and nothing is changed.
        PdfLineAnnotationNative.SetStartCapPdfLineEndingStyleNative(this.mHandle,
                                                                   value.$id());
    }

    /**
     * Gets the ending line ending style.
     *
     * @return The ending line ending style
     */
    public final PdfLineEndingStyle getEndCap() {
        return PdfLineEndingStyle.v(
                PdfLineAnnotationNative.GetEndCapNative(this.mHandle));
    }

    /**
     * Sets the ending line ending style.
     *
     * @param value The new ending line ending style
     */
    public final void setEndCap(PdfLineEndingStyle value) {
        // Same non-null requirement as setStartCap.
        PdfLineAnnotationNative.SetEndCapPdfLineEndingStyleNative(this.mHandle,
                                                                 value.$id());
    }


    /**
     * Creates a standalone native line object through this class's own Init.
     */
    public PdfLineAnnotation() {
        this(PdfLineAnnotationNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public PdfLineAnnotation(long nativeHandle) {
        super(nativeHandle);
    }
}
