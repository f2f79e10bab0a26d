package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.VlmClassificationStrategy;
import io.nutrient.sdk.internal.$;

/**
 * Configuration to use with OpenAI API compatible endpoints.
 */
public final class OpenAIApiEndpointSettings {
	/**
	 * Returns the native handle of this object.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		// Returns the raw handle without ownership; this wrapper's registered Close still applies
		// to it.
		return mHandle;
	}

	/**
	 * A handle to the [OpenAIApiEndpointSettings] object that was created and referenced on the native side.
	 */
	protected long mHandle;

	static { try { $.Platform.Load("NativeJavaJNI"); } catch (Exception e) { throw new RuntimeException("Failed to initialize OpenAIApiEndpointSettings", e); } }

	/**
	 * Bound by name and signature to NativeJavaJNI. Renaming a method or changing a parameter
	 * type, such as the int used for the strategy enum, fails with UnsatisfiedLinkError on the
	 * first call.
	 */
	private static class OpenAIApiEndpointSettingsNative {

		private static native String GetApiKeyNative(long handle);
		private static native void SetApiKeyStringNative(long handle, String apiKey);

		private static native String GetApiEndpointNative(long handle);
		private static native void SetApiEndpointStringNative(long handle, String apiEndpoint);

		private static native String GetModelNative(long handle);
		private static native void SetModelStringNative(long handle, String model);

		private static native double GetTemperatureNative(long handle);
		private static native void SetTemperatureDoubleNative(long handle, double temperature);

		private static native int GetMaxTokensNative(long handle);
		private static native void SetMaxTokensInt32Native(long handle, int maxTokens);

		private static native String GetSystemPromptNative(long handle);
		private static native void SetSystemPromptStringNative(long handle, String systemPrompt);

		private static native boolean GetStreamNative(long handle);
		private static native void SetStreamBooleanNative(long handle, boolean stream);

		private static native int GetClassificationStrategyNative(long handle);
		private static native void SetClassificationStrategyVlmClassificationStrategyNative(long handle, int classificationStrategy);

		private static native boolean GetSendFullPageReferenceNative(long handle);
		private static native void SetSendFullPageReferenceBooleanNative(long handle, boolean sendFullPageReference);

		private static native int GetBatchSizeNative(long handle);
		private static native void SetBatchSizeInt32Native(long handle, int batchSize);

		private static native int GetMaxConcurrencyNative(long handle);
		private static native void SetMaxConcurrencyInt32Native(long handle, int maxConcurrency);

