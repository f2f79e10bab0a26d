/*
 * Stores vision pipeline options in a native object behind a long handle. Five of the six options
 * are enums: each getter maps the native int through the enum's v method, and each setter sends
 * the enum's $id, so the native side only ever sees ints. The remaining option is a plain boolean.
 * The static initializer loads the native library, and each constructor path ends by registering
 * Close for the handle.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.OcrActivationMode;
import io.nutrient.sdk.enums.VisionEngine;
import io.nutrient.sdk.enums.VisionFeatures;
import io.nutrient.sdk.enums.VisionOutputFormat;
import io.nutrient.sdk.enums.VlmProvider;
import io.nutrient.sdk.internal.$;

public final class VisionSettings {

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize VisionSettings", e);
        }
    }

    private static class VisionSettingsNative {
        private static native int GetProviderNative(long handle);
        private static native void SetProviderVlmProviderNative(long handle, int value);

        private static native int GetFeaturesNative(long handle);
        private static native void SetFeaturesVisionFeaturesNative(long handle, int value);

        private static native int GetEnableOcrNative(long handle);
        private static native void SetEnableOcrOcrActivationModeNative(long handle, int value);

        private static native boolean GetEnableVlmNative(long handle);
        private static native void SetEnableVlmBooleanNative(long handle, boolean value);

        private static native int GetEngineNative(long handle);
        private static native void SetEngineVisionEngineNative(long handle, int value);

        private static native int GetOutputFormatNative(long handle);
        private static native void SetOutputFormatVisionOutputFormatNative(long handle, int value);

        private static native long Init();
        private static native void Close(long handle);
    }

    public final VlmProvider getProvider() {
        // Every enum getter here follows the same two steps: read an int from native code, then
        // convert it with that enum type's v method.
        return VlmProvider.v(VisionSettingsNative.GetProviderNative(mHandle));
    }

    public final void setProvider(VlmProvider value) {
        // Every enum setter dereferences value to get its $id, so passing null throws
        // NullPointerException before the native call.
        VisionSettingsNative.SetProviderVlmProviderNative(mHandle, value.$id());
    }

    public final VisionFeatures getFeatures() {
        return VisionFeatures.v(VisionSettingsNative.GetFeaturesNative(mHandle));
    }

    public final void setFeatures(VisionFeatures value) {
        VisionSettingsNative.SetFeaturesVisionFeaturesNative(mHandle, value.$id());
    }

    /**
     * Despite its name, this returns an OcrActivationMode, not a boolean, because the native value
     * is an enum id.
     */
    public final OcrActivationMode getEnableOcr() {
        return OcrActivationMode.v(VisionSettingsNative.GetEnableOcrNative(mHandle));
    }

    public final void setEnableOcr(OcrActivationMode value) {
        VisionSettingsNative.SetEnableOcrOcrActivationModeNative(mHandle, value.$id());
    }

    /**
     * Unlike the OCR option above, the VLM option is a plain boolean passed through without
     * conversion.
     */
    public final boolean getEnableVlm() {
        return VisionSettingsNative.GetEnableVlmNative(mHandle);
    }

    public final void setEnableVlm(boolean value) {
        VisionSettingsNative.SetEnableVlmBooleanNative(mHandle, value);
    }

    public final VisionEngine getEngine() {
        return VisionEngine.v(VisionSettingsNative.GetEngineNative(mHandle));
    }

    public final void setEngine(VisionEngine value) {
        VisionSettingsNative.SetEngineVisionEngineNative(mHandle, value.$id());
    }

    public final VisionOutputFormat getOutputFormat() {
        return VisionOutputFormat.v(VisionSettingsNative.GetOutputFormatNative(mHandle));
    }

    public final void setOutputFormat(VisionOutputFormat value) {
        VisionSettingsNative.SetOutputFormatVisionOutputFormatNative(mHandle, value.$id());
    }

    public VisionSettings() {
        // Routes the Init handle through the handle constructor so that the Close registration is
        // shared by both construction paths.
        this(VisionSettingsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public VisionSettings(long handle) {
        mHandle = handle;
        // Local copy so the lambda holds only the handle value, not a reference to this object.
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> VisionSettingsNative.Close(handleCopy));
    }
}
