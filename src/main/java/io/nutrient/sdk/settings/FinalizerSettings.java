package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * Wraps one native settings object. Each property is read and written on the native side through
 * mHandle, and nothing is kept in Java fields.
 */
public final class FinalizerSettings {
 
    protected long mHandle;
    
    static {
        // The JNI library must be loaded before any native method here runs. A failure makes the
        // class fail initialization.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize FinalizerSettings", e);
        }
    }

    /**
     * This api represents the long that is actually holding the native reference.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id()
    {
        return mHandle;
    }

    private static class FinalizerSettingsNative
    {
        private static native boolean GetEnableValidationNative(long handle);

        private static native void SetEnableValidationBooleanNative(long handle, boolean enableValidation);

        private static native float GetMinimumDocumentConfidenceNative(long handle);

        private static native void SetMinimumDocumentConfidenceSingleNative(long handle, float minimumDocumentConfidence);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final boolean getEnableValidation() {
        return FinalizerSettingsNative.GetEnableValidationNative(this.mHandle);
    }

    public final void setEnableValidation(boolean enableValidation) {
        FinalizerSettingsNative.SetEnableValidationBooleanNative(this.mHandle, enableValidation);
    }

    public final float getMinimumDocumentConfidence() {
        return FinalizerSettingsNative.GetMinimumDocumentConfidenceNative(this.mHandle);
    }

    public final void setMinimumDocumentConfidence(float minimumDocumentConfidence) {
        FinalizerSettingsNative.SetMinimumDocumentConfidenceSingleNative(this.mHandle, minimumDocumentConfidence);
    }

    /**
     * Default constructor creates an instance of FinalizerSettings model
     * to be populated further by the user of the object
     */
    public FinalizerSettings() {
        this(FinalizerSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public FinalizerSettings(long handle) {
        this.mHandle = handle;
        
        // Copied into a local so the close action holds only the number, not this. Holding this
        // would keep the object reachable forever.
        var handle_ = this.mHandle;
        $.NativeReferenceManager.Register(this, () -> FinalizerSettingsNative.Close(handle_));
    }
    
}
