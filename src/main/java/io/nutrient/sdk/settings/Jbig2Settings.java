package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * One float option kept in the native object behind mHandle.
 */
public final class Jbig2Settings {
 
    protected long mHandle;
    
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize Jbig2Settings", e);
        }
    }

    /**
     * This api represents the long that is actually holding the native reference.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id()
    {
        // Valid only while this object is reachable. After collection the handle is closed.
        return mHandle;
    }

    private static class Jbig2SettingsNative
    {
        private static native float GetJbig2PmsThresholdNative(long handle);

        private static native void SetJbig2PmsThresholdSingleNative(long handle, float jbig2PmsThreshold);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final float getJbig2PmsThreshold() {
        return Jbig2SettingsNative.GetJbig2PmsThresholdNative(this.mHandle);
    }

    public final void setJbig2PmsThreshold(float jbig2PmsThreshold) {
        // No range check is made in Java. The value goes straight to the native side.
        Jbig2SettingsNative.SetJbig2PmsThresholdSingleNative(this.mHandle, jbig2PmsThreshold);
    }

    /**
     * Default constructor creates an instance of Jbig2Settings model
     * to be populated further by the user of the object
     */
    public Jbig2Settings() {
        this(Jbig2SettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public Jbig2Settings(long handle) {
        this.mHandle = handle;
        
        // Copy into a local so the close action does not capture this and block collection.
        var handle_ = this.mHandle;
        $.NativeReferenceManager.Register(this, () -> Jbig2SettingsNative.Close(handle_));
    }
    
}
