/*
 * Wraps a native TIFF settings object whose single option, the compression, crosses the native
 * boundary as an int. The getter converts that int with TiffCompression.v, and the setter sends
 * value.$id(). The handle comes from Init or from the caller, and Close is registered for it at
 * construction.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.TiffCompression;
import io.nutrient.sdk.internal.$;

public final class TiffSettings {

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize TiffSettings", e);
        }
    }

    private static class TiffSettingsNative {
        private static native int GetTiffCompressionNative(long handle);
        private static native void SetTiffCompressionTiffCompressionNative(long handle, int value);

        private static native long Init();
        private static native void Close(long handle);
    }

    public final TiffCompression getTiffCompression() {
        // The native int is turned back into the enum by TiffCompression.v, so the result depends
        // on how that method maps the stored number.
        return TiffCompression.v(TiffSettingsNative.GetTiffCompressionNative(mHandle));
    }

    public final void setTiffCompression(TiffCompression value) {
        // A null argument throws NullPointerException at value.$id() before any native call is
        // made.
        TiffSettingsNative.SetTiffCompressionTiffCompressionNative(mHandle, value.$id());
    }

    public TiffSettings() {
        this(TiffSettingsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public TiffSettings(long handle) {
        mHandle = handle;
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> TiffSettingsNative.Close(handleCopy));
    }
}
