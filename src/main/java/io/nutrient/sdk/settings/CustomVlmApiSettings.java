package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.VlmClassificationStrategy;
import io.nutrient.sdk.internal.$;

/// <summary>
/// Represents settings for a Custom VLM DTOs settings.
/// </summary>
public final class CustomVlmApiSettings {
	static {
		// The shared JNI library must be loaded before any native method in this class is first
		// called, since every getter and setter goes through one.
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			// Thrown from a static initializer, this surfaces as ExceptionInInitializerError on
			// first use of the class, and later uses get NoClassDefFoundError, so the class stays
			// unusable for the rest of the run.
			throw new RuntimeException("Failed to initialize CustomVlmApiSettings", e);
		}
	}

	/**
	 * Handle to the native settings object. This class keeps no property values of its own, so
	 * every read and write goes to native state.
	 */
	protected long mHandle;

	/// <summary>
	/// Gets the Vlm provider's API endpoint URI. DTOs API endpoint.
	/// <example>Example of a local API endpoint: http://localhost:1234/v1/chat/completions.</example>
	/// </summary>
	
	public final String getApiEndpoint() {
		return CustomVlmApiSettingsNative.GetApiEndpointNative(mHandle);
	}
	
	/// <summary>
	/// Sets the Vlm provider's API endpoint URI. DTOs API endpoint.
	/// <example>Example of a local API endpoint: http://localhost:1234/v1/chat/completions.</example>
	/// </summary>
	
	public final void setApiEndpoint(String value) {
		CustomVlmApiSettingsNative.SetApiEndpointStringNative(mHandle, value);
	}
	
	/// <summary>
	/// Gets the Vlm provider's API key. Optional since some vlm providers do not require it.
	/// The API key is required for Nutrient internet-based endpoints that require identification (id token)
	/// </summary>
	
	public final String getApiKey() {
		return CustomVlmApiSettingsNative.GetApiKeyNative(mHandle);
	}
	
	/// <summary>
	/// Sets the Vlm provider's API key. Optional since some vlm providers do not require it.
	/// The API key is required for Nutrient internet-based endpoints that requires identification (id token).
	/// </summary>
	
	public final void setApiKey(String value) {
		CustomVlmApiSettingsNative.SetApiKeyStringNative(mHandle, value);
	}
	
	/// <summary>
	/// Gets the Vlm provider's model name to be used for missing text processing.
	/// <example>Example of model is gemma3 or llama3.1.</example>
	/// </summary>
	
	public final String getModel() {
		return CustomVlmApiSettingsNative.GetModelNative(mHandle);
	}
	
	/// <summary>
	/// Sets the Vlm provider's model name to be used for missing text processing.
	/// <example>Example of model is gemma3 or llama3.1.</example>
	/// </summary>
	
	public final void setModel(String value) {
		CustomVlmApiSettingsNative.SetModelStringNative(mHandle, value);
	}
	
	/// <summary>
	/// Gets the Vlm provider's temperature. Controls the randomness/creativity of the responses.
	/// Higher values (e.g., 0.7-1.0) produce more creative responses, while lower values (e.g., 0.1-0.3)
	/// produce more deterministic responses.
	/// </summary>
	
	public final double getTemperature() {
		return CustomVlmApiSettingsNative.GetTemperatureNative(mHandle);
	}
	
	/// <summary>
	/// Sets the Vlm provider's temperature. Controls the randomness/creativity of the responses.
	/// Higher values (e.g., 0.7-1.0) produce more creative responses, while lower values (e.g., 0.1-0.3)
	/// produce more deterministic responses.
	/// </summary>
	
	public final void setTemperature(double value) {
		CustomVlmApiSettingsNative.SetTemperatureDoubleNative(mHandle, value);
	}
	
	/// <summary>
	/// Gets the Vlm provider's maximum number of tokens to generate in the response.
	/// Controls the length and completeness of the response.
	/// </summary>
	
	public final int getMaxTokens() {
		return CustomVlmApiSettingsNative.GetMaxTokensNative(mHandle);
	}
	
	/// <summary>
	/// Sets the Vlm provider's maximum number of tokens to generate in the response.
	/// Controls the length and completeness of the response.
	/// </summary>
	
	public final void setMaxTokens(int value) {
		CustomVlmApiSettingsNative.SetMaxTokensInt32Native(mHandle, value);
	}
	
	/// <summary>
	/// Gets the Vlm provider's system prompt.
	/// </summary>
	
	public final String getSystemPrompt() {
		return CustomVlmApiSettingsNative.GetSystemPromptNative(mHandle);
	}
	
	/// <summary>
	/// Sets the Vlm provider's system prompt.
	/// </summary>
	
	public final void setSystemPrompt(String value) {
		CustomVlmApiSettingsNative.SetSystemPromptStringNative(mHandle, value);
	}
	
	/// <summary>
	/// Gets the Vlm provider's stream mode. If enabled, the response will be sent in chunks.
	/// </summary>
	
	public final boolean getStream() {
		return CustomVlmApiSettingsNative.GetStreamNative(mHandle);
	}
	
	/// <summary>
	/// Sets the Vlm provider's stream mode. If enabled, the response will be sent in chunks.
	/// </summary>
	
	public final void setStream(boolean value) {
		CustomVlmApiSettingsNative.SetStreamBooleanNative(mHandle, value);
	}
	
	/// <summary>
	/// Gets the finalizer classification operation strategy.
	/// The strategy chosen will determine the prompt type to be sent to the Vlm provider.
	/// </summary>
	
	public final VlmClassificationStrategy getClassificationStrategy() {
		// The strategy crosses the native boundary as an int code, not as the enum.
		return VlmClassificationStrategy.v(CustomVlmApiSettingsNative.GetClassificationStrategyNative(mHandle));
	}
	
	/// <summary>
	/// Sets the finalizer classification operation strategy.
	/// The strategy chosen will determine the prompt type to be sent to the Vlm provider.
	/// </summary>
	
	public final void setClassificationStrategy(VlmClassificationStrategy value) {
		// A null value throws NullPointerException here, before the native setter runs, so the
		// stored strategy is left unchanged.
		CustomVlmApiSettingsNative.SetClassificationStrategyVlmClassificationStrategyNative(mHandle, value.$id());
	}
	
	
	public final boolean getSendFullPageReference() {
		return CustomVlmApiSettingsNative.GetSendFullPageReferenceNative(mHandle);
	}
	
	
	public final void setSendFullPageReference(boolean value) {
		CustomVlmApiSettingsNative.SetSendFullPageReferenceBooleanNative(mHandle, value);
	}
	
	
	/**
	 * Any int, including zero or a negative value, is forwarded without a check on the Java side.
	 * The same holds for the concurrency setter below.
	 */
	public final int getBatchSize() {
		return CustomVlmApiSettingsNative.GetBatchSizeNative(mHandle);
	}
	
	
	public final void setBatchSize(int value) {
		CustomVlmApiSettingsNative.SetBatchSizeInt32Native(mHandle, value);
	}
	
	
	public final int getMaxConcurrency() {
		return CustomVlmApiSettingsNative.GetMaxConcurrencyNative(mHandle);
	}
	
	
	public final void setMaxConcurrency(int value) {
		CustomVlmApiSettingsNative.SetMaxConcurrencyInt32Native(mHandle, value);
	}
	
	
	/**
	 * Creates a new native settings object and passes its handle to the handle constructor, which
	 * registers the release.
	 */
	public CustomVlmApiSettings() {
		this(CustomVlmApiSettingsNative.Init());
	}
	
	
	/**
	 * Wraps an existing native handle and registers Close for it, which makes this wrapper
	 * responsible for releasing that handle.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public CustomVlmApiSettings (long handle) {
		mHandle = handle;
		// The handle is copied into a local so the cleanup lambda captures only the long value and
		// not this. A lambda reading mHandle would capture the wrapper itself.
		var targetId = mHandle;
		// Close runs on the handle captured at construction, so a later change to mHandle does not
		// change which handle is closed.
		$.NativeReferenceManager.Register(this, () -> CustomVlmApiSettingsNative.Close(targetId));
	}
	
	/**
	 * Exposes the raw handle without handing over ownership; this wrapper still has Close
	 * registered for it.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		return mHandle;
	}
	
	/**
	 * JNI entry points. Each takes the native handle as its first argument, and Init returns a new
	 * handle that Close later releases.
	 */
	private static class CustomVlmApiSettingsNative {
		private static native String GetApiEndpointNative(long handle);
		
		private static native void SetApiEndpointStringNative(long handle, String apiEndpoint);
		
		private static native String GetApiKeyNative(long handle);
		
		private static native void SetApiKeyStringNative(long handle, String apiKey);
		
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
}
