package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.TextDirection;
import io.nutrient.sdk.internal.$;

/**
 * This class controls settings related to finding a reading order of document elements.
 */
public final class ReadingOrderSettings {

	public final float getHorizontalDilationThreshold() {
		return ReadingOrderSettingsNative.GetHorizontalDilationThresholdNative(mHandle);
	}

	/**
	 * The float is passed unchanged, with no range or NaN check on the Java side.
	 */
	public final void setHorizontalDilationThreshold(final float value) {
		ReadingOrderSettingsNative.SetHorizontalDilationThresholdSingleNative(mHandle, value);
	}

	public final TextDirection getTextDirection() {
		return TextDirection.v(ReadingOrderSettingsNative.GetTextDirectionNative(mHandle));
	}

	/**
	 * Null throws NullPointerException, because $id() is called before the native setter.
	 */
	public final void setTextDirection(final TextDirection value) {
		ReadingOrderSettingsNative.SetTextDirectionTextDirectionNative(mHandle, value.$id());
	}

	/**
	 * Holds a value that identifies the instance of this class on the Java managed side.
	 */
	protected long mHandle;

	/**
	 * Create ReadingOrderSettings object with default parameters.
	 */
	public ReadingOrderSettings() {
		// The Init handle is routed through the handle constructor, so Close is registered for
		// default-built instances as well.
		this(ReadingOrderSettingsNative.Init());
	}

	static {
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			throw new RuntimeException("Failed to initialize ReadingOrderSettings", e);
		}
	}

	/**
	 * Constructor that allows passing a managed handle to the new instance that needs to be tied with the native
	 * instance.
	 *
	 * @param handle the managed handle to pass.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public ReadingOrderSettings(long handle) {
		mHandle = handle;
		// Only the handle value is captured, not this, so the closing action keeps no reference to
		// this instance.
		$.NativeReferenceManager.Register(this, () -> ReadingOrderSettingsNative.Close(handle));
	}

	/**
	 * @return Handle value that identifies the instance of this class on the Java managed side.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		return mHandle;
	}

	/**
	 * This class is private, so its natives can only be reached after ReadingOrderSettings' static
	 * initializer has loaded the library.
	 */
	private static class ReadingOrderSettingsNative {
		private static native float GetHorizontalDilationThresholdNative(long handle);

		private static native void SetHorizontalDilationThresholdSingleNative(long handle, float value);

		private static native int GetTextDirectionNative(long handle);

		private static native void SetTextDirectionTextDirectionNative(long handle, int value);

		private static native long Init();

		private static native void Close(long handle);
	}
}
