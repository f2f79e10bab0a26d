/*
 * Wraps a native signer object held in mHandle and forwards each sign request to it, passing the
 * Document, options and appearance as handles from their $id methods. Unlike the options classes,
 * it registers no close callback. The native object is released only by close, so callers should
 * use try-with-resources.
 */
package io.nutrient.sdk.signing;

import io.nutrient.sdk.Document;
import io.nutrient.sdk.internal.$;

public final class Signature implements AutoCloseable {

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize Signature", e);
        }
    }

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() { return mHandle; }

    private static class SignatureNative {
        private static native void SignDocumentStringDigitalSignatureOptionsNative(long handle, long signedDocument, String outputPath, long options);

        private static native void SignFieldDocumentStringStringDigitalSignatureOptionsSignatureAppearanceNative(long handle, long signedDocument, String fieldName, String documentPath, long options, long appearance);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final void sign(Document signedDocument, String outputPath, DigitalSignatureOptions options) {
        // Each argument is dereferenced for its handle before the native call, so a null document
        // or null options throws NullPointerException.
        SignatureNative.SignDocumentStringDigitalSignatureOptionsNative(mHandle, signedDocument.$id(), outputPath, options.$id());
    }

    public final void signField(Document signedDocument, String fieldName, String documentPath, DigitalSignatureOptions options, SignatureAppearance appearance) {
        SignatureNative.SignFieldDocumentStringStringDigitalSignatureOptionsSignatureAppearanceNative(mHandle, signedDocument.$id(), fieldName, documentPath, options.$id(), appearance.$id());
    }

    public Signature() {
        this(SignatureNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public Signature(long handle) {
        mHandle = handle;
    }

    @Override
    public final void close() {
        // A zero handle means the object is already closed, so repeated close calls do nothing.
        if (mHandle != 0) {
            try {
                SignatureNative.Close(mHandle);
            } catch (Exception e) {
                System.err.println("Error disposing Signature: " + e.getMessage());
            } finally {
                mHandle = 0;
            }
        }
    }
}
