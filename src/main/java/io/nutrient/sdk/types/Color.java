/*
 * Represents a color as a native object. The only public ways to get one are fromArgb and the
 * handle constructor, and toString asks the native side for the text.
 */
package io.nutrient.sdk.types;

import io.nutrient.sdk.internal.$;

public final class Color {

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize Color", e);
        }
    }

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() { return mHandle; }

    private static class ColorNative {
        private static native long FromArgbInt32Int32Int32Int32Native(int alpha, int red, int green, int blue);

        private static native String ToStringNative(long handle);

        private static native long Init();

        private static native void Close(long handle);
    }

    public static final Color fromArgb(int alpha, int red, int green, int blue) {
        // The four components go to native code as given, with no range check on the Java side.
        long handle = ColorNative.FromArgbInt32Int32Int32Int32Native(alpha, red, green, blue);
        return new Color(handle);
    }

    @Override
    public final String toString() {
        return ColorNative.ToStringNative(mHandle);
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public Color(long handle) {
        mHandle = handle;

        // The close callback captures the handle value rather than this.
        var nativeHandle = mHandle;
        $.NativeReferenceManager.Register(this, () -> ColorNative.Close(nativeHandle));
    }
}
