package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * Settings for Nutrient optical character recognition (OCR) tool.
 */
public final class OcrSettings {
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
	 * A handle to the [OcrSettings] object that was created and referenced on the native side.
	 */
	protected long mHandle;

	static { try { $.Platform.Load("NativeJavaJNI"); } catch (Exception e) { throw new RuntimeException("Failed to initialize OcrSettings", e); } }

	/**
	 * Bound by name and signature to NativeJavaJNI, so renames or parameter type changes break
	 * linkage at the first call.
	 */
	private static class OcrSettingsNative {

		private static native String GetDefaultLanguagesNative(long handle);
		private static native void SetDefaultLanguagesStringNative(long handle, String defaultLanguages);

		private static native boolean GetFavorAccuracyNative(long handle);
		private static native void SetFavorAccuracyBooleanNative(long handle, boolean favorAccuracy);

		private static native boolean GetEnablePreprocessingNative(long handle);
		private static native void SetEnablePreprocessingBooleanNative(long handle, boolean enablePreprocessing);

		private static native boolean GetEnableSkewDetectionNative(long handle);
		private static native void SetEnableSkewDetectionBooleanNative(long handle, boolean enableSkewDetection);

		private static native boolean GetEnableTableDetectionNative(long handle);
		private static native void SetEnableTableDetectionBooleanNative(long handle, boolean enableTableDetection);

		private static native long Init();
		private static native void Close(long handle);
	}
	/**
	 * Default languages for OCR. Three-letter ISO 639-2 language codes separated by ‘+’ signs.
	 */
	public final String getDefaultLanguages() {
		return OcrSettingsNative.GetDefaultLanguagesNative(mHandle);
	}
	/**
	 * Default languages for OCR. Three-letter ISO 639-2 language codes separated by ‘+’ signs.
	 */
	public final void setDefaultLanguages(String value) {
		// The string reaches the native side unchecked. Two languages are written "eng+fra", and a
		// single one is just "eng".
		OcrSettingsNative.SetDefaultLanguagesStringNative(mHandle, value);
	}
	/**
	 * Like every getter here, this reads the native object on each call; no Java-side copy exists.
	 */
	public final boolean getFavorAccuracy() {
		return OcrSettingsNative.GetFavorAccuracyNative(mHandle);
	}
	public final void setFavorAccuracy(boolean value) {
		OcrSettingsNative.SetFavorAccuracyBooleanNative(mHandle, value);
	}
	public final boolean getEnablePreprocessing() {
		return OcrSettingsNative.GetEnablePreprocessingNative(mHandle);
	}
	public final void setEnablePreprocessing(boolean value) {
		OcrSettingsNative.SetEnablePreprocessingBooleanNative(mHandle, value);
	}
	public final boolean getEnableSkewDetection() {
		return OcrSettingsNative.GetEnableSkewDetectionNative(mHandle);
	}
	public final void setEnableSkewDetection(boolean value) {
		OcrSettingsNative.SetEnableSkewDetectionBooleanNative(mHandle, value);
	}
	public final boolean getEnableTableDetection() {
		return OcrSettingsNative.GetEnableTableDetectionNative(mHandle);
	}
	public final void setEnableTableDetection(boolean value) {
		OcrSettingsNative.SetEnableTableDetectionBooleanNative(mHandle, value);
	}
	/**
	 * Create the default OCR settings.
	 */
	public OcrSettings() {
		this(OcrSettingsNative.Init());
	}
	/**
	 * Wrap a native handle in an OCR settings object.
	 * @param handle The handle to wrap.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public OcrSettings(long handle) {
		mHandle = handle;
		// The close action captures this copy, not this, so it does not refer back to the wrapper.
		// Wrapping one handle twice registers two Close actions.
		final var nativeHandle = mHandle;
		$.NativeReferenceManager.Register(this, () -> OcrSettingsNative.Close(nativeHandle));
	}
}
