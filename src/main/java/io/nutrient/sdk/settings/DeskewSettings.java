package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/// <summary>
/// Represents deskew settings.
/// </summary>
public final class DeskewSettings {
	static {
		try {
			// The shared JNI library must be loaded before any native method below is called.
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			// A failure here leaves DeskewSettings unusable: the static initializer error is
			// raised on first use, and later uses fail with NoClassDefFoundError.
			throw new RuntimeException("Failed to initialize DeskewSettings", e);
		}
	}

	/**
	 * Handle to the native object. No property values are cached in Java.
	 */
	protected long mHandle;

	/// <summary>
	/// Enables deskew.
	/// </summary>
	public final boolean getEnableDeskew() {
		return DeskewSettingsNative.GetEnableDeskewNative(mHandle);
	}
	
	/// <summary>
	/// Enables deskew.
	/// </summary>
	public final void setEnableDeskew(boolean value) {
		DeskewSettingsNative.SetEnableDeskewBooleanNative(mHandle, value);
	}
	
	/// <summary>
	/// Performs deskew without expanding the image up to the maximum deskew angle.
	/// </summary>

	public final boolean getInverseDeskew() {
		return DeskewSettingsNative.GetInverseDeskewNative(mHandle);
	}
	
	/// <summary>
	/// Performs deskew without expanding the image up to the maximum deskew angle.
	/// </summary>
	public final void setInverseDeskew(boolean value) {
		DeskewSettingsNative.SetInverseDeskewBooleanNative(mHandle, value);
	}
	
	/// <summary>
	/// Gets the maximum angle of skew that will be recognized.
	/// </summary>
	public final float getSkewTolerance() {
		return DeskewSettingsNative.GetSkewToleranceNative(mHandle);
	}
	
	/// <summary>
	/// Sets the maximum angle of skew that will be recognized.
	/// </summary>
	
	public final void setSkewTolerance(float value) {
		// The tolerance is forwarded as given, with no range check on the Java side.
		DeskewSettingsNative.SetSkewToleranceSingleNative(mHandle, value);
	}
	
	/// <summary>
	/// Gets the name of the binarization method for skew reference detection.
	/// By default, it's "Local" or "SimpleThreshold".
	/// It also can be changed to one of OpenCV-supported binarization methods: "Sauvola", "Otsu",
	/// "Hybrid", "MeanC", or "Wolf" (case-insensitive).
	/// </summary>
	
	public final String getSkewBinarizationMethod() {
		return DeskewSettingsNative.GetSkewBinarizationMethodNative(mHandle);
	}
	
	/// <summary>
	/// Sets the name of the binarization method for skew reference detection.
	/// By default, it's "Local" or "SimpleThreshold".
	/// It also can be changed to one of OpenCV-supported binarization methods: "Sauvola", "Otsu",
	/// "Hybrid", "MeanC", or "Wolf" (case-insensitive).
	/// </summary>
	public final void setSkewBinarizationMethod(String method) {
		// The method name is passed through without validation in Java, so any string reaches the
		// native setter.
		DeskewSettingsNative.SetSkewBinarizationMethodStringNative(mHandle, method);
	}
	
	
	public DeskewSettings() {
		this(DeskewSettingsNative.Init());
	}
	
	
	@Deprecated(since = "1.0", forRemoval = true)
	public DeskewSettings (long handle) {
		mHandle = handle;
		var targetId = mHandle;
		// The lambda captures the local copy rather than this, so the cleanup action keeps no
		// reference to the wrapper.
		$.NativeReferenceManager.Register(this, () -> DeskewSettingsNative.Close(targetId));
	}
	
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		return mHandle;
	}
	
	private static class DeskewSettingsNative {
		private static native boolean GetEnableDeskewNative(long handle);
		
		private static native void SetEnableDeskewBooleanNative(long handle, boolean enableDeskew);
		
		private static native boolean GetInverseDeskewNative(long handle);
		
		private static native void SetInverseDeskewBooleanNative(long handle, boolean inverseDeskew);
		
		private static native float GetSkewToleranceNative(long handle);
		
		private static native void SetSkewToleranceSingleNative(long handle, float skewTolerance);
		
		private static native String GetSkewBinarizationMethodNative(long handle);
		
		private static native void SetSkewBinarizationMethodStringNative(long handle, String skewBinarizationMethod);
		
		private static native long Init();
		
		private static native void Close(long handle);
	}
}
