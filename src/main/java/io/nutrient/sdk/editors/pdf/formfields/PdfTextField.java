/*
 * Wraps a text form field held in native memory. The text, font name and font size pass straight
 * through as strings and floats. The font, background and border colors cross the boundary as
 * native handles: they are unwrapped with $id() on the way in and wrapped in new Color objects on
 * the way out. Every call uses the inherited handle mHandle, after the static initializer has
 * loaded the native library.
 */
package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.types.Color;

public final class PdfTextField extends PdfFormField {

    /**
     * The color methods here take and return long handles rather than Color objects, and the Java
     * methods below do the conversion.
     */
    private static class PdfTextFieldNative {

        private static native String GetTextNative(long selfHandle);

        private static native void SetTextStringNative(long selfHandle, String text);

        private static native String GetFontNameNative(long selfHandle);

        private static native void SetFontNameStringNative(long selfHandle, String fontName);

        private static native float GetFontSizeNative(long selfHandle);

        private static native void SetFontSizeSingleNative(long selfHandle, float fontSize);

        private static native long GetFontColorNative(long selfHandle);

        private static native void SetFontColorColorNative(long selfHandle, long fontColor);

        private static native long GetBackgroundColorNative(long selfHandle);

        private static native void SetBackgroundColorColorNative(long selfHandle, long backgroundColor);

        private static native long GetBorderColorNative(long selfHandle);

        private static native void SetBorderColorColorNative(long selfHandle, long borderColor);

        private static native long Init();

        private static native void Close(long selfHandle);

    }

    public final String getText() {
        return PdfTextFieldNative.GetTextNative(mHandle);
    }

    public final void setText(String text) {
        PdfTextFieldNative.SetTextStringNative(mHandle, text);
    }

    public final String getFontName() {
        return PdfTextFieldNative.GetFontNameNative(mHandle);
    }

    public final void setFontName(String fontName) {
        PdfTextFieldNative.SetFontNameStringNative(mHandle, fontName);
    }

    public final float getFontSize() {
        return PdfTextFieldNative.GetFontSizeNative(mHandle);
    }

    public final void setFontSize(float fontSize) {
        PdfTextFieldNative.SetFontSizeSingleNative(mHandle, fontSize);
    }

    public final Color getFontColor() {
        long handle = PdfTextFieldNative.GetFontColorNative(mHandle);
        // A zero handle means no font color comes back, so null is returned instead of a Color
        // built on an empty handle. Otherwise each call yields a new Color around the returned
        // handle.
        if (0 == handle)
            return null;
        return new Color(handle);
    }

    public final void setFontColor(Color fontColor) {
        // fontColor must be non-null, because its $id() is read before the native call. The native
        // side receives only the color's handle.
        PdfTextFieldNative.SetFontColorColorNative(mHandle, fontColor.$id());
    }

    public final Color getBackgroundColor() {
        long handle = PdfTextFieldNative.GetBackgroundColorNative(mHandle);
        if (0 == handle)
            return null;
        return new Color(handle);
    }

    public final void setBackgroundColor(Color backgroundColor) {
        // As with the font color, only a non-null Color can be passed, because its handle is taken
        // via $id().
        PdfTextFieldNative.SetBackgroundColorColorNative(mHandle, backgroundColor.$id());
    }

    public final Color getBorderColor() {
        long handle = PdfTextFieldNative.GetBorderColorNative(mHandle);
        if (0 == handle)
            return null;
        return new Color(handle);
    }

    public final void setBorderColor(Color borderColor) {
        PdfTextFieldNative.SetBorderColorColorNative(mHandle, borderColor.$id());
    }

    public PdfTextField() {
        // The native field is created first, and its handle is handed to the superclass
        // constructor.
        super(PdfTextFieldNative.Init());
    }

    /**
     * Creates and initializes a new instance of {@link PdfTextField} class from an internal descriptor.
     *
     * @param handle An internal descriptor.
     * @deprecated since 1.0 and marked for removal
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public PdfTextField(long handle) {
        super(handle);
    }

    static {
        try {
            // The library is loaded during class initialization so the native methods can link. A
            // failure surfaces as ExceptionInInitializerError wrapping this RuntimeException.
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize PdfTextField", exception);
        }
    }

}
