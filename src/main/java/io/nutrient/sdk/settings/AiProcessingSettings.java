package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * Wraps one native settings object. Apart from mHandle nothing lives in Java, so reads always
 * reflect the native side.
 */
public final class AiProcessingSettings {
    /**
     * This field is not final, but the registered cleanup closes the copy taken at construction,
     * not whatever this field holds later.
     */
    protected long mHandle;

    /**
     * Returns the native identifier associated with this instance.
     * @deprecated
     * This identifier is used internally for native interoperability and should not be used by application code.
     * It may be changed or removed in future releases.
     */
    @Deprecated(
        since = "1.0",
        forRemoval = true
    )
    public final long $id() {
        return this.mHandle;
    }

    /**
     * Nullable setters pass a plain value plus a hasValue flag, which is how a Java null crosses
     * without a boxed type. Names and parameter types must stay in step with what the native
     * library binds.
     */
    private static class AiProcessingSettingsNative {
        static private native String GetProviderNative(long handle);
        static private native void SetProviderStringNative(long handle, String value);
        static private native String GetModelNative(long handle);
        static private native void SetModelStringNative(long handle, String value);
        static private native String GetEndpointNative(long handle);
        static private native void SetEndpointStringNative(long handle, String value);
        static private native String GetApiKeyNative(long handle);
        static private native void SetApiKeyStringNative(long handle, String value);
        static private native double GetTemperatureNative(long handle);
        static private native void SetTemperatureNullableDoubleNative(long handle, double value, boolean hasValue);
        static private native int GetMaxAttemptsNative(long handle);
        static private native void SetMaxAttemptsNullableInt32Native(long handle, int value, boolean hasValue);
        static private native boolean GetIncludeConfidenceNative(long handle);
        static private native void SetIncludeConfidenceBooleanNative(long handle, boolean value);
        static private native boolean GetIncludeCompositeConfidenceNative(long handle);
        static private native void SetIncludeCompositeConfidenceBooleanNative(long handle, boolean value);
        static private native boolean GetIncludeSourceLocationsNative(long handle);
        static private native void SetIncludeSourceLocationsBooleanNative(long handle, boolean value);
        static private native boolean GetStrictStructuredOutputNative(long handle);
        static private native void SetStrictStructuredOutputBooleanNative(long handle, boolean value);
        static private native long Init();
        static private native void Close(long handle);
    }

