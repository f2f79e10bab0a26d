package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.VlmClassificationStrategy;
import io.nutrient.sdk.internal.$;

/**
 * Wraps one native settings object. Every accessor forwards to it through mHandle, and no value is
 * held in Java.
 */
public final class ClaudeApiSettings {
    /**
     * This field is not final, yet the registered cleanup closes the copy made at construction, so
     * later changes to this field do not affect it.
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
     * Unlike AiProcessingSettings, temperature and max tokens here have no hasValue flag, so they
     * can be changed but never cleared from Java. Names and parameter types must match what the
     * native library binds.
     */
    private static class ClaudeApiSettingsNative {
        static private native String GetApiKeyNative(long handle);
        static private native void SetApiKeyStringNative(long handle, String value);
        static private native String GetApiEndpointNative(long handle);
        static private native void SetApiEndpointStringNative(long handle, String value);
        static private native String GetModelNative(long handle);
        static private native void SetModelStringNative(long handle, String value);
        static private native double GetTemperatureNative(long handle);
        static private native void SetTemperatureDoubleNative(long handle, double value);
        static private native int GetMaxTokensNative(long handle);
        static private native void SetMaxTokensInt32Native(long handle, int value);
        static private native String GetSystemPromptNative(long handle);
        static private native void SetSystemPromptStringNative(long handle, String value);
        static private native boolean GetStreamNative(long handle);
        static private native void SetStreamBooleanNative(long handle, boolean value);
        static private native int GetClassificationStrategyNative(long handle);
        static private native void SetClassificationStrategyVlmClassificationStrategyNative(long handle, int value);
        static private native boolean GetSendFullPageReferenceNative(long handle);
        static private native void SetSendFullPageReferenceBooleanNative(long handle, boolean value);
        static private native int GetBatchSizeNative(long handle);
        static private native void SetBatchSizeInt32Native(long handle, int value);
        static private native int GetMaxConcurrencyNative(long handle);
        static private native void SetMaxConcurrencyInt32Native(long handle, int value);
        static private native long Init();
        static private native void Close(long handle);
    }

