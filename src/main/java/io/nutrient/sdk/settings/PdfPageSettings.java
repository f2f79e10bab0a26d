package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.PdfPageSizes;
import io.nutrient.sdk.internal.$;

/**
 * This class controls settings related to PDF pages.
 */
public final class PdfPageSettings {

	public final PdfPageSizes getPageSize() {
		return PdfPageSizes.v(PdfPageSettingsNative.GetPageSizeNative(mHandle));
	}

	/**
	 * Passing null throws NullPointerException here, because $id() is called on the value before
	 * the native setter is reached.
	 */
	public final void setPageSize(final PdfPageSizes value) {
		PdfPageSettingsNative.SetPageSizePdfPageSizesNative(mHandle, value.$id());
	}

	/**
	 * Holds a value that identifies the instance of this class on the Java managed side.
	 */
	protected long mHandle;

	/**
	 * Construct instance.
	 */
	public PdfPageSettings() {
		// The handle from Init goes through the handle constructor, so Close is registered for
		// instances made here too.
		this(PdfPageSettingsNative.Init());
	}

	static {
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			throw new RuntimeException("Failed to initialize PdfPageSettings", e);
		}
	}

	/**
	 * Constructor that allows passing a managed handle to the new instance that needs to be tied with the native
	 * instance.
	 *
	 * @param handle the managed handle to pass.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public PdfPageSettings(long handle) {
		mHandle = handle;
		// The lambda captures the handle value, not this, so it holds no reference to this
		// instance.
		$.NativeReferenceManager.Register(this, () -> PdfPageSettingsNative.Close(handle));
	}

	/**
	 * @return Handle value that identifies the instance of this class on the Java managed side.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		return mHandle;
	}

	private static class PdfPageSettingsNative {
		private static native int GetPageSizeNative(long handle);

		private static native void SetPageSizePdfPageSizesNative(long handle, int value);

		private static native long Init();

		private static native void Close(long handle);
	}
}
