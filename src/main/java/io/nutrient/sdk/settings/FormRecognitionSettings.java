/*
 * Holds form-recognition options for native code: a model path, a CPU-only flag, a confidence
 * threshold, two integer counts and three per-kind bias floats. The Java object stores nothing but
 * mHandle; each getter and setter passes that handle to a matching static native method in the
 * nested holder class, so the values live only on the native side. Instances come from Init in the
 * no-argument constructor or from an adopted handle, and both routes end in the same constructor,
 * which registers closing that handle against this object.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

public final class FormRecognitionSettings {
 
    /**
     * Read by every accessor; the close action registered in the constructor uses a copy taken
     * there, so reassigning this field later would not change which handle is closed.
     */
    protected long mHandle;
    
    static {
        // Runs when the class is initialized, before any instance method can reach the holder's
        // natives, which need the library loaded; a load error is rethrown and leaves the class in
        // a failed initialization state for the rest of the run.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize FormRecognitionSettings", e);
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

    /**
     * Each setter's name carries a suffix matching its Java parameter type: String, Boolean,
     * Single for float and Int32 for int.
     */
    private static class FormRecognitionSettingsNative
    {
        private static native String GetModelPathNative(long handle);

        private static native void SetModelPathStringNative(long handle, String modelPath);

        private static native boolean GetUseCpuOnlyNative(long handle);

        private static native void SetUseCpuOnlyBooleanNative(long handle, boolean useCpuOnly);

        private static native float GetConfidenceThresholdNative(long handle);

        private static native void SetConfidenceThresholdSingleNative(long handle, float confidenceThreshold);

        private static native int GetNumSelectNative(long handle);

        private static native void SetNumSelectInt32Native(long handle, int numSelect);

        private static native int GetNumClassesNative(long handle);

        private static native void SetNumClassesInt32Native(long handle, int numClasses);

        private static native float GetTextLogitBiasNative(long handle);

        private static native void SetTextLogitBiasSingleNative(long handle, float textLogitBias);

        private static native float GetCheckboxLogitBiasNative(long handle);

        private static native void SetCheckboxLogitBiasSingleNative(long handle, float checkboxLogitBias);

        private static native float GetSignatureLogitBiasNative(long handle);

        private static native void SetSignatureLogitBiasSingleNative(long handle, float signatureLogitBias);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final String getModelPath() {
        return FormRecognitionSettingsNative.GetModelPathNative(this.mHandle);
    }

    public final void setModelPath(String modelPath) {
        FormRecognitionSettingsNative.SetModelPathStringNative(this.mHandle, modelPath);
    }

    public final boolean getUseCpuOnly() {
        return FormRecognitionSettingsNative.GetUseCpuOnlyNative(this.mHandle);
    }

    public final void setUseCpuOnly(boolean useCpuOnly) {
        FormRecognitionSettingsNative.SetUseCpuOnlyBooleanNative(this.mHandle, useCpuOnly);
    }

    public final float getConfidenceThreshold() {
        return FormRecognitionSettingsNative.GetConfidenceThresholdNative(this.mHandle);
    }

    /**
     * The float goes to native code unchanged; no range check happens in Java, so negatives or NaN
     * are passed through as given.
     */
    public final void setConfidenceThreshold(float confidenceThreshold) {
        FormRecognitionSettingsNative.SetConfidenceThresholdSingleNative(this.mHandle, confidenceThreshold);
    }

    public final int getNumSelect() {
        return FormRecognitionSettingsNative.GetNumSelectNative(this.mHandle);
    }

    /**
     * Int arguments are forwarded as they are; zero and negative counts are not rejected on the
     * Java side.
     */
    public final void setNumSelect(int numSelect) {
        FormRecognitionSettingsNative.SetNumSelectInt32Native(this.mHandle, numSelect);
    }

    public final int getNumClasses() {
        return FormRecognitionSettingsNative.GetNumClassesNative(this.mHandle);
    }

    public final void setNumClasses(int numClasses) {
        FormRecognitionSettingsNative.SetNumClassesInt32Native(this.mHandle, numClasses);
    }

    public final float getTextLogitBias() {
        return FormRecognitionSettingsNative.GetTextLogitBiasNative(this.mHandle);
    }

    public final void setTextLogitBias(float textLogitBias) {
        FormRecognitionSettingsNative.SetTextLogitBiasSingleNative(this.mHandle, textLogitBias);
    }

    public final float getCheckboxLogitBias() {
        return FormRecognitionSettingsNative.GetCheckboxLogitBiasNative(this.mHandle);
    }

    public final void setCheckboxLogitBias(float checkboxLogitBias) {
        FormRecognitionSettingsNative.SetCheckboxLogitBiasSingleNative(this.mHandle, checkboxLogitBias);
    }

    public final float getSignatureLogitBias() {
        return FormRecognitionSettingsNative.GetSignatureLogitBiasNative(this.mHandle);
    }

    public final void setSignatureLogitBias(float signatureLogitBias) {
        FormRecognitionSettingsNative.SetSignatureLogitBiasSingleNative(this.mHandle, signatureLogitBias);
    }

    /**
     * Default constructor creates an instance of FormRecognitionSettings model
     * to be populated further by the user of the object
     */
    public FormRecognitionSettings() {
        // Init runs before the delegated constructor, so the handle exists before it is
        // registered; if Init throws, no object is created and nothing is registered.
        this(FormRecognitionSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public FormRecognitionSettings(long handle) {
        this.mHandle = handle;
        
        // A local copy lets the lambda capture just the long instead of this object.
        var handle_ = this.mHandle;
        $.NativeReferenceManager.Register(this, () -> FormRecognitionSettingsNative.Close(handle_));
    }
    
}
