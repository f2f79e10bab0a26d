/*
 * Wraps one native words detection option, a float confidence threshold, stored in a native object
 * behind a long handle. The constructors obtain or take that handle and register Close for it, and
 * the getter and setter pass the handle and value straight to native code.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

public final class WordsDetectionSettings {

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize WordsDetectionSettings", e);
        }
    }

    private static class WordsDetectionSettingsNative {
        private static native float GetConfidenceThresholdNative(long handle);
        private static native void SetConfidenceThresholdSingleNative(long handle, float value);

        private static native long Init();
        private static native void Close(long handle);
    }

    public final float getConfidenceThreshold() {
        // No range is enforced in Java; a float such as 1.5, a negative number or NaN is sent to
        // native code as given.
        return WordsDetectionSettingsNative.GetConfidenceThresholdNative(mHandle);
    }

    public final void setConfidenceThreshold(float value) {
        WordsDetectionSettingsNative.SetConfidenceThresholdSingleNative(mHandle, value);
    }

    public WordsDetectionSettings() {
        this(WordsDetectionSettingsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public WordsDetectionSettings(long handle) {
        mHandle = handle;
        // The lambda captures this copy rather than this object.
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> WordsDetectionSettingsNative.Close(handleCopy));
    }
}
