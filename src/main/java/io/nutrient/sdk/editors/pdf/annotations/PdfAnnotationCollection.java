package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.exceptions.InvalidStateException;
import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.types.Color;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The annotations on a page.
 */
public final class PdfAnnotationCollection
    implements Iterable<PdfAnnotation> {
    static {
        // Runs once at class initialization. A load failure makes the class unusable instead of
        // failing later at the first native call.
        try {
            $.Platform.Load("NativeJavaJNI");
        }
        catch (Exception e) {
            throw new RuntimeException("Failed to initialize PdfAnnotationCollection", e);
        }
    }

    /**
     * JNI entry points for the collection. The Add* natives return the new annotation's handle,
     * which is 0 when nothing was created.
     */
    private static class PdfAnnotationCollectionNative {


        private static native long GetEnumeratorNative(long handle);


        private static native int GetCountNative(long handle);


        private static native long AddStickyNoteSingleSingleStringStringStringNative(long handle, float x, float y, String title, String contents, String iconName);


        private static native long AddHighlightSingleSingleSingleSingleStringStringNative(long handle, float left, float top, float right, float bottom, String title, String contents);


        private static native long AddUnderlineSingleSingleSingleSingleStringStringNative(long handle, float left, float top, float right, float bottom, String title, String contents);


        private static native long AddStrikeOutSingleSingleSingleSingleStringStringNative(long handle, float left, float top, float right, float bottom, String title, String contents);


        private static native long AddSquigglySingleSingleSingleSingleStringStringNative(long handle, float left, float top, float right, float bottom, String title, String contents);


        private static native long AddStampSingleSingleSingleSingleStringStringNative(long handle, float left, float top, float right, float bottom, String title, String contents);


        private static native long AddLinkSingleSingleSingleSingleNative(long handle, float left, float top, float right, float bottom);


        private static native void RemoveAtInt32Native(long handle, int index);


        private static native long AddLineSingleSingleSingleSingleStringStringNative(long handle, float left, float top, float right, float bottom, String title, String contents);


        private static native long AddCircleSingleSingleSingleSingleStringStringNative(long handle, float left, float top, float right, float bottom, String title, String contents);


        private static native long AddSquareSingleSingleSingleSingleStringStringNative(long handle, float left, float top, float right, float bottom, String title, String contents);


        private static native long AddFreeTextSingleSingleSingleSingleStringStringStringSingleColorNative(long handle, float left, float top, float right, float bottom, String title, String contents, String defaultAppearance, float fontSize, long color);


        private static native long AddRedactSingleSingleSingleSingleNative(long handle, float left, float top, float right, float bottom);


        private static native long GetItemInt32Native(long handle, int index);


        private static native long Init();


        private static native void Close(long handle);
    }

    /**
     * Picks the wrapper class from the annotation's subtype so that callers of get() and the
     * iterator can downcast. The strings are matched exactly and case-sensitively. A subtype with
     * no case here, including one for any newly added annotation class, comes back as a plain
     * PdfAnnotation.
     */
    private PdfAnnotation createTypedElement(long elementHandle) {
        // A zero handle means there is no annotation, so get() returns null and the iterator can
        // yield null.
        if (elementHandle == 0) {
            return null;
        }
        // The subtype is read from the bare handle, so no wrapper and no close action exist for it
        // until one class is chosen below.
        final String subType = PdfAnnotation.getSubTypeFromHandle(elementHandle);
        // Checked first because a switch on a null String throws NullPointerException. An
        // annotation without a subtype still gets the base wrapper.
        if (subType == null) {
            return new PdfAnnotation(elementHandle);
        }
        switch (subType) {
            // This is the subtype that addStickyNote wraps as PdfTextAnnotation.
            case "Text":
                return new PdfTextAnnotation(elementHandle) ;
            case "Highlight":
                return new PdfHighlightAnnotation(elementHandle) ;
            case "Underline":
                return new PdfUnderlineAnnotation(elementHandle) ;
            case "StrikeOut":
                return new PdfStrikeOutAnnotation(elementHandle) ;
            case "Squiggly":
                return new PdfSquigglyAnnotation(elementHandle) ;
            case "Stamp":
                return new PdfStampAnnotation(elementHandle) ;
            case "Link":
                return new PdfLinkAnnotation(elementHandle) ;
            case "Line":
                return new PdfLineAnnotation(elementHandle) ;
            case "Circle":
                return new PdfCircleAnnotation(elementHandle) ;
            case "Square":
                return new PdfSquareAnnotation(elementHandle) ;
            case "FreeText":
                return new PdfFreeTextAnnotation(elementHandle) ;
            case "Redact":
                return new PdfRedactAnnotation(elementHandle) ;
            // Unknown subtypes stay usable through the base accessors instead of causing a
            // failure.
            default:
                return new PdfAnnotation(elementHandle) ;
        }
    }

            /**
             * Returns the raw native enumerator handle. Nothing here wraps it or registers a close
             * action for it, and Java iteration goes through iterator() instead.
             */
            public final long getEnumerator() {
        return PdfAnnotationCollectionNative.GetEnumeratorNative(this.mHandle);
    }


    /**
     * The number of annotations in this collection.
     *
     * @return The number of annotations in this collection
     */
    public final int getCount() {
        // Read from native code on every call and never cached here.
        return PdfAnnotationCollectionNative.GetCountNative(this.mHandle);
    }


    /**
     * Adds a new sticky note ({@link PdfTextAnnotation}).
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param x        The x coordinate of the sticky note on the page
     * @param y        The y coordinate of the sticky note on the page
     * @param title    The author of the annotation
     * @param contents The annotation contents
     * @param iconName The icon to use
     * @return The created {@link PdfTextAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Sticky note annotation can only be added with an active editor
     * @throws SdkException             Failed to add sticky note annotation
     */
    public final PdfTextAnnotation addStickyNote(float x, float y, String title, String contents, String iconName) throws InvalidStateException, SdkException {
        // The add methods build the expected wrapper directly instead of going through
        // createTypedElement, because the call fixes the subtype. A zero return becomes null.
        final long nativeReturn = PdfAnnotationCollectionNative.AddStickyNoteSingleSingleStringStringStringNative(this.mHandle, x, y, title, contents, iconName);
        return nativeReturn == 0 ? null : new PdfTextAnnotation(nativeReturn);
    }

    /**
     * Adds a new highlight annotation ({@link PdfHighlightAnnotation}).
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left     The left of the rect to annotate
     * @param top      The top of the rect to annotate
     * @param right    The right of the rect to annotate
     * @param bottom   The bottom of the rect to annotate
     * @param title    The author of the annotation
     * @param contents The annotation contents
     * @return The created {@link PdfHighlightAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Highlight annotation can only be added with an active editor
     * @throws SdkException             Failed to add highlight annotation
     */
    public final PdfHighlightAnnotation addHighlight(float left, float top, float right, float bottom, String title, String contents) throws InvalidStateException, SdkException {
        // The four coordinates are passed through as given. Their ordering, such as left less than
        // right, is not checked here.
        final long nativeReturn = PdfAnnotationCollectionNative.AddHighlightSingleSingleSingleSingleStringStringNative(this.mHandle, left, top, right, bottom, title, contents);
        return nativeReturn == 0 ? null : new PdfHighlightAnnotation(nativeReturn);
    }

    /**
     * Adds a new underline annotation
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left     The left of the rect to annotate
     * @param top      The top of the rect to annotate
     * @param right    The right of the rect to annotate
     * @param bottom   The bottom of the rect to annotate
     * @param title    The author of the annotation
     * @param contents The annotation contents
     * @return The created {@link PdfUnderlineAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Underline annotation can only be added with an active editor
     * @throws SdkException             Failed to add underline annotation
     */
    public final PdfUnderlineAnnotation addUnderline(float left, float top, float right, float bottom, String title, String contents) throws InvalidStateException, SdkException {
        final long nativeReturn = PdfAnnotationCollectionNative.AddUnderlineSingleSingleSingleSingleStringStringNative(this.mHandle, left, top, right, bottom, title, contents);
        return nativeReturn == 0 ? null : new PdfUnderlineAnnotation(nativeReturn);
    }

    /**
     * Adds a new strike out annotation.
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left     The left position of the rect to annotate
     * @param top      The top position of the rect to annotate
     * @param right    The right position of the rect to annotate
     * @param bottom   The bottom position of the rect to annotate
     * @param title    The author of the annotation
     * @param contents The annotation contents
     * @return The created {@link PdfStrikeOutAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Strike out annotation can only be added with an active editor
     * @throws SdkException             Failed to add strike out annotation
     */
    public final PdfStrikeOutAnnotation addStrikeOut(float left, float top, float right, float bottom, String title, String contents) throws InvalidStateException, SdkException {
        final long nativeReturn = PdfAnnotationCollectionNative.AddStrikeOutSingleSingleSingleSingleStringStringNative(this.mHandle, left, top, right, bottom, title, contents);
        return nativeReturn == 0 ? null : new PdfStrikeOutAnnotation(nativeReturn);
    }

    /**
     * Adds a new squiggly annotation.
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left     The left position of the rect to annotate
     * @param top      The top position of the rect to annotate
     * @param right    The right position of the rect to annotate
     * @param bottom   The bottom position of the rect to annotate
     * @param title    The author of the annotation
     * @param contents The annotation contents
     * @return The created {@link PdfSquigglyAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Squiggly annotation can only be added with an active editor
     * @throws SdkException             Failed to add squiggly annotation
     */
    public final PdfSquigglyAnnotation addSquiggly(float left, float top, float right, float bottom, String title, String contents) throws InvalidStateException, SdkException {
        final long nativeReturn = PdfAnnotationCollectionNative.AddSquigglySingleSingleSingleSingleStringStringNative(this.mHandle, left, top, right, bottom, title, contents);
        return nativeReturn == 0 ? null : new PdfSquigglyAnnotation(nativeReturn);
    }

    /**
     * Adds a new stamp annotation.
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left     The left of the rect to annotate
     * @param top      The top of the rect to annotate
     * @param right    The right of the rect to annotate
     * @param bottom   The bottom of the rect to annotate
     * @param title    The label of the stamp to use (e.g. Approved or Draft)
     * @param contents If set, will be used as the contents in the stamp
     * @return The created {@link PdfStampAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Stamp annotation can only be added with an active editor
     * @throws SdkException             Failed to add stamp annotation
     */
    public final PdfStampAnnotation addStamp(float left, float top, float right, float bottom, String title, String contents) throws InvalidStateException, SdkException {
        final long nativeReturn = PdfAnnotationCollectionNative.AddStampSingleSingleSingleSingleStringStringNative(this.mHandle, left, top, right, bottom, title, contents);
        return nativeReturn == 0 ? null : new PdfStampAnnotation(nativeReturn);
    }

    /**
     * Adds a link annotation.
     *
     * @param left   The left of the rect to annotate
     * @param top    The top of the rect to annotate
     * @param right  The right of the rect to annotate
     * @param bottom The bottom of the rect to annotate
     * @return The created {@link PdfLinkAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Link annotation can only be added with an active editor
     * @throws SdkException             Failed to add link annotation
     */
    public final PdfLinkAnnotation addLink(float left, float top, float right, float bottom) throws InvalidStateException, SdkException {
        // Link annotations take no title or contents, so only the rect reaches native code.
        final long nativeReturn = PdfAnnotationCollectionNative.AddLinkSingleSingleSingleSingleNative(this.mHandle, left, top, right, bottom);
        return nativeReturn == 0 ? null : new PdfLinkAnnotation(nativeReturn);
    }

    /**
     * Removes the annotation at the given index.
     *
     * @param index The zero-based index of the element to remove
     * @throws io.nutrient.sdk.exceptions.InvalidStateException      The editor is not active
     * @throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException The index is out of bounds
     * @throws SdkException                  Failed to remove annotation
     */
    public final void removeAt(int index) throws InvalidStateException, io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
        // The index is not range-checked here. An out-of-range value is left to the native call,
        // as the declared IndexOutOfBoundsException indicates.
        PdfAnnotationCollectionNative.RemoveAtInt32Native(this.mHandle, index);
    }

    /**
     * Adds a new line annotation.
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left     The left position of the rect to annotate
     * @param top      The top position of the rect to annotate
     * @param right    The right position of the rect to annotate
     * @param bottom   The bottom position of the rect to annotate
     * @param title    The author of the annotation
     * @param contents The annotation contents
     * @return The created {@link PdfLineAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Line annotation can only be added with an active editor
     * @throws SdkException             Failed to add line annotation
     */
    public final PdfLineAnnotation addLine(float left, float top, float right, float bottom, String title, String contents) throws InvalidStateException, SdkException {
        final long nativeReturn = PdfAnnotationCollectionNative.AddLineSingleSingleSingleSingleStringStringNative(this.mHandle, left, top, right, bottom, title, contents);
        return nativeReturn == 0 ? null : new PdfLineAnnotation(nativeReturn);
    }

    /**
     * Adds a new circle annotation.
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left     The left position of the rect to annotate
     * @param top      The top position of the rect to annotate
     * @param right    The right position of the rect to annotate
     * @param bottom   The bottom position of the rect to annotate
     * @param title    The author of the annotation
     * @param contents The annotation contents
     * @return The created {@link PdfCircleAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Circle annotation can only be added with an active editor
     * @throws SdkException             Failed to add ellipse annotation
     */
    public final PdfCircleAnnotation addCircle(float left, float top, float right, float bottom, String title, String contents) throws InvalidStateException, SdkException {
        final long nativeReturn = PdfAnnotationCollectionNative.AddCircleSingleSingleSingleSingleStringStringNative(this.mHandle, left, top, right, bottom, title, contents);
        return nativeReturn == 0 ? null : new PdfCircleAnnotation(nativeReturn);
    }

    /**
     * Adds a new shape annotation.
     * <p>
     * The created annotation will be rectangle with the given dimensions.
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left     The left position of the rect to annotate
     * @param top      The top position of the rect to annotate
     * @param right    The right position of the rect to annotate
     * @param bottom   The bottom position of the rect to annotate
     * @param title    The author of the annotation
     * @param contents The annotation contents
     * @return The created {@link PdfSquareAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Square annotation can only be added with an active editor
     * @throws SdkException             Failed to add square annotation
     */
    public final PdfSquareAnnotation addSquare(float left, float top, float right, float bottom, String title, String contents) throws InvalidStateException, SdkException {
        final long nativeReturn = PdfAnnotationCollectionNative.AddSquareSingleSingleSingleSingleStringStringNative(this.mHandle, left, top, right, bottom, title, contents);
        return nativeReturn == 0 ? null : new PdfSquareAnnotation(nativeReturn);
    }

    /**
     * Adds a new free text annotation.
     * <p>
     * If the strings contain string IDs, they will be translated to the language of the SDK.
     *
     * @param left              The left position of the rect to annotate
     * @param top               The top position of the rect to annotate
     * @param right             The right position of the rect to annotate
     * @param bottom            The bottom position of the rect to annotate
     * @param title             The author of the annotation
     * @param contents          The annotation text
     * @param defaultAppearance The default appearance string containing a sequence of valid page-content graphics or text state operators that define such properties as the field's text font, size, and color. The default value is <see langword="null"/> (empty string)
     * @param fontSize          The font size of the annotation
     * @param color             The color of the text in the annotation
     * @return The created {@link PdfFreeTextAnnotation}, or <see langword="null"/> if it wasn't created
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Free text annotation can only be added with an active editor
     * @throws SdkException             Failed to add free text annotation
     */
    public final PdfFreeTextAnnotation addFreeText(float left, float top, float right, float bottom, String title, String contents, String defaultAppearance, float fontSize, Color color) throws InvalidStateException, SdkException {
        // color must not be null, because $id() is called on it while the arguments are built.
        // Null therefore throws NullPointerException before any annotation is added.
        // defaultAppearance, by contrast, is passed through as is, including null.
        final long nativeReturn = PdfAnnotationCollectionNative.AddFreeTextSingleSingleSingleSingleStringStringStringSingleColorNative(this.mHandle, left, top, right, bottom, title, contents, defaultAppearance, fontSize, color.$id());
        return nativeReturn == 0 ? null : new PdfFreeTextAnnotation(nativeReturn);
    }

    /**
     * Adds a new redact annotation ({@link PdfRedactAnnotation}).
     *
     * @param left   The left position of the redaction.
     * @param top    The top position of the redaction.
     * @param right  The right position of the redaction.
     * @param bottom The bottom position of the redaction.
     * @return The created {@link PdfRedactAnnotation}, or <see langword="null"/> if it wasn't created.
     * @throws io.nutrient.sdk.exceptions.InvalidStateException Redact annotation can only be added with an active editor.
     * @throws SdkException             Failed to add redact annotation.
     */
    public final PdfRedactAnnotation addRedact(float left, float top, float right, float bottom) throws InvalidStateException, SdkException {
        // Like addLink, this takes only the rect. A zero return becomes null.
        final long nativeReturn = PdfAnnotationCollectionNative.AddRedactSingleSingleSingleSingleNative(this.mHandle, left, top, right, bottom);
        return nativeReturn == 0 ? null : new PdfRedactAnnotation(nativeReturn);
    }


    /**
     * Package-private counterpart of get(). The handle goes through createTypedElement, so the
     * result is typed by subtype and may be null.
     */
    PdfAnnotation getItem(int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
        return createTypedElement(PdfAnnotationCollectionNative.GetItemInt32Native(this.mHandle, index));
    }

    /**
     * Creates a new instance of <see cref="PdfAnnotationCollection"/> collection.
     */
    public PdfAnnotationCollection() {
        // Creates a standalone native collection. The handle constructor registers its close
        // action.
        this(PdfAnnotationCollectionNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public PdfAnnotationCollection(long nativeHandle) {
        this.mHandle = nativeHandle;
        // Same pattern as PdfAnnotation: the close action captures a copy of the handle, never
        // this.
        final long handleCopy = this.mHandle;
        $.NativeReferenceManager.Register(this, () -> PdfAnnotationCollectionNative.Close(handleCopy));
    }

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    @Override
    public final Iterator<PdfAnnotation> iterator() {
        // Each call starts a fresh cursor at index 0, and iterators share nothing except the
        // collection.
        return new PdfAnnotationCollectionIterator(this);
    }

    /**
     * Gets the number of annotations that the collection contains.
     *
     * @return The number of annotations that the collection contains
     */
    public final int size() {
        // Alias for getCount(), so every call crosses into native code.
        return getCount();
    }

    /**
     * Gets the element with the specified index.
     *
     * @param index The index of the element to get
     * @return The element at the specified index
     * @throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException The index is not valid for this collection
     */
    public final PdfAnnotation get(int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
        return getItem(index);
    }

    // Iterator for Java.
    private static final class PdfAnnotationCollectionIterator implements Iterator<PdfAnnotation> {
        private final PdfAnnotationCollection collection;

        private int currentIndex = 0;

        /**
         * Keeps only a reference to the collection, and elements are fetched one at a time by
         * index.
         */
        PdfAnnotationCollectionIterator(PdfAnnotationCollection collection) {
            this.collection = collection;
        }

        @Override
        public boolean hasNext() {
            // The count is re-read on every check, so the bound follows the live collection rather
            // than a snapshot taken when iteration began.
            return currentIndex < collection.size();
        }

        @Override
        public PdfAnnotation next() {
            // By the Iterator contract, an exhausted cursor throws NoSuchElementException rather
            // than the SDK's index exception.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            try {
                // The index advances before get() returns or throws, so a failed fetch is not
                // retried by the next call. A zero handle at this index is returned as a null
                // element. The SDK exception below is converted so callers only see the standard
                // iterator exception.
                return collection.get(currentIndex++);
            } catch (io.nutrient.sdk.exceptions.IndexOutOfBoundsException e) {
                // Should not happen as we've already checked bounds above.
                throw new NoSuchElementException(e.getMessage());
            }
        }

        // The optional remove() method is not supported.
    }
}
