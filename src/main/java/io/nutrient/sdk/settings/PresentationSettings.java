package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * This class controls settings related to presentation processing.
 */
public final class PresentationSettings {

	/**
	 * Create instance of presentation settings with default parameters.
	 */
	public PresentationSettings() {
		// This class has no accessors. An instance only holds the handle made by Init, and Close
		// is registered for that handle.
		this(PresentationSettingsNative.Init());
	}

	static {
		try {
			// A thrown exception surfaces as ExceptionInInitializerError, and later uses of this
			// class fail with NoClassDefFoundError.
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			throw new RuntimeException("Failed to initialize PresentationSettings", e);
		}
	}

	/**
	 * Holds a value that identifies the instance of this class on the Java managed side.
	 */
	protected long mHandle;

	/**
	 * Constructor that allows passing a managed handle to the new instance that needs to be tied with the native
	 * instance.
	 *
	 * @param handle the managed handle to pass.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public PresentationSettings(long handle) {
		mHandle = handle;
		$.NativeReferenceManager.Register(this, () -> PresentationSettingsNative.Close(handle));
	}

	/**
	 * @return Handle value that identifies the instance of this class on the Java managed side.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		return mHandle;
	}

	private static class PresentationSettingsNative {
		private static native long Init();

		private static native void Close(long handle);
	}
}
