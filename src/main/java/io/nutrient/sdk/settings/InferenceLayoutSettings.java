package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * Holds a single threshold in the native object behind mHandle. The Java object keeps no copy.
 */
public final class InferenceLayoutSettings {
 
    protected long mHandle;
    
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize InferenceLayoutSettings", e);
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

    private static class InferenceLayoutSettingsNative
    {
        private static native float GetConfidenceThresholdNative(long handle);

        private static native void SetConfidenceThresholdSingleNative(long handle, float confidenceThreshold);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final float getConfidenceThreshold() {
        return InferenceLayoutSettingsNative.GetConfidenceThresholdNative(this.mHandle);
    }

    public final void setConfidenceThreshold(float confidenceThreshold) {
        // The float is passed through without a range check.
        InferenceLayoutSettingsNative.SetConfidenceThresholdSingleNative(this.mHandle, confidenceThreshold);
    }

    /**
     * Default constructor creates an instance of InferenceLayoutSettings model
     * to be populated further by the user of the object
     */
    public InferenceLayoutSettings() {
        // Init's handle goes through the wrapping constructor to be registered for Close.
        this(InferenceLayoutSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public InferenceLayoutSettings(long handle) {
        this.mHandle = handle;
        
        var handle_ = this.mHandle;
        // Captures the handle value instead of this, so the pending Close does not keep the object
        // alive.
        $.NativeReferenceManager.Register(this, () -> InferenceLayoutSettingsNative.Close(handle_));
    }
    
}
