package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.internal.$;

/**
 * Signature form field that exposes only its signed state; nothing here changes the signature.
 */
public final class PdfSignatureField extends PdfFormField {

    private static class PdfSignatureFieldNative {

        private static native boolean GetIsSignedNative(long selfHandle);

        private static native long Init();

        private static native void Close(long selfHandle);

    }

    public final boolean getIsSigned() {
        return PdfSignatureFieldNative.GetIsSignedNative(mHandle);
    }

    public PdfSignatureField() {
        // Allocates a new native field and hands its handle to PdfFormField.
        super(PdfSignatureFieldNative.Init());
    }

    /**
     * Creates and initializes a new instance of {@link PdfSignatureField} class from an internal descriptor.
     *
     * @param handle An internal descriptor.
     * @deprecated since 1.0 and marked for removal
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public PdfSignatureField(long handle) {
        super(handle);
    }

    static {
        try {
            // Binds the native methods before any call; a failure makes the class unusable.
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize PdfSignatureField", exception);
        }
    }

}
