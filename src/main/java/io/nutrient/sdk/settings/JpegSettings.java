package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

public final class JpegSettings {
 
    protected long mHandle;
    
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize JpegSettings", e);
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

    private static class JpegSettingsNative
    {
        private static native byte GetQualitySettingsNative(long handle);

        private static native void SetQualitySettingsByteNative(long handle, byte qualitySettings);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final byte getQualitySettings() {
        // The native byte comes back signed, so callers wanting 0 to 255 need q & 0xFF. For
        // example, 200 reads as -56.
        return JpegSettingsNative.GetQualitySettingsNative(this.mHandle);
    }

    public final void setQualitySettings(byte qualitySettings) {
        // Java bytes are signed, -128 to 127. A quality written as (byte) 200 arrives as -56.
        JpegSettingsNative.SetQualitySettingsByteNative(this.mHandle, qualitySettings);
    }

    /**
     * Default constructor creates an instance of JpegSettings model
     * to be populated further by the user of the object
     */
    public JpegSettings() {
        this(JpegSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public JpegSettings(long handle) {
        this.mHandle = handle;
        
        var handle_ = this.mHandle;
        // Close is registered once per wrapper and runs after collection.
        $.NativeReferenceManager.Register(this, () -> JpegSettingsNative.Close(handle_));
    }
    
}
