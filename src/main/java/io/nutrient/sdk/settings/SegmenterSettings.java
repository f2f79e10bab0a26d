/*
 * Holds segmenter options in a native object reached through a long handle. The no-argument
 * constructor obtains the handle from Init, and the handle constructor stores it and registers a
 * Close action for it. Every getter and setter then forwards mHandle and the value straight to a
 * matching native method. No option value is kept or range-checked on the Java side, so a getter
 * returns whatever the native side reports. The static initializer must load the native library
 * before any of these native methods can be bound.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

public final class SegmenterSettings {

    /**
     * Native handle set once by the constructor and passed to every accessor; $id returns it
     * unchanged.
     */
    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    static {
        // A load failure is rethrown as a RuntimeException from the static initializer, so
        // initialization of this class fails and no instance can be built.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize SegmenterSettings", e);
        }
    }

    private static class SegmenterSettingsNative {
        private static native int GetTargetSizeNative(long handle);
        private static native void SetTargetSizeInt32Native(long handle, int value);

        private static native float GetConfidenceThresholdNative(long handle);
        private static native void SetConfidenceThresholdSingleNative(long handle, float value);

        private static native boolean GetUseCpuOnlyNative(long handle);
        private static native void SetUseCpuOnlyBooleanNative(long handle, boolean value);

        private static native int GetMinimumZoneSizeNative(long handle);
        private static native void SetMinimumZoneSizeInt32Native(long handle, int value);

        private static native boolean GetDetectOrientationNative(long handle);
        private static native void SetDetectOrientationBooleanNative(long handle, boolean value);

        private static native long Init();
        private static native void Close(long handle);
    }

    /**
     * The int and float values below go to native code exactly as given, so zero, negative or
     * out-of-range numbers reach the native object unchanged.
     */
    public final int getTargetSize() {
        return SegmenterSettingsNative.GetTargetSizeNative(mHandle);
    }

    public final void setTargetSize(int value) {
        SegmenterSettingsNative.SetTargetSizeInt32Native(mHandle, value);
    }

    public final float getConfidenceThreshold() {
        return SegmenterSettingsNative.GetConfidenceThresholdNative(mHandle);
    }

    public final void setConfidenceThreshold(float value) {
        SegmenterSettingsNative.SetConfidenceThresholdSingleNative(mHandle, value);
    }

    public final boolean getUseCpuOnly() {
        return SegmenterSettingsNative.GetUseCpuOnlyNative(mHandle);
    }

    public final void setUseCpuOnly(boolean value) {
        SegmenterSettingsNative.SetUseCpuOnlyBooleanNative(mHandle, value);
    }

    public final int getMinimumZoneSize() {
        return SegmenterSettingsNative.GetMinimumZoneSizeNative(mHandle);
    }

    public final void setMinimumZoneSize(int value) {
        SegmenterSettingsNative.SetMinimumZoneSizeInt32Native(mHandle, value);
    }

    public final boolean getDetectOrientation() {
        return SegmenterSettingsNative.GetDetectOrientationNative(mHandle);
    }

    public final void setDetectOrientation(boolean value) {
        SegmenterSettingsNative.SetDetectOrientationBooleanNative(mHandle, value);
    }

    public SegmenterSettings() {
        this(SegmenterSettingsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public SegmenterSettings(long handle) {
        mHandle = handle;
        // The lambda captures this local copy rather than reading mHandle, so the close action
        // holds no reference to this object and closes the handle as it was at construction.
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> SegmenterSettingsNative.Close(handleCopy));
    }
}