    static {
        // This runs before any constructor or accessor. An Exception becomes
        // ExceptionInInitializerError on first use and NoClassDefFoundError later, and Errors are
        // not caught.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize ClaudeApiSettings", exception);
        }
    }

    /**
     * API key for authentication.
     */
    public final String getApiKey() {
        return ClaudeApiSettingsNative.GetApiKeyNative(this.mHandle);
    }

    /**
     * API key for authentication.
     */
    public final void setApiKey(String apiKey) {
        ClaudeApiSettingsNative.SetApiKeyStringNative(this.mHandle, apiKey);
    }

    /**
     * Full API endpoint URL.
     */
    public final String getApiEndpoint() {
        return ClaudeApiSettingsNative.GetApiEndpointNative(this.mHandle);
    }

    /**
     * Full API endpoint URL.
     */
    public final void setApiEndpoint(String endpoint) {
        ClaudeApiSettingsNative.SetApiEndpointStringNative(this.mHandle, endpoint);
    }

    /**
     * Claude model ID.
     */
    public final String getModel() {
        return ClaudeApiSettingsNative.GetModelNative(this.mHandle);
    }

    /**
     * Claude model ID.
     */
    public final void setModel(String model) {
        ClaudeApiSettingsNative.SetModelStringNative(this.mHandle, model);
    }

    /**
     * Temperature for sampling.
     */
    public final double getTemperature() {
        return ClaudeApiSettingsNative.GetTemperatureNative(this.mHandle);
    }

    /**
     * Temperature for sampling.
     */
    public final void setTemperature(double temperature) {
        // Takes a primitive double, so null is not possible. Compare the nullable setTemperature
        // in AiProcessingSettings.
        ClaudeApiSettingsNative.SetTemperatureDoubleNative(this.mHandle, temperature);
    }

    /**
     * Maximum tokens in the response.
     */
    public final int getMaxTokens() {
        return ClaudeApiSettingsNative.GetMaxTokensNative(this.mHandle);
    }

    /**
     * Maximum tokens in the response.
     */
    public final void setMaxTokens(int maxTokens) {
        // No range check happens here, so any int, including zero or a negative value, is
        // forwarded as given.
        ClaudeApiSettingsNative.SetMaxTokensInt32Native(this.mHandle, maxTokens);
    }

    /**
     * System prompt for Claude.
     */
    public final String getSystemPrompt() {
        return ClaudeApiSettingsNative.GetSystemPromptNative(this.mHandle);
    }

    /**
     * System prompt for Claude.
     */
    public final void setSystemPrompt(String systemPrompt) {
        ClaudeApiSettingsNative.SetSystemPromptStringNative(this.mHandle, systemPrompt);
    }

    /**
     * Enables streaming responses from the API.
     */
    public final boolean getStream() {
        return ClaudeApiSettingsNative.GetStreamNative(this.mHandle);
    }

    /**
     * Enables streaming responses from the API.
     */
    public final void setStream(boolean value) {
        ClaudeApiSettingsNative.SetStreamBooleanNative(this.mHandle, value);
    }

    /**
     * Strategy for processing content with the VLM.
     */
    public final VlmClassificationStrategy getClassificationStrategy() {
        return VlmClassificationStrategy.v(ClaudeApiSettingsNative.GetClassificationStrategyNative(this.mHandle));
    }

    /**
     * Strategy for processing content with the VLM.
     */
    public final void setClassificationStrategy(VlmClassificationStrategy strategy) {
        // strategy must not be null, or calling $id() on it throws NullPointerException before the
        // native call.
        ClaudeApiSettingsNative.SetClassificationStrategyVlmClassificationStrategyNative(this.mHandle, strategy.$id());
    }

    /**
     * Whether a full page reference is sent to the VLM.
     */
    public final boolean getSendFullPageReference() {
        return ClaudeApiSettingsNative.GetSendFullPageReferenceNative(this.mHandle);
    }

    /**
     * Whether a full page reference is sent to the VLM.
     */
    public final void setSendFullPageReference(boolean value) {
        ClaudeApiSettingsNative.SetSendFullPageReferenceBooleanNative(this.mHandle, value);
    }

    /**
     * Number of zones classified per VLM call.
     */
    public final int getBatchSize() {
        return ClaudeApiSettingsNative.GetBatchSizeNative(this.mHandle);
    }

    /**
     * Number of zones classified per VLM call.
     */
    public final void setBatchSize(int batchSize) {
        // No range check happens here, so zero or negative batch sizes reach the native side
        // unchanged.
        ClaudeApiSettingsNative.SetBatchSizeInt32Native(this.mHandle, batchSize);
    }

    /**
     * Maximum number of concurrent API calls.
     */
    public final int getMaxConcurrency() {
        return ClaudeApiSettingsNative.GetMaxConcurrencyNative(this.mHandle);
    }

    /**
     * Maximum number of concurrent API calls.
     */
    public final void setMaxConcurrency(int maxConcurrency) {
        // Like batchSize, any int is forwarded without checking.
        ClaudeApiSettingsNative.SetMaxConcurrencyInt32Native(this.mHandle, maxConcurrency);
    }

    public ClaudeApiSettings() {
        // The handle from Init goes through the wrapping constructor, so these objects are
        // registered for cleanup as well.
        this(ClaudeApiSettingsNative.Init());
    }

    /**
     * Creates a new instance of ClaudeApiSettings by wrapping a native handle.
     *
     * @param nativeHandle
     * The native handle pointing to an instance allocated in the native runtime.
     *
     * @deprecated
     * This constructor is intended for internal use only. It will be removed in a future release.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public ClaudeApiSettings(long nativeHandle) {
        this.mHandle = nativeHandle;
        // The cleanup action must not capture this instance
        long handle = this.mHandle;

        // The lambda closes over the local long, so the handle to close is fixed here and this is
        // never captured.
        $.NativeReferenceManager.Register(this, () -> ClaudeApiSettingsNative.Close(handle));
    }
}
