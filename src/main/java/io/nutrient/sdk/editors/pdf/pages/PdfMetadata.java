/*
 * Holds a document's information entries, such as author, title, keywords, the XMP packet and
 * custom keys, in a native object addressed by mHandle. Each getter and setter forwards that
 * handle and its string argument to a static native method and keeps no Java-side copy. The handle
 * constructor stores the handle and registers a callback that closes the native object. The
 * no-argument constructor routes a freshly created handle through it. Creation and modification
 * dates are read-only.
 */
package io.nutrient.sdk.editors.pdf.pages;

import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;

public final class PdfMetadata {

    /**
     * Close is reached only through the callback registered in the handle constructor.
     */
    private static class PdfMetadataNative {

        private static native String GetAuthorNative(long selfHandle);

        private static native void SetAuthorStringNative(long selfHandle, String author);

        private static native String GetCreatorNative(long selfHandle);

        private static native void SetCreatorStringNative(long selfHandle, String creator);

        private static native String GetProducerNative(long selfHandle);

        private static native void SetProducerStringNative(long selfHandle, String producer);

        private static native String GetSubjectNative(long selfHandle);

        private static native void SetSubjectStringNative(long selfHandle, String subject);

        private static native String GetTitleNative(long selfHandle);

        private static native void SetTitleStringNative(long selfHandle, String title);

        private static native String GetCreationDateNative(long selfHandle);

        private static native String GetModificationDateNative(long selfHandle);

        private static native String GetKeywordsNative(long selfHandle);

        private static native void SetKeywordsStringNative(long selfHandle, String keywords);

        private static native String GetXMPNative(long selfHandle);

        private static native void SetXMPStringNative(long selfHandle, String xmp);

        private static native String GetCustomPDFInformationStringNative(long selfHandle, String key);

        private static native void SetCustomPDFInformationStringStringNative(long selfHandle, String key,
                String value);

        private static native long Init();

        private static native void Close(long selfHandle);

    }

    /**
     * This is assigned once in the handle constructor and read by every accessor. Because the
     * class is final, protected has only package-level effect.
     */
    protected long mHandle;

    /**
     * Returns an internal descriptor.
     *
     * @return An internal descriptor.
     * @deprecated since 1.0 and marked for removal
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        // Returns the raw native handle. The close callback registered at construction still
        // applies to it.
        return mHandle;
    }

    public final String getAuthor() {
        return PdfMetadataNative.GetAuthorNative(mHandle);
    }

    public final void setAuthor(String author) {
        PdfMetadataNative.SetAuthorStringNative(mHandle, author);
    }

    public final String getCreator() {
        return PdfMetadataNative.GetCreatorNative(mHandle);
    }

    public final void setCreator(String creator) {
        PdfMetadataNative.SetCreatorStringNative(mHandle, creator);
    }

    public final String getProducer() {
        return PdfMetadataNative.GetProducerNative(mHandle);
    }

    public final void setProducer(String producer) {
        PdfMetadataNative.SetProducerStringNative(mHandle, producer);
    }

    public final String getSubject() {
        return PdfMetadataNative.GetSubjectNative(mHandle);
    }

    public final void setSubject(String subject) {
        PdfMetadataNative.SetSubjectStringNative(mHandle, subject);
    }

    public final String getTitle() {
        return PdfMetadataNative.GetTitleNative(mHandle);
    }

    public final void setTitle(String title) {
        PdfMetadataNative.SetTitleStringNative(mHandle, title);
    }

    /**
     * The creation and modification dates have getters only, so they can be read from the native
     * object but not set from here.
     */
    public final String getCreationDate() {
        return PdfMetadataNative.GetCreationDateNative(mHandle);
    }

    public final String getModificationDate() {
        return PdfMetadataNative.GetModificationDateNative(mHandle);
    }

    public final String getKeywords() {
        return PdfMetadataNative.GetKeywordsNative(mHandle);
    }

    public final void setKeywords(String keywords) {
        PdfMetadataNative.SetKeywordsStringNative(mHandle, keywords);
    }

    public final String getXMP() {
        return PdfMetadataNative.GetXMPNative(mHandle);
    }

    public final void setXMP(String xmp) {
        PdfMetadataNative.SetXMPStringNative(mHandle, xmp);
    }

    public final String getCustomPDFInformation(String key) throws SdkException {
        // Looks up an arbitrary information key by name. This method and its setter both declare
        // SdkException, which callers must handle, though the Java side does no checking of its
        // own.
        return PdfMetadataNative.GetCustomPDFInformationStringNative(mHandle, key);
    }

    public final void setCustomPDFInformation(String key, String value) throws SdkException {
        PdfMetadataNative.SetCustomPDFInformationStringStringNative(mHandle, key, value);
    }

    public PdfMetadata() {
        // The native object is created first and then passed on, so a new instance gets the same
        // close registration as one built from an existing handle.
        this(PdfMetadataNative.Init());
    }

    /**
     * Creates and initializes a new instance of {@link PdfMetadata} class from an internal descriptor.
     *
     * @param handle An internal descriptor.
     * @deprecated since 1.0 and marked for removal
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public PdfMetadata(long handle) {
        mHandle = handle;
        // The handle is copied into a local so the close callback captures only the number.
        // Reading mHandle inside the lambda would capture this object instead.
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> PdfMetadataNative.Close(handleCopy));
    }

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize PdfMetadata", exception);
        }
    }

}
