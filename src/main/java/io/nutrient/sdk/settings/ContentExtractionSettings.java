package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * Wraps one native settings object. Only mHandle is kept in Java, so reads always come from the
 * native side.
 */
public final class ContentExtractionSettings {
    /**
     * This field is not final, but the cleanup closes the value copied at construction, not the
     * field's later contents.
     */
    protected long mHandle;

    /**
     * Returns the native identifier associated with this instance.
     * @deprecated
     * This identifier is used internally for native interoperability and should not be used by application code.
     * It may be changed or removed in future releases.
     */
    @Deprecated(
        since = "1.0",
        forRemoval = true
    )
    public final long $id() {
        return this.mHandle;
    }

    /**
     * Confidence crosses as a 32-bit float. Names and parameter types must stay in step with what
     * the native library binds.
     */
    private static class ContentExtractionSettingsNative {
        static private native boolean GetEnableOcrExtractionNative(long handle);
        static private native void SetEnableOcrExtractionBooleanNative(long handle, boolean value);
        static private native boolean GetEnableImageExtractionNative(long handle);
        static private native void SetEnableImageExtractionBooleanNative(long handle, boolean value);
        static private native boolean GetEnableTableExtractionNative(long handle);
        static private native void SetEnableTableExtractionBooleanNative(long handle, boolean value);
        static private native float GetMinimumZoneConfidenceNative(long handle);
        static private native void SetMinimumZoneConfidenceSingleNative(long handle, float value);
        static private native boolean GetEnableFullPageOcrFallbackNative(long handle);
        static private native void SetEnableFullPageOcrFallbackBooleanNative(long handle, boolean value);
        static private native long Init();
        static private native void Close(long handle);
    }

    static {
        // This runs before any constructor or accessor. An Exception becomes
        // ExceptionInInitializerError on first use and NoClassDefFoundError afterwards, while
        // Errors pass through.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize ContentExtractionSettings", exception);
        }
    }

    /**
     * Enables OCR extraction.
     */
    public final boolean getEnableOcrExtraction() {
        return ContentExtractionSettingsNative.GetEnableOcrExtractionNative(this.mHandle);
    }

    /**
     * Enables OCR extraction.
     */
    public final void setEnableOcrExtraction(boolean value) {
        ContentExtractionSettingsNative.SetEnableOcrExtractionBooleanNative(this.mHandle, value);
    }

    /**
     * Enables extraction of embedded images.
     */
    public final boolean getEnableImageExtraction() {
        return ContentExtractionSettingsNative.GetEnableImageExtractionNative(this.mHandle);
    }

    /**
     * Enables extraction of embedded images.
     */
    public final void setEnableImageExtraction(boolean value) {
        ContentExtractionSettingsNative.SetEnableImageExtractionBooleanNative(this.mHandle, value);
    }

    /**
     * Enables table extraction.
     */
    public final boolean getEnableTableExtraction() {
        return ContentExtractionSettingsNative.GetEnableTableExtractionNative(this.mHandle);
    }

    /**
     * Enables table extraction.
     */
    public final void setEnableTableExtraction(boolean value) {
        ContentExtractionSettingsNative.SetEnableTableExtractionBooleanNative(this.mHandle, value);
    }

    /**
     * Minimum confidence a zone classification must meet before it will be extracted.
     */
    public final float getMinimumZoneConfidence() {
        return ContentExtractionSettingsNative.GetMinimumZoneConfidenceNative(this.mHandle);
    }

    /**
     * Minimum confidence a zone classification must meet before it will be extracted.
     */
    public final void setMinimumZoneConfidence(float minimumZoneConfidence) {
        // The value is a float, so a double must be narrowed by the caller. For example, 0.7
        // becomes 0.7f, stored as about 0.699999988, and that is what the getter returns.
        ContentExtractionSettingsNative.SetMinimumZoneConfidenceSingleNative(this.mHandle, minimumZoneConfidence);
    }

    /**
     * Enables full-page OCR as a fallback.
     */
    public final boolean getEnableFullPageOcrFallback() {
        return ContentExtractionSettingsNative.GetEnableFullPageOcrFallbackNative(this.mHandle);
    }

    /**
     * Enables full-page OCR as a fallback.
     */
    public final void setEnableFullPageOcrFallback(boolean value) {
        ContentExtractionSettingsNative.SetEnableFullPageOcrFallbackBooleanNative(this.mHandle, value);
    }

    public ContentExtractionSettings() {
        // The handle from Init goes through the wrapping constructor, so it gets the same cleanup
        // registration.
        this(ContentExtractionSettingsNative.Init());
    }

    /**
     * Creates a new instance of ContentExtractionSettings by wrapping a native handle.
     *
     * @param nativeHandle
     * The native handle pointing to an instance allocated in the native runtime.
     *
     * @deprecated
     * This constructor is intended for internal use only. It will be removed in a future release.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public ContentExtractionSettings(long nativeHandle) {
        this.mHandle = nativeHandle;
        // The cleanup action must not capture this instance
        long handle = this.mHandle;

        // Capturing the local rather than the field keeps this out of the lambda and fixes the
        // handle to close.
        $.NativeReferenceManager.Register(this, () -> ContentExtractionSettingsNative.Close(handle));
    }
}
