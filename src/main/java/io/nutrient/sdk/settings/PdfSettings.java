/*
 * Wraps one native PDF settings object, named by the long handle in mHandle, behind Java getters
 * and setters. Each accessor forwards that handle to a matching static native method in the nested
 * PdfSettingsNative class. Enum properties cross the boundary as ints: setters send the enum's
 * $id(), and getters pass the returned int to the enum's v method. The no-argument constructor
 * gets a fresh handle from Init and chains to the handle constructor, which stores the handle and
 * registers a Close call for it. No setting is cached in Java, so every read goes to native code.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.PdfCompression;
import io.nutrient.sdk.enums.PdfConformance;
import io.nutrient.sdk.enums.PdfSavePreferences;
import io.nutrient.sdk.enums.PdfSettingsMode;
import io.nutrient.sdk.internal.$;

/**
 * This class stores settings for various PDF processing.
 */
public final class PdfSettings {

	/**
	 * Asks native code for the conformance as an int on every call and converts it with
	 * PdfConformance.v; no copy is kept on the Java side.
	 */
	public final PdfConformance getConformance() {
		return PdfConformance.v(PdfSettingsNative.GetConformanceNative(mHandle));
	}

	/**
	 * A null value throws NullPointerException at the $id() call, before native code is reached;
	 * every enum setter in this class behaves the same way.
	 */
	public final void setConformance(final PdfConformance value) {
		PdfSettingsNative.SetConformancePdfConformanceNative(mHandle, value.$id());
	}

	public final PdfSettingsMode getMode() {
		return PdfSettingsMode.v(PdfSettingsNative.GetModeNative(mHandle));
	}

	public final void setMode(final PdfSettingsMode value) {
		PdfSettingsNative.SetModePdfSettingsModeNative(mHandle, value.$id());
	}

	public final PdfSavePreferences getSavePreferences() {
		return PdfSavePreferences.v(PdfSettingsNative.GetSavePreferencesNative(mHandle));
	}

	public final void setSavePreferences(final PdfSavePreferences value) {
		PdfSettingsNative.SetSavePreferencesPdfSavePreferencesNative(mHandle, value.$id());
	}

	/**
	 * Bitonal and color image compression are read and written through separate native calls,
	 * although both use the PdfCompression enum.
	 */
	public final PdfCompression getBitonalImageCompression() {
		return PdfCompression.v(PdfSettingsNative.GetBitonalImageCompressionNative(mHandle));
	}

	public final void setBitonalImageCompression(final PdfCompression value) {
		PdfSettingsNative.SetBitonalImageCompressionPdfCompressionNative(mHandle, value.$id());
	}

	public final PdfCompression getColorImageCompression() {
		return PdfCompression.v(PdfSettingsNative.GetColorImageCompressionNative(mHandle));
	}

	public final void setColorImageCompression(final PdfCompression value) {
		PdfSettingsNative.SetColorImageCompressionPdfCompressionNative(mHandle, value.$id());
	}

	public final boolean getEnableColorDetection() {
		return PdfSettingsNative.GetEnableColorDetectionNative(mHandle);
	}

	public final void setEnableColorDetection(final boolean value) {
		PdfSettingsNative.SetEnableColorDetectionBooleanNative(mHandle, value);
	}

	public final boolean getUseDeflateOnJpeg() {
		return PdfSettingsNative.GetUseDeflateOnJpegNative(mHandle);
	}

	public final void setUseDeflateOnJpeg(final boolean value) {
		PdfSettingsNative.SetUseDeflateOnJpegBooleanNative(mHandle, value);
	}

	public final int getZlibLevel() {
		return PdfSettingsNative.GetZlibLevelNative(mHandle);
	}

	/**
	 * No range check is made here; the int goes to native code exactly as given.
	 */
	public final void setZlibLevel(final int value) {
		PdfSettingsNative.SetZlibLevelInt32Native(mHandle, value);
	}