    static {
        // This runs before any constructor or accessor, so the natives are never reached first. A
        // failing Exception becomes ExceptionInInitializerError on first use and
        // NoClassDefFoundError afterwards. Errors pass through unwrapped.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize AiProcessingSettings", exception);
        }
    }

    /**
     * AI provider.
     */
    public final String getProvider() {
        return AiProcessingSettingsNative.GetProviderNative(this.mHandle);
    }

    /**
     * AI provider.
     */
    public final void setProvider(String provider) {
        AiProcessingSettingsNative.SetProviderStringNative(this.mHandle, provider);
    }

    /**
     * Model identifier.
     */
    public final String getModel() {
        return AiProcessingSettingsNative.GetModelNative(this.mHandle);
    }

    /**
     * Model identifier.
     */
    public final void setModel(String model) {
        AiProcessingSettingsNative.SetModelStringNative(this.mHandle, model);
    }

    /**
     * API endpoint URL.
     */
    public final String getEndpoint() {
        return AiProcessingSettingsNative.GetEndpointNative(this.mHandle);
    }

    /**
     * API endpoint URL.
     */
    public final void setEndpoint(String endpoint) {
        AiProcessingSettingsNative.SetEndpointStringNative(this.mHandle, endpoint);
    }

    /**
     * API key for the provider.
     */
    public final String getApiKey() {
        return AiProcessingSettingsNative.GetApiKeyNative(this.mHandle);
    }

    /**
     * API key for the provider.
     */
    public final void setApiKey(String apiKey) {
        AiProcessingSettingsNative.SetApiKeyStringNative(this.mHandle, apiKey);
    }

    /**
     * Temperature for text generation.
     */
    public final double getTemperature() {
        // Returns a primitive, so a cleared temperature cannot come back as null. The result is
        // whatever the native side reports for that state.
        return AiProcessingSettingsNative.GetTemperatureNative(this.mHandle);
    }

    /**
     * Temperature for text generation. A null value clears the setting.
     */
    public final void setTemperature(Double temperature) {
        // A null temperature is sent as (0.0, false) and 0.0 as (0.0, true), so only the flag
        // tells clearing apart from a real zero.
        AiProcessingSettingsNative.SetTemperatureNullableDoubleNative(this.mHandle, temperature != null ? temperature.doubleValue() : 0.0, temperature != null);
    }

    /**
     * Maximum number of attempts to process an element.
     */
    public final int getMaxAttempts() {
        // Returns a primitive int, so a cleared setting cannot be reported as null here.
        return AiProcessingSettingsNative.GetMaxAttemptsNative(this.mHandle);
    }

    /**
     * Maximum number of attempts to process an element. A null value clears the setting.
     */
    public final void setMaxAttempts(Integer maxAttempts) {
        // setMaxAttempts(null) sends (0, false) and setMaxAttempts(3) sends (3, true). The null
        // check runs before intValue(), so a null is never unboxed.
        AiProcessingSettingsNative.SetMaxAttemptsNullableInt32Native(this.mHandle, maxAttempts != null ? maxAttempts.intValue() : 0, maxAttempts != null);
    }

    /**
     * Include per-field confidence scores in results.
     */
    public final boolean getIncludeConfidence() {
        return AiProcessingSettingsNative.GetIncludeConfidenceNative(this.mHandle);
    }

    /**
     * Include per-field confidence scores in results.
     */
    public final void setIncludeConfidence(boolean value) {
        AiProcessingSettingsNative.SetIncludeConfidenceBooleanNative(this.mHandle, value);
    }

    /**
     * Include composite confidence scores in results.
     */
    public final boolean getIncludeCompositeConfidence() {
        return AiProcessingSettingsNative.GetIncludeCompositeConfidenceNative(this.mHandle);
    }

    /**
     * Include composite confidence scores in results.
     */
    public final void setIncludeCompositeConfidence(boolean value) {
        AiProcessingSettingsNative.SetIncludeCompositeConfidenceBooleanNative(this.mHandle, value);
    }

    /**
     * Include source document locations for field values.
     */
    public final boolean getIncludeSourceLocations() {
        return AiProcessingSettingsNative.GetIncludeSourceLocationsNative(this.mHandle);
    }

    /**
     * Include source document locations for field values.
     */
    public final void setIncludeSourceLocations(boolean value) {
        AiProcessingSettingsNative.SetIncludeSourceLocationsBooleanNative(this.mHandle, value);
    }

    /**
     * Use strict structured output.
     */
    public final boolean getStrictStructuredOutput() {
        return AiProcessingSettingsNative.GetStrictStructuredOutputNative(this.mHandle);
    }

    /**
     * Use strict structured output.
     */
    public final void setStrictStructuredOutput(boolean value) {
        AiProcessingSettingsNative.SetStrictStructuredOutputBooleanNative(this.mHandle, value);
    }

    public AiProcessingSettings() {
        // The handle from Init goes through the wrapping constructor, so these objects get the
        // same cleanup registration.
        this(AiProcessingSettingsNative.Init());
    }

    /**
     * Creates a new instance of AiProcessingSettings by wrapping a native handle.
     *
     * @param nativeHandle
     * The native handle pointing to an instance allocated in the native runtime.
     *
     * @deprecated
     * This constructor is intended for internal use only. It will be removed in a future release.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public AiProcessingSettings(long nativeHandle) {
        this.mHandle = nativeHandle;
        // The cleanup action must not capture this instance
        long handle = this.mHandle;

        // The lambda closes over the local long, not the field, so the handle it closes is fixed
        // here and this is not captured.
        $.NativeReferenceManager.Register(this, () -> AiProcessingSettingsNative.Close(handle));
    }
}
