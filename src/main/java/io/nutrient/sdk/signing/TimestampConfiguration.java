/*
 * Holds timestamp server settings (server URL, username and password) in a native object addressed
 * by mHandle. Each getter and setter forwards to a matching native call, and nothing is cached in
 * Java. Instances come either from the no-argument constructor, which takes a new handle from
 * Init, or from DigitalSignatureOptions.getTimestamp, which wraps an existing handle. Both paths
 * register a callback that closes the handle.
 */
package io.nutrient.sdk.signing;

import io.nutrient.sdk.internal.$;

public final class TimestampConfiguration {

    static {
        try {
            // A failure here aborts class initialization, so no native method below can be reached
            // unless the library has loaded.
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize TimestampConfiguration", e);
        }
    }

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() { return mHandle; }

    private static class TimestampConfigurationNative {
        private static native String GetServerUrlNative(long handle);

        private static native void SetServerUrlStringNative(long handle, String value);

        private static native String GetUsernameNative(long handle);

        private static native void SetUsernameStringNative(long handle, String value);

        private static native String GetPasswordNative(long handle);

        private static native void SetPasswordStringNative(long handle, String value);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final String getServerUrl() {
        return TimestampConfigurationNative.GetServerUrlNative(mHandle);
    }

    public final void setServerUrl(String value) {
        TimestampConfigurationNative.SetServerUrlStringNative(mHandle, value);
    }

    public final String getUsername() {
        return TimestampConfigurationNative.GetUsernameNative(mHandle);
    }

    public final void setUsername(String value) {
        TimestampConfigurationNative.SetUsernameStringNative(mHandle, value);
    }

    public final String getPassword() {
        return TimestampConfigurationNative.GetPasswordNative(mHandle);
    }

    public final void setPassword(String value) {
        TimestampConfigurationNative.SetPasswordStringNative(mHandle, value);
    }

    public TimestampConfiguration() {
        this(TimestampConfigurationNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public TimestampConfiguration(long handle) {
        mHandle = handle;

        // The local copy keeps this out of the callback, which captures only the handle value.
        var nativeHandle = mHandle;
        $.NativeReferenceManager.Register(this, () -> TimestampConfigurationNative.Close(nativeHandle));
    }
}
