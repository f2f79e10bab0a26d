package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.enums.PdfBorderStyle;
import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.structs.RectF;
import io.nutrient.sdk.types.Color;

/**
 * Base class for concrete annotation classes. See subclasses such as {@link PdfHighlightAnnotation}.
 */
public class PdfAnnotation {
    static {
        // Runs once at class initialization, before any native method below can be reached. A load
        // failure is rethrown unchecked, so the class fails to initialize and every later use of
        // it fails too.
        try {
            $.Platform.Load("NativeJavaJNI");
        }
        catch (Exception e) {
            throw new RuntimeException("Failed to initialize PdfAnnotation", e);
        }
    }

    /**
     * JNI entry points, one per public accessor. Each takes the raw handle as its first argument,
     * and the parameter types are spelled into the name.
     */
    private static class PdfAnnotationNative {


        private static native int GetIndexNative(long handle);


        private static native String GetSubTypeNative(long handle);


        private static native RectF GetRectNative(long handle);


        private static native void SetRectNullableRectFNative(long handle, float left, float top, float right, float bottom, boolean hasValue);


        private static native long GetColorNative(long handle);


        private static native void SetColorColorNative(long handle, long color);


        private static native float GetBorderWidthNative(long handle);


        private static native void SetBorderWidthSingleNative(long handle, float value);


        private static native int GetBorderStyleNative(long handle);


        private static native void SetBorderStylePdfBorderStyleNative(long handle, int value);


        private static native String GetTitleNative(long handle);


        private static native void SetTitleStringNative(long handle, String value);


        private static native String GetContentsNative(long handle);


        private static native void SetContentsStringNative(long handle, String value);


        private static native String GetModificationDateNative(long handle);


        private static native String GetBlendModeNative(long handle);


        private static native String GetNameNative(long handle);


        private static native String GetBorderEffectNative(long handle);


        private static native float GetBorderEffectIntensityNative(long handle);


        private static native boolean GetIsHiddenNative(long handle);


        private static native void SetIsHiddenBooleanNative(long handle, boolean value);


        private static native boolean GetIsPrintableNative(long handle);


        private static native void SetIsPrintableBooleanNative(long handle, boolean value);


        private static native long Init();


        private static native void Close(long handle);
    }
    /**
     * Set by the handle constructor and passed unchanged to every native call, including those
     * made by subclasses.
     */
    protected long mHandle;


    /**
     * Exposes the raw handle so other wrappers can pass it to native code. The handle stays owned
     * by this object and its registered close action, so callers must not close it.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

            /**
             * Reads the subtype from a bare handle without constructing a wrapper. Constructing
             * one registers a close action for the handle, so probing through an instance would
             * leave two close actions for the same handle once the typed wrapper is also built.
             */
            static String getSubTypeFromHandle(long handle) {
        return PdfAnnotationNative.GetSubTypeNative(handle);
    }


    /**
     * Index to the document's list of annotations, if it retrieved from the document.
     *
     * @return The index of the annotation within the document
     */
    public int getIndex() {
        return PdfAnnotationNative.GetIndexNative(this.mHandle);
    }

    /**
     * Annotation's subtype, e.g. "Highlight" for a {@link PdfHighlightAnnotation}.
     *
     * @return The subtype of the annotation
     */
    public String getSubType() {
        return PdfAnnotationNative.GetSubTypeNative(this.mHandle);
    }

    /**
     * The annotation rect defining the location of the annotation on the page in PDF coordinate space.
     *
     * @return The annotation's rectangle
     */
    public RectF getRect() {
        return PdfAnnotationNative.GetRectNative(this.mHandle);
    }

    /**
     * The annotation rect defining the location of the annotation on the page in PDF coordinate space.
     *
     * @param value The new rectangle
     */
    public void setRect(RectF value) {
        // Null is sent as zero coordinates with hasValue=false. A non-null rect of (0,0,0,0) sends
        // the same numbers with hasValue=true, so only the flag tells the two apart.
        PdfAnnotationNative.SetRectNullableRectFNative(this.mHandle,
                                                                          value != null ? value.getLeft() : 0,
                                                                          value != null ? value.getTop() : 0,
                                                                          value != null ? value.getRight() : 0,
                                                                          value != null ? value.getBottom() : 0,
                                                                          value != null);
    }

    /**
     * The annotation color, or <see langword="null"/> if none.
     *
     * @return The annotation's color
     */
    public Color getColor() {
        // A zero handle means no color is set and maps to null. Any other value is wrapped in a
        // new Color.
        final long nativeHandle = PdfAnnotationNative.GetColorNative(this.mHandle);
        return nativeHandle == 0 ? null : new Color(nativeHandle);
    }

    /**
     * Sets the annotation color.
     *
     * @param value The new annotation color
     */
    public void setColor(Color value) {
        // value must not be null, because $id() is called on it before the native call. Unlike the
        // null that getColor can return, null here throws NullPointerException.
        PdfAnnotationNative.SetColorColorNative(this.mHandle, value.$id());
    }

