package io.nutrient.sdk.editors.pdf.pages;

import io.nutrient.sdk.editors.pdf.annotations.PdfAnnotationCollection;
import io.nutrient.sdk.exceptions.InvalidStateException;
import io.nutrient.sdk.internal.$;

/**
 * One page of a document, backed by a native handle that this wrapper registers for closing.
 */
public final class PdfPage {

    private static class PdfPageNative {

        private static native int GetPageNumberNative(long selfHandle);

        private static native float GetWidthNative(long selfHandle);

        private static native float GetHeightNative(long selfHandle);

        private static native int GetRotationNative(long selfHandle);

        private static native long GetAnnotationCollectionNative(long selfHandle);

        private static native void MakeSearchableNative(long selfHandle);

        private static native long Init();

        private static native void Close(long selfHandle);

    }

    protected long mHandle;

    /**
     * Returns an internal descriptor.
     *
     * @return An internal descriptor.
     * @deprecated since 1.0 and marked for removal
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    /**
     * Gets the page number.
     */
    public final int getPageNumber() {
        return PdfPageNative.GetPageNumberNative(mHandle);
    }

    /**
     * Gets the width of the current PDF page.
     */
    public final float getWidth() {
        return PdfPageNative.GetWidthNative(mHandle);
    }

    /**
     * Gets the height of the current PDF page.
     */
    public final float getHeight() {
        return PdfPageNative.GetHeightNative(mHandle);
    }

    /**
     * Gets the rotation of the PDF page.
     */
    public final int getRotation() {
        return PdfPageNative.GetRotationNative(mHandle);
    }

    /**
     * Returns the {@link PdfAnnotationCollection} for current page, or null if there is none.
     */
    public final PdfAnnotationCollection getAnnotationCollection() {
        // Each call builds a new PdfAnnotationCollection wrapper. A zero handle means the page has
        // none and yields null.
        long handle = PdfPageNative.GetAnnotationCollectionNative(mHandle);
        if (0 == handle)
            return null;
        return new PdfAnnotationCollection(handle);
    }

    /**
     * Makes the text of the page searchable.
     */
    public final void makeSearchable() throws InvalidStateException {
        // The only page operation here declared to throw InvalidStateException.
        PdfPageNative.MakeSearchableNative(mHandle);
    }

    public PdfPage() {
        // Gets a new page handle from the native side and registers it like any wrapped handle.
        this(PdfPageNative.Init());
    }

    /**
     * Creates and initializes a new instance of {@link PdfPage} class from an internal descriptor.
     *
     * @param handle An internal descriptor.
     * @deprecated since 1.0 and marked for removal
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public PdfPage(long handle) {
        mHandle = handle;
        // The local copy keeps the close action from referencing this object.
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> PdfPageNative.Close(handleCopy));
    }

    static {
        try {
            // Binds the native methods before any call; a failure makes the class unusable.
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize PdfPage", exception);
        }
    }

}
