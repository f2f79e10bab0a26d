/*
 * Holds vision description options in a native object behind a long handle: a description level
 * passed as an enum id, plus two prompt strings. Enum values are converted with DescriptionLevel.v
 * on read and $id on write, and strings are handed to native code as they are. Construction
 * obtains or takes the handle and registers Close for it.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.DescriptionLevel;
import io.nutrient.sdk.internal.$;

public final class VisionDescriptorSettings {

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize VisionDescriptorSettings", e);
        }
    }

    private static class VisionDescriptorSettingsNative {
        private static native int GetLevelNative(long handle);
        private static native void SetLevelDescriptionLevelNative(long handle, int value);

        private static native String GetStandardPromptNative(long handle);
        private static native void SetStandardPromptStringNative(long handle, String value);

        private static native String GetDetailedPromptNative(long handle);
        private static native void SetDetailedPromptStringNative(long handle, String value);

        private static native long Init();
        private static native void Close(long handle);
    }

    public final DescriptionLevel getLevel() {
        // Reads the stored level as an int and maps it to the enum with DescriptionLevel.v.
        return DescriptionLevel.v(VisionDescriptorSettingsNative.GetLevelNative(mHandle));
    }

    public final void setLevel(DescriptionLevel value) {
        // A null level fails with NullPointerException at value.$id(), so the native setter is
        // never reached.
        VisionDescriptorSettingsNative.SetLevelDescriptionLevelNative(mHandle, value.$id());
    }

    public final String getStandardPrompt() {
        return VisionDescriptorSettingsNative.GetStandardPromptNative(mHandle);
    }

    public final void setStandardPrompt(String value) {
        // The string goes to native code untouched; there is no Java-side check for empty text or
        // length, and the getter returns whatever string the native side gives back.
        VisionDescriptorSettingsNative.SetStandardPromptStringNative(mHandle, value);
    }

    public final String getDetailedPrompt() {
        return VisionDescriptorSettingsNative.GetDetailedPromptNative(mHandle);
    }

    public final void setDetailedPrompt(String value) {
        VisionDescriptorSettingsNative.SetDetailedPromptStringNative(mHandle, value);
    }

    public VisionDescriptorSettings() {
        this(VisionDescriptorSettingsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public VisionDescriptorSettings(long handle) {
        // Capturing the local copy keeps the close lambda from referencing this object.
        mHandle = handle;
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> VisionDescriptorSettingsNative.Close(handleCopy));
    }
}
