package io.nutrient.sdk;

import io.nutrient.sdk.exceptions.FileNotFoundException;
import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;

/**
 * A document read from a file, the document that {@link io.nutrient.sdk.signing.Signature} signs.
 */
public final class Document {
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize Document", e);
        }
    }

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() { return mHandle; }

    private static class DocumentNative {
        private static native long OpenStringNative(String filePath);

        private static native void Close(long handle);
    }

    /**
     * Opens the document stored at the given path.
     *
     * @param filePath The path of the document file.
     * @throws FileNotFoundException The file does not exist.
     * @throws SdkException The file could not be read as a document.
     */
    public static Document open(String filePath) throws FileNotFoundException, SdkException {
        return new Document(DocumentNative.OpenStringNative(filePath));
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public Document(long handle) {
        mHandle = handle;
        var nativeHandle = mHandle;
        $.NativeReferenceManager.Register(this, () -> DocumentNative.Close(nativeHandle));
    }
}
