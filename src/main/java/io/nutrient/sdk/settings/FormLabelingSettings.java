/*
 * Exposes three labeling options (two flags and a candidate-labels string) as Java properties
 * whose values live only in a native settings object identified by mHandle. Construction either
 * asks the native side for a new object through Init or adopts a given handle, and both paths end
 * in the same constructor, which registers a close action for that handle against this object.
 * Every getter and setter forwards straight to a native method with the handle, so nothing is
 * cached in Java and each read reflects the current native state.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

public final class FormLabelingSettings {
 
    /**
     * Read by every accessor; the close action registered in the constructor uses a copy taken
     * there, so later changes to this field would not change which handle gets closed.
     */
    protected long mHandle;
    
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            // A load failure escapes class initialization, so the first use of the class fails
            // with ExceptionInInitializerError wrapping this exception.
            throw new RuntimeException("Failed to initialize FormLabelingSettings", e);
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

    private static class FormLabelingSettingsNative
    {
        private static native boolean GetEnableAiLabelingNative(long handle);

        private static native void SetEnableAiLabelingBooleanNative(long handle, boolean enableAiLabeling);

        private static native boolean GetEnableAiRemoveFalsePositivesNative(long handle);

        private static native void SetEnableAiRemoveFalsePositivesBooleanNative(long handle, boolean enableAiRemoveFalsePositives);

        private static native String GetCandidateLabelsNative(long handle);

        private static native void SetCandidateLabelsStringNative(long handle, String candidateLabels);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final boolean getEnableAiLabeling() {
        return FormLabelingSettingsNative.GetEnableAiLabelingNative(this.mHandle);
    }

    public final void setEnableAiLabeling(boolean enableAiLabeling) {
        FormLabelingSettingsNative.SetEnableAiLabelingBooleanNative(this.mHandle, enableAiLabeling);
    }

    public final boolean getEnableAiRemoveFalsePositives() {
        return FormLabelingSettingsNative.GetEnableAiRemoveFalsePositivesNative(this.mHandle);
    }

    public final void setEnableAiRemoveFalsePositives(boolean enableAiRemoveFalsePositives) {
        FormLabelingSettingsNative.SetEnableAiRemoveFalsePositivesBooleanNative(this.mHandle, enableAiRemoveFalsePositives);
    }

    public final String getCandidateLabels() {
        return FormLabelingSettingsNative.GetCandidateLabelsNative(this.mHandle);
    }

    public final void setCandidateLabels(String candidateLabels) {
        FormLabelingSettingsNative.SetCandidateLabelsStringNative(this.mHandle, candidateLabels);
    }

    /**
     * Default constructor creates an instance of FormLabelingSettings model
     * to be populated further by the user of the object
     */
    public FormLabelingSettings() {
        this(FormLabelingSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public FormLabelingSettings(long handle) {
        this.mHandle = handle;
        
        // Copying the field into a local lets the lambda capture only the number, not this object.
        var handle_ = this.mHandle;
        $.NativeReferenceManager.Register(this, () -> FormLabelingSettingsNative.Close(handle_));
    }
    
}
