/*
 * Wraps one native table recognition option, an int target size, held in a native object behind a
 * long handle. Init supplies the handle for the no-argument constructor, the handle constructor
 * registers Close for it, and both accessors pass the handle and value straight to native code
 * with no Java-side checking.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

public final class TableRecognitionSettings {

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize TableRecognitionSettings", e);
        }
    }

    private static class TableRecognitionSettingsNative {

        private static native int GetTargetSizeNative(long handle);
        private static native void SetTargetSizeInt32Native(long handle, int value);

        private static native long Init();
        private static native void Close(long handle);
    }

    public final int getTargetSize() {
        return TableRecognitionSettingsNative.GetTargetSizeNative(mHandle);
    }

    public final void setTargetSize(int value) {
        TableRecognitionSettingsNative.SetTargetSizeInt32Native(mHandle, value);
    }

    public TableRecognitionSettings() {
        this(TableRecognitionSettingsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public TableRecognitionSettings(long handle) {
        mHandle = handle;
        // The local copy lets the close lambda capture just the handle value, not this object.
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> TableRecognitionSettingsNative.Close(handleCopy));
    }
}