		private static native long Init();
		private static native void Close(long handle);
	}
	/**
	 * The API key for endpoint access, or null if no API key is used.
	 */
	public final String getApiKey() {
		return OpenAIApiEndpointSettingsNative.GetApiKeyNative(mHandle);
	}
	/**
	 * The API key for endpoint access, or null if no API key is used.
	 */
	public final void setApiKey(String value) {
		// A null value is handed to the native side as is, to mean no key; nothing here checks the
		// string.
		OpenAIApiEndpointSettingsNative.SetApiKeyStringNative(mHandle, value);
	}
	/**
	 * The API endpoint to use for the completion.
	 */
	public final String getApiEndpoint() {
		return OpenAIApiEndpointSettingsNative.GetApiEndpointNative(mHandle);
	}
	/**
	 * The API endpoint to use for the completion.
	 */
	public final void setApiEndpoint(String value) {
		// The endpoint string is not parsed or checked here, so a malformed value only shows up
		// when the native side uses it.
		OpenAIApiEndpointSettingsNative.SetApiEndpointStringNative(mHandle, value);
	}
	/**
	 * The model to use for the completion.
	 */
	public final String getModel() {
		return OpenAIApiEndpointSettingsNative.GetModelNative(mHandle);
	}
	/**
	 * The model to use for the completion.
	 */
	public final void setModel(String value) {
		OpenAIApiEndpointSettingsNative.SetModelStringNative(mHandle, value);
	}
	/**
	 * The temperature to use for the completion.
	 */
	public final double getTemperature() {
		return OpenAIApiEndpointSettingsNative.GetTemperatureNative(mHandle);
	}
	/**
	 * The temperature to use for the completion.
	 */
	public final void setTemperature(double value) {
		// No range is enforced here; any double is stored as given.
		OpenAIApiEndpointSettingsNative.SetTemperatureDoubleNative(mHandle, value);
	}
	/**
	 * The maximum number of tokens to generate.
	 */
	public final int getMaxTokens() {
		return OpenAIApiEndpointSettingsNative.GetMaxTokensNative(mHandle);
	}
	/**
	 * The maximum number of tokens to generate.
	 */
	public final void setMaxTokens(int value) {
		// Any int, including zero or negative, reaches the native side unchecked.
		OpenAIApiEndpointSettingsNative.SetMaxTokensInt32Native(mHandle, value);
	}
	/**
	 * The system prompt to use for the completion.
	 */
	public final String getSystemPrompt() {
		return OpenAIApiEndpointSettingsNative.GetSystemPromptNative(mHandle);
	}
	/**
	 * The system prompt to use for the completion.
	 */
	public final void setSystemPrompt(String value) {
		OpenAIApiEndpointSettingsNative.SetSystemPromptStringNative(mHandle, value);
	}
	/**
	 * Whether to stream the response as it gets generated.
	 */
	public final boolean getStream() {
		return OpenAIApiEndpointSettingsNative.GetStreamNative(mHandle);
	}
	/**
	 * Whether to stream the response as it gets generated.
	 */
	public final void setStream(boolean value) {
		OpenAIApiEndpointSettingsNative.SetStreamBooleanNative(mHandle, value);
	}
	/**
	 * Gets or sets VLM-based classification strategy (single pass vs multiple passes).
	 */
	public final VlmClassificationStrategy getClassificationStrategy() {
		// The strategy is stored as an int natively, and VlmClassificationStrategy.v maps it back
		// to the constant.
		return VlmClassificationStrategy.v(OpenAIApiEndpointSettingsNative.GetClassificationStrategyNative(mHandle));
	}
	/**
	 * Gets or sets VLM-based classification strategy (single pass vs multiple passes).
	 */
	public final void setClassificationStrategy(VlmClassificationStrategy value) {
		// A null value throws NullPointerException before the native call, leaving the stored
		// strategy unchanged.
		OpenAIApiEndpointSettingsNative.SetClassificationStrategyVlmClassificationStrategyNative(mHandle, value.$id());
	}
	/**
	 * Gets or sets whether to include full page reference image in VLM requests (only used with Batch and Single strategies).
	 */
	public final boolean getSendFullPageReference() {
		return OpenAIApiEndpointSettingsNative.GetSendFullPageReferenceNative(mHandle);
	}
	/**
	 * Gets or sets whether to include full page reference image in VLM requests (only used with Batch and Single strategies).
	 */
	public final void setSendFullPageReference(boolean value) {
		OpenAIApiEndpointSettingsNative.SetSendFullPageReferenceBooleanNative(mHandle, value);
	}
	/**
	 * Gets or sets number of elements to pass to VLM in a single request (only used with Batch strategy).
	 */
	public final int getBatchSize() {
		return OpenAIApiEndpointSettingsNative.GetBatchSizeNative(mHandle);
	}
	/**
	 * Gets or sets number of elements to pass to VLM in a single request (only used with Batch strategy).
	 */
	public final void setBatchSize(int value) {
		// The value is stored whatever strategy is set; no bound is checked here.
		OpenAIApiEndpointSettingsNative.SetBatchSizeInt32Native(mHandle, value);
	}
	/**
	 * Gets or sets maximum number of background classification requests to run in parallel.
	 */
	public final int getMaxConcurrency() {
		return OpenAIApiEndpointSettingsNative.GetMaxConcurrencyNative(mHandle);
	}
	/**
	 * Gets or sets maximum number of background classification requests to run in parallel.
	 */
	public final void setMaxConcurrency(int value) {
		// No lower or upper bound is enforced here; a value of zero or less is passed straight on.
		OpenAIApiEndpointSettingsNative.SetMaxConcurrencyInt32Native(mHandle, value);
	}
	/**
	 * Create the default OpenAI API endpoint settings.
	 */
	public OpenAIApiEndpointSettings() {
		// Init creates the native object, and delegating registers its Close through the handle
		// constructor.
		this(OpenAIApiEndpointSettingsNative.Init());
	}
	/**
	 * Wrap a native handle in an OpenAI API endpoint settings object.
	 * @param handle The handle to wrap.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public OpenAIApiEndpointSettings(long handle) {
		mHandle = handle;
		// The close action captures this local copy rather than this, so it holds no reference
		// back to the wrapper. Later changes to mHandle do not change which handle gets closed.
		// Wrapping one handle twice registers two Close actions.
		final var nativeHandle = mHandle;
		$.NativeReferenceManager.Register(this, () -> OpenAIApiEndpointSettingsNative.Close(nativeHandle));
	}
}
