package io.nutrient.sdk.editors.pdf.pages;

import io.nutrient.sdk.enums.PdfPageSizes;
import io.nutrient.sdk.exceptions.InvalidStateException;
import io.nutrient.sdk.exceptions.NutrientException;
import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Ordered pages of a document. Changes go straight to the native collection, and each lookup wraps
 * the returned handle in a new PdfPage, so two lookups of the same index give distinct Java
 * objects.
 */
public final class PdfPageCollection implements Iterable<PdfPage> {

    private static class PdfPageCollectionNative {

        private static native long AddNative(long selfHandle);

        private static native long InsertInt32Native(long selfHandle, int index);

        private static native long GetEnumeratorNative(long selfHandle);

        private static native int GetCountNative(long selfHandle);

        private static native long GetFirstNative(long selfHandle);

        private static native long GetLastNative(long selfHandle);

        private static native long GetPageInt32Native(long selfHandle, int index);

        private static native long AddSingleSingleNative(long selfHandle, float width, float height);

        private static native long AddPdfPageSizesNative(long selfHandle, int pageSize);

        private static native long InsertInt32SingleSingleNative(long selfHandle, int index, float width, float height);

        private static native long InsertInt32PdfPageSizesNative(long selfHandle, int index, int pageSize);

        private static native void RemoveAtInt32Native(long selfHandle, int index);

        private static native void SwapInt32Int32Native(long selfHandle, int index, int withIndex);

        private static native void MoveToInt32Int32Native(long selfHandle, int index, int newIndex);

