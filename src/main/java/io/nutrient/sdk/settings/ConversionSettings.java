package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * Wraps one native settings object. The timeout is read from and written to it directly.
 */
public final class ConversionSettings {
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

    private static class ConversionSettingsNative {
        static private native int GetTimeoutMillisecondsNative(long handle);
        static private native void SetTimeoutMillisecondsInt32Native(long handle, int value);
        static private native long Init();
        static private native void Close(long handle);
    }

    static {
        // An Exception here surfaces as ExceptionInInitializerError on first use and
        // NoClassDefFoundError afterwards.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize ConversionSettings", exception);
        }
    }

    /**
     * Timeout for conversion in milliseconds.
     */
    public final int getTimeoutMilliseconds() {
        return ConversionSettingsNative.GetTimeoutMillisecondsNative(this.mHandle);
    }

    /**
     * Timeout for conversion in milliseconds.
     */
    public final void setTimeoutMilliseconds(int timeoutMilliseconds) {
        // The timeout is in milliseconds, so 30 seconds is 30000. The largest int, 2147483647, is
        // about 24.8 days. No range check happens here.
        ConversionSettingsNative.SetTimeoutMillisecondsInt32Native(this.mHandle, timeoutMilliseconds);
    }

    public ConversionSettings() {
        // The handle from Init is wrapped and registered for cleanup.
        this(ConversionSettingsNative.Init());
    }

    /**
     * Creates a new instance of ConversionSettings by wrapping a native handle.
     *
     * @param nativeHandle
     * The native handle pointing to an instance allocated in the native runtime.
     *
     * @deprecated
     * This constructor is intended for internal use only. It will be removed in a future release.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public ConversionSettings(long nativeHandle) {
        this.mHandle = nativeHandle;
        // The cleanup action must not capture this instance
        long handle = this.mHandle;

        // The lambda captures the local long, not this, so the handle to close is fixed here.
        $.NativeReferenceManager.Register(this, () -> ConversionSettingsNative.Close(handle));
    }
}
