/*
 * Exposes a radio-button form field whose selected option, selection flag and option count live in
 * native memory. Each accessor forwards the inherited handle mHandle to a matching static native
 * method in the nested holder, and the class initializer loads the native library before any of
 * them can run.
 */
package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.internal.$;

public final class PdfRadioButtonField extends PdfFormField {

    /**
     * The native entry points are static and take the field's handle explicitly, so the Java
     * object carries only that handle.
     */
    private static class PdfRadioButtonFieldNative {

        private static native String GetSelectedOptionNative(long selfHandle);

        private static native void SetSelectedOptionStringNative(long selfHandle, String selectedOption);

        private static native boolean GetHasSelectionNative(long selfHandle);

        private static native int GetOptionCountNative(long selfHandle);

        private static native long Init();

        private static native void Close(long selfHandle);

    }

    public final String getSelectedOption() {
        return PdfRadioButtonFieldNative.GetSelectedOptionNative(mHandle);
    }

    public final void setSelectedOption(String selectedOption) {
        PdfRadioButtonFieldNative.SetSelectedOptionStringNative(mHandle, selectedOption);
    }

    public final boolean getHasSelection() {
        return PdfRadioButtonFieldNative.GetHasSelectionNative(mHandle);
    }

    public final int getOptionCount() {
        return PdfRadioButtonFieldNative.GetOptionCountNative(mHandle);
    }

    public PdfRadioButtonField() {
        super(PdfRadioButtonFieldNative.Init());
    }

    /**
     * Creates and initializes a new instance of {@link PdfRadioButtonField} class from an internal descriptor.
     *
     * @param handle An internal descriptor.
     * @deprecated since 1.0 and marked for removal
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public PdfRadioButtonField(long handle) {
        super(handle);
    }

    static {
        try {
            // This runs once, when the class is first initialized, so the native methods can link.
            // A failure is rethrown unchecked, and the JVM reports it as
            // ExceptionInInitializerError, leaving the class unusable.
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize PdfRadioButtonField", exception);
        }
    }

}