	public final boolean getEnableLinearization() {
		return PdfSettingsNative.GetEnableLinearizationNative(mHandle);
	}

	public final void setEnableLinearization(final boolean value) {
		PdfSettingsNative.SetEnableLinearizationBooleanNative(mHandle, value);
	}

	public final boolean getOptimize() {
		return PdfSettingsNative.GetOptimizeNative(mHandle);
	}

	public final void setOptimize(final boolean value) {
		PdfSettingsNative.SetOptimizeBooleanNative(mHandle, value);
	}

	public final int getForceImageDpi() {
		return PdfSettingsNative.GetForceImageDpiNative(mHandle);
	}

	/**
	 * As with the zlib level, the dpi value is passed through unchecked.
	 */
	public final void setForceImageDpi(final int value) {
		PdfSettingsNative.SetForceImageDpiInt32Native(mHandle, value);
	}

	/**
	 * Holds a value that identifies the instance of this class on the Java managed side.
	 */
	protected long mHandle;

	/**
	 * Create PDF Settings.
	 */
	public PdfSettings() {
		// Init creates the native object and returns its handle. Chaining to the handle
		// constructor means objects built here also get their Close registered, the same as
		// wrappers made from an existing handle.
		this(PdfSettingsNative.Init());
	}

	static {
		// Runs once when the class is initialized, before any constructor or accessor. The native
		// methods live in a private nested class that is reachable only through this class, so the
		// library is always loaded before they are called. A failure is rethrown as
		// RuntimeException, which makes class initialization fail.
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			throw new RuntimeException("Failed to initialize PdfSettings", e);
		}
	}

	/**
	 * Constructor that allows passing a managed handle to the new instance that needs to be tied with the native
	 * instance.
	 *
	 * @param handle the managed handle to pass.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public PdfSettings(long handle) {
		mHandle = handle;
		// The lambda captures the handle parameter, not the field. The Close it registers
		// therefore targets the handle given here, even if the protected, non-final mHandle is
		// later reassigned.
		$.NativeReferenceManager.Register(this, () -> PdfSettingsNative.Close(handle));
	}

	/**
	 * @return Handle value that identifies the instance of this class on the Java managed side.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		// Returns the same raw handle that every accessor passes to native code.
		return mHandle;
	}

	/**
	 * Holds the JNI declarations. Every method is static and takes the handle explicitly, except
	 * Init, which produces a handle.
	 */
	private static class PdfSettingsNative {
		private static native int GetConformanceNative(long handle);

		private static native void SetConformancePdfConformanceNative(long handle, int value);

		private static native int GetModeNative(long handle);

		private static native void SetModePdfSettingsModeNative(long handle, int value);

		private static native int GetSavePreferencesNative(long handle);

		private static native void SetSavePreferencesPdfSavePreferencesNative(long handle, int value);

		private static native int GetBitonalImageCompressionNative(long handle);

		private static native void SetBitonalImageCompressionPdfCompressionNative(long handle, int value);

		private static native int GetColorImageCompressionNative(long handle);

		private static native void SetColorImageCompressionPdfCompressionNative(long handle, int value);

		private static native boolean GetEnableColorDetectionNative(long handle);

		private static native void SetEnableColorDetectionBooleanNative(long handle, boolean value);

		private static native boolean GetUseDeflateOnJpegNative(long handle);

		private static native void SetUseDeflateOnJpegBooleanNative(long handle, boolean value);

		private static native int GetZlibLevelNative(long handle);

		private static native void SetZlibLevelInt32Native(long handle, int value);

		private static native boolean GetEnableLinearizationNative(long handle);

		private static native void SetEnableLinearizationBooleanNative(long handle, boolean value);

		private static native boolean GetOptimizeNative(long handle);

		private static native void SetOptimizeBooleanNative(long handle, boolean value);

		private static native int GetForceImageDpiNative(long handle);

		private static native void SetForceImageDpiInt32Native(long handle, int value);

		private static native long Init();

		private static native void Close(long handle);
	}
}