        private static native long GetItemInt32Native(long selfHandle, int index);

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
     * Adds a new {@link PdfPage} to the current document, leaving the size unset.
     */
    public final PdfPage add() throws NutrientException {
        long handle = PdfPageCollectionNative.AddNative(mHandle);
        // A zero handle is turned into null, so callers must check the result before use.
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * Inserts a new {@link PdfPage} in this collection at the given index, leaving the size unset.
     *
     * @param index The index at which to insert the page.
     */
    public final PdfPage insert(int index) throws NutrientException {
        long handle = PdfPageCollectionNative.InsertInt32Native(mHandle, index);
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * Returns the raw native enumerator handle as a number; no wrapper is created around it.
     */
    public final long getEnumerator() {
        return PdfPageCollectionNative.GetEnumeratorNative(mHandle);
    }

    public final int getCount() {
        return PdfPageCollectionNative.GetCountNative(mHandle);
    }

    /**
     * Gets the first {@link PdfPage} from the current instance.
     */
    public final PdfPage getFirst() {
        long handle = PdfPageCollectionNative.GetFirstNative(mHandle);
        // A zero handle gives null.
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * Gets the last {@link PdfPage} from the current instance.
     */
    public final PdfPage getLast() {
        long handle = PdfPageCollectionNative.GetLastNative(mHandle);
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * The SDK's IndexOutOfBoundsException is written out in full because java.lang's class of the
     * same name is imported implicitly.
     */
    public final PdfPage getPage(int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
        long handle = PdfPageCollectionNative.GetPageInt32Native(mHandle, index);
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * Adds a new {@link PdfPage} with the specified size.
     *
     * @param width The width of the page.
     * @param height The height of the page.
     */
    public final PdfPage add(float width, float height) throws InvalidStateException, SdkException {
        long handle = PdfPageCollectionNative.AddSingleSingleNative(mHandle, width, height);
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * Adds a new {@link PdfPage} with the specified size.
     *
     * @param pageSize The size of the page to be created.
     */
    public final PdfPage add(PdfPageSizes pageSize) throws InvalidStateException, SdkException {
        // Only the enum's $id value crosses to native code. A null pageSize throws
        // NullPointerException first.
        long handle = PdfPageCollectionNative.AddPdfPageSizesNative(mHandle, pageSize.$id());
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * Inserts a new {@link PdfPage} of the specified size in this collection at the given index.
     *
     * @param index The index at which to insert the page.
     * @param width The width of the page.
     * @param height The height of the page.
     */
    public final PdfPage insert(int index, float width, float height) throws InvalidStateException,
            io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
        long handle = PdfPageCollectionNative.InsertInt32SingleSingleNative(mHandle, index, width, height);
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * Inserts a new {@link PdfPage} of the specified size in this collection at the given index.
     *
     * @param index The index at which to insert the page.
     * @param pageSize The size of the page to be created.
     */
    public final PdfPage insert(int index, PdfPageSizes pageSize) throws InvalidStateException,
            io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
        // A null pageSize throws NullPointerException before the native call.
        long handle = PdfPageCollectionNative.InsertInt32PdfPageSizesNative(mHandle, index, pageSize.$id());
        if (0 == handle)
            return null;
        return new PdfPage(handle);
    }

    /**
     * Removes the page at the given index from the document.
     *
     * @param index The index of the page that should be removed.
     */
    public final void removeAt(int index) throws InvalidStateException,
            io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
        PdfPageCollectionNative.RemoveAtInt32Native(mHandle, index);
    }

    /**
     * Swaps the positions of two pages inside the document.
     *
     * @param pageA The index of the first page.
     * @param pageB The index of the second page.
     */
    public final void swap(int pageA, int pageB) throws InvalidStateException,
            io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
        PdfPageCollectionNative.SwapInt32Int32Native(mHandle, pageA, pageB);
    }

    /**
     * Moves a page to a new index in the document.
     *
     * @param oldIndex The current index of the page.
     * @param newIndex The new index of the page.
     */
    public final void moveTo(int oldIndex, int newIndex) throws InvalidStateException,
            io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
        PdfPageCollectionNative.MoveToInt32Int32Native(mHandle, oldIndex, newIndex);
    }

    /**
     * Package-private lookup behind get(). It has no zero check, so unlike getPage it never
     * returns null.
     */
    PdfPage getItem(int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
        return new PdfPage(PdfPageCollectionNative.GetItemInt32Native(mHandle, index));
    }

    public PdfPageCollection() {
        this(PdfPageCollectionNative.Init());
    }

    /**
     * Creates and initializes a new instance of {@link PdfPageCollection} class from an internal descriptor.
     *
     * @param handle An internal descriptor.
     * @deprecated since 1.0 and marked for removal
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public PdfPageCollection(long handle) {
        mHandle = handle;
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> PdfPageCollectionNative.Close(handleCopy));
    }

    static {
        try {
            // Binds the native methods before any call; a failure makes the class unusable.
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize PdfPageCollection", exception);
        }
    }

    @Override
    public final Iterator<PdfPage> iterator() {
        // Each call returns a new iterator starting at index zero.
        return new PdfPageCollectionIterator(this);
    }

    private static final class PdfPageCollectionIterator implements Iterator<PdfPage> {
        private final PdfPageCollection collection;
        /**
         * Zero-based position of the next page to return.
         */
        private int currentIndex = 0;

        PdfPageCollectionIterator(PdfPageCollection collection) {
            this.collection = collection;
        }

        @Override
        public boolean hasNext() {
            // The count is read from the native side on every call, so pages added or removed
            // during iteration move the stopping point.
            return currentIndex < collection.size();
        }

        @Override
        public PdfPage next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            try {
                // currentIndex is incremented before get runs, so a failed lookup still skips past
                // that index.
                return collection.get(currentIndex++);
            } catch (io.nutrient.sdk.exceptions.IndexOutOfBoundsException e) {
                // Rethrown as NoSuchElementException, which the Iterator contract uses for a
                // missing element. The message is kept but not the cause.
                throw new NoSuchElementException(e.getMessage());
            }
        }
    }

    /**
     * Alias of getCount used by the iterator.
     */
    public final int size() {
        return getCount();
    }

    /**
     * Zero-based: the iterator calls it with 0 through size() - 1.
     */
    public final PdfPage get(int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
        return getItem(index);
    }
}
