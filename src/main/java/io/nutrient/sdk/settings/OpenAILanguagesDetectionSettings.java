package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * Configuration to use with OpenAI API compatible endpoints.
 */
public final class OpenAILanguagesDetectionSettings {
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
	 * A handle to the [OpenAILanguagesDetectionSettings] object that was created and referenced on the native side.
	 */
	protected long mHandle;

	static { try { $.Platform.Load("NativeJavaJNI"); } catch (Exception e) { throw new RuntimeException("Failed to initialize OpenAILanguagesDetectionSettings", e); } }

	/**
	 * Bound by name and signature to NativeJavaJNI, so renaming a method or changing a parameter
	 * type fails with UnsatisfiedLinkError on the first call.
	 */
	private static class OpenAILanguagesDetectionSettingsNative {

		private static native String GetApiKeyNative(long handle);
		private static native void SetApiKeyStringNative(long handle, String apiKey);

		private static native String GetApiEndpointNative(long handle);
		private static native void SetApiEndpointStringNative(long handle, String apiEndpoint);

		private static native String GetModelNative(long handle);
		private static native void SetModelStringNative(long handle, String model);

		private static native int GetMaxTokensNative(long handle);
		private static native void SetMaxTokensInt32Native(long handle, int maxTokens);

		private static native double GetTemperatureNative(long handle);
		private static native void SetTemperatureDoubleNative(long handle, double temperature);

		private static native String GetDetailNative(long handle);
		private static native void SetDetailStringNative(long handle, String detail);

		private static native long Init();
		private static native void Close(long handle);
	}
	/**
	 * The API key for endpoint access, or null if no API key is used.
	 */
	public final String getApiKey() {
		return OpenAILanguagesDetectionSettingsNative.GetApiKeyNative(mHandle);
	}
	/**
	 * The API key for endpoint access, or null if no API key is used.
	 */
	public final void setApiKey(String value) {
		// A null value is passed through unchanged to mean no key.
		OpenAILanguagesDetectionSettingsNative.SetApiKeyStringNative(mHandle, value);
	}
	/**
	 * The API endpoint to use for the completion.
	 */
	public final String getApiEndpoint() {
		return OpenAILanguagesDetectionSettingsNative.GetApiEndpointNative(mHandle);
	}
	/**
	 * The API endpoint to use for the completion.
	 */
	public final void setApiEndpoint(String value) {
		OpenAILanguagesDetectionSettingsNative.SetApiEndpointStringNative(mHandle, value);
	}
	/**
	 * The model to use for the completion.
	 */
	public final String getModel() {
		return OpenAILanguagesDetectionSettingsNative.GetModelNative(mHandle);
	}
	/**
	 * The model to use for the completion.
	 */
	public final void setModel(String value) {
		OpenAILanguagesDetectionSettingsNative.SetModelStringNative(mHandle, value);
	}
	/**
	 * The maximum number of tokens to generate.
	 */
	public final int getMaxTokens() {
		return OpenAILanguagesDetectionSettingsNative.GetMaxTokensNative(mHandle);
	}
	/**
	 * The maximum number of tokens to generate.
	 */
	public final void setMaxTokens(int value) {
		// Any int, including zero or negative, reaches the native side unchecked.
		OpenAILanguagesDetectionSettingsNative.SetMaxTokensInt32Native(mHandle, value);
	}
	/**
	 * The temperature to use for the completion.
	 */
	public final double getTemperature() {
		return OpenAILanguagesDetectionSettingsNative.GetTemperatureNative(mHandle);
	}
	/**
	 * The temperature to use for the completion.
	 */
	public final void setTemperature(double value) {
		// No range is enforced here; any double is stored as given.
		OpenAILanguagesDetectionSettingsNative.SetTemperatureDoubleNative(mHandle, value);
	}
	/**
	 * The detail level for the completion.
	 */
	public final String getDetail() {
		return OpenAILanguagesDetectionSettingsNative.GetDetailNative(mHandle);
	}
	/**
	 * The detail level for the completion.
	 */
	public final void setDetail(String value) {
		// The detail string is passed through unchecked, so an unknown level only surfaces when
		// the native side uses it.
		OpenAILanguagesDetectionSettingsNative.SetDetailStringNative(mHandle, value);
	}
	/**
	 * Create the default OpenAI language detection settings.
	 */
	public OpenAILanguagesDetectionSettings() {
		// Init creates the native object, and delegating registers its Close through the handle
		// constructor.
		this(OpenAILanguagesDetectionSettingsNative.Init());
	}
	/**
	 * Wrap a native handle in an OpenAI language detection settings object.
	 * @param handle The handle to wrap.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public OpenAILanguagesDetectionSettings(long handle) {
		mHandle = handle;
		// The close action captures this local copy, not this, so it holds no reference back to
		// the wrapper. Later changes to mHandle do not affect which handle is closed. Wrapping one
		// handle in two objects registers two Close actions.
		final var nativeHandle = mHandle;
		$.NativeReferenceManager.Register(this, () -> OpenAILanguagesDetectionSettingsNative.Close(nativeHandle));
	}
}
