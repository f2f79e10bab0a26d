package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * Wraps one native settings object. Java holds no state here except mHandle, so every getter reads
 * the current native value and every setter writes through at once.
 */
public final class AiAugmenterSettings {
    /**
     * This field is not final. The cleanup registered in the handle constructor closes the value
     * copied at that moment, so reassigning the field later would not change what gets closed.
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
     * Every native takes the handle first. These names and parameter types have to stay in step
     * with what the native library binds, so renaming one breaks the binding.
     */
    private static class AiAugmenterSettingsNative {
        static private native boolean GetEnableVlmClassificationNative(long handle);
        static private native void SetEnableVlmClassificationBooleanNative(long handle, boolean value);
        static private native boolean GetEnableContentDescriptionNative(long handle);
        static private native void SetEnableContentDescriptionBooleanNative(long handle, boolean value);
        static private native float GetClassificationConfidenceNative(long handle);
        static private native void SetClassificationConfidenceSingleNative(long handle, float value);
        static private native boolean GetEnableLanguageDetectionNative(long handle);
        static private native void SetEnableLanguageDetectionBooleanNative(long handle, boolean value);
        static private native boolean GetEnableReadingOrderNative(long handle);
        static private native void SetEnableReadingOrderBooleanNative(long handle, boolean value);
        static private native boolean GetEnableRelationshipDetectionNative(long handle);
        static private native void SetEnableRelationshipDetectionBooleanNative(long handle, boolean value);
        static private native long Init();
        static private native void Close(long handle);
    }

    static {
        // This runs once, before any constructor or accessor of this class, so the nested natives
        // are never reached before it. Any Exception is rethrown unchecked. It surfaces as
        // ExceptionInInitializerError on first use and as NoClassDefFoundError after that. Errors
        // are not caught and pass through unwrapped.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize AiAugmenterSettings", exception);
        }
    }

    /**
     * Enables the use of vision-language model (VLM) for advanced classification.
     */
    public final boolean getEnableVlmClassification() {
        return AiAugmenterSettingsNative.GetEnableVlmClassificationNative(this.mHandle);
    }

    /**
     * Enables the use of vision-language model (VLM) for advanced classification.
     */
    public final void setEnableVlmClassification(boolean value) {
        AiAugmenterSettingsNative.SetEnableVlmClassificationBooleanNative(this.mHandle, value);
    }

    /**
     * Generates natural language descriptions for elements.
     */
    public final boolean getEnableContentDescription() {
        return AiAugmenterSettingsNative.GetEnableContentDescriptionNative(this.mHandle);
    }

    /**
     * Generates natural language descriptions for elements.
     */
    public final void setEnableContentDescription(boolean value) {
        AiAugmenterSettingsNative.SetEnableContentDescriptionBooleanNative(this.mHandle, value);
    }

    /**
     * Minimum confidence threshold for element classification.
     */
    public final float getClassificationConfidence() {
        return AiAugmenterSettingsNative.GetClassificationConfidenceNative(this.mHandle);
    }

    /**
     * Minimum confidence threshold for element classification.
     */
    public final void setClassificationConfidence(float confidence) {
        // The threshold crosses as a 32-bit float, so a double must be narrowed by the caller. For
        // example, 0.7 becomes 0.7f, which is stored as about 0.699999988.
        AiAugmenterSettingsNative.SetClassificationConfidenceSingleNative(this.mHandle, confidence);
    }

    /**
     * Enables language detection.
     */
    public final boolean getEnableLanguageDetection() {
        return AiAugmenterSettingsNative.GetEnableLanguageDetectionNative(this.mHandle);
    }

    /**
     * Enables language detection.
     */
    public final void setEnableLanguageDetection(boolean value) {
        AiAugmenterSettingsNative.SetEnableLanguageDetectionBooleanNative(this.mHandle, value);
    }

    /**
     * Detects logical reading order.
     */
    public final boolean getEnableReadingOrder() {
        return AiAugmenterSettingsNative.GetEnableReadingOrderNative(this.mHandle);
    }

    /**
     * Detects logical reading order.
     */
    public final void setEnableReadingOrder(boolean value) {
        AiAugmenterSettingsNative.SetEnableReadingOrderBooleanNative(this.mHandle, value);
    }

    /**
     * Identifies relationships between document elements.
     */
    public final boolean getEnableRelationshipDetection() {
        return AiAugmenterSettingsNative.GetEnableRelationshipDetectionNative(this.mHandle);
    }

    /**
     * Identifies relationships between document elements.
     */
    public final void setEnableRelationshipDetection(boolean value) {
        AiAugmenterSettingsNative.SetEnableRelationshipDetectionBooleanNative(this.mHandle, value);
    }

    public AiAugmenterSettings() {
        // The handle from Init goes through the wrapping constructor, so objects made here are
        // registered for cleanup in the same way.
        this(AiAugmenterSettingsNative.Init());
    }

    /**
     * Creates a new instance of AiAugmenterSettings by wrapping a native handle.
     *
     * @param nativeHandle
     * The native handle pointing to an instance allocated in the native runtime.
     *
     * @deprecated
     * This constructor is intended for internal use only. It will be removed in a future release.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public AiAugmenterSettings(long nativeHandle) {
        this.mHandle = nativeHandle;
        // The cleanup action must not capture this instance
        long handle = this.mHandle;

        // The lambda uses the local copy instead of reading this.mHandle. That fixes the handle to
        // close at construction, because a lambda that touched the field would capture this.
        $.NativeReferenceManager.Register(this, () -> AiAugmenterSettingsNative.Close(handle));
    }
}