    /**
     * Annotation border width (or 0 for no border).
     *
     * @return The annotation's border width
     */
    public float getBorderWidth() {
        return PdfAnnotationNative.GetBorderWidthNative(this.mHandle);
    }

    /**
     * Sets the annotation border width (or 0 for no border).
     *
     * @param value The new border width
     */
    public void setBorderWidth(float value) {
        PdfAnnotationNative.SetBorderWidthSingleNative(this.mHandle, value);
    }

    /**
     * Annotation border style.
     *
     * @return The annotation's border style
     */
    public PdfBorderStyle getBorderStyle() {
        // The native side returns the style as an int, which is converted back to the enum here.
        return PdfBorderStyle.v(PdfAnnotationNative.GetBorderStyleNative(this.mHandle));
    }

    /**
     * Sets the annotation border style.
     *
     * @param value The new border style
     */
    public void setBorderStyle(PdfBorderStyle value) {
        // value must not be null, because its $id() is what crosses to native code.
        PdfAnnotationNative.SetBorderStylePdfBorderStyleNative(this.mHandle, value.$id());
    }

    /**
     * Annotation's author, if set.
     *
     * @return The annotation's author
     */
    public String getTitle() {
        return PdfAnnotationNative.GetTitleNative(this.mHandle);
    }

    /**
     * Sets the annotation's author, if set.
     *
     * @param value The new annotation's author
     */
    public void setTitle(String value) {
        PdfAnnotationNative.SetTitleStringNative(this.mHandle, value);
    }

    /**
     * Annotation's contents, if set.
     *
     * @return The annotation contents
     */
    public String getContents() {
        return PdfAnnotationNative.GetContentsNative(this.mHandle);
    }

    /**
     * Sets the annotation's contents, if set.
     *
     * @param value The annotation contents
     */
    public void setContents(String value) {
        PdfAnnotationNative.SetContentsStringNative(this.mHandle, value);
    }

    /**
     * Annotation's modification date, if set.
     *
     * @return The annotation's modification date or <see langword="null"/> if not set.
     */
    public String getModificationDate() {
        return PdfAnnotationNative.GetModificationDateNative(this.mHandle);
    }

    /**
     * Annotation's blend mode.
     *
     * @return The annotation's blend mode
     */
    public String getBlendMode() {
        return PdfAnnotationNative.GetBlendModeNative(this.mHandle);
    }

    /**
     * Annotation name.
     *
     * @return The annotation name
     */
    public String getName() {
        return PdfAnnotationNative.GetNameNative(this.mHandle);
    }

    /**
     * The annotation border effect (none or cloudy).
     *
     * @return The annotation border effect
     */
    public String getBorderEffect() {
        return PdfAnnotationNative.GetBorderEffectNative(this.mHandle);
    }

    /**
     * The annotation border effect intensity. If the border effect is cloudy, it defines the intensity of the effect.
     *
     * @return The annotation border effect intensity
     */
    public float getBorderEffectIntensity() {
        return PdfAnnotationNative.GetBorderEffectIntensityNative(this.mHandle);
    }

    /**
     * Indicates whether the annotation's hidden flag is set.
     *
     * @return A boolean indicating whether the annotation's hidden flag is set
     */
    public boolean getIsHidden() {
        return PdfAnnotationNative.GetIsHiddenNative(this.mHandle);
    }

    /**
     * Sets whether the annotation's hidden flag should be set.
     *
     * @param value Set the annotation's hidden property to the supplied value
     */
    public void setIsHidden(boolean value) {
        PdfAnnotationNative.SetIsHiddenBooleanNative(this.mHandle, value);
    }

    /**
     * Indicates whether the annotation's printable flag is set.
     *
     * @return A boolean indicating whether the annotation's printable flag is set
     */
    public boolean getIsPrintable() {
        return PdfAnnotationNative.GetIsPrintableNative(this.mHandle);
    }

    /**
     * Sets whether the annotation's printable flag should be set.
     *
     * @param value Set the annotation's printable property to the supplied value
     */
    public void setIsPrintable(boolean value) {
        PdfAnnotationNative.SetIsPrintableBooleanNative(this.mHandle, value);
    }

    /**
     * Creates a new instance of <see cref="PdfAnnotation"/> class.
     */
    public PdfAnnotation() {
        // Creates a fresh native object and hands it to the handle constructor, so this path also
        // registers the close action.
        this(PdfAnnotationNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public PdfAnnotation(long nativeHandle) {
        this.mHandle = nativeHandle;
        // The close action captures a local copy of the handle rather than this or the field. It
        // therefore holds no reference to the object it is registered for, and a later write to
        // mHandle cannot change which handle gets closed.
        final long handleCopy = this.mHandle;
        $.NativeReferenceManager.Register(this, () -> PdfAnnotationNative.Close(handleCopy));
    }
}
