package io.nutrient.sdk.exporters;

import io.nutrient.sdk.interfaces.IExporter;
import io.nutrient.sdk.internal.$;

/**
 * A converter to export NutrientDocuments as Images.
 */
public final class ImageExporter implements IExporter {

	static {
		// Runs once during class initialization, ahead of any constructor calling Init.
		try {
			$.Platform.Load("NativeJavaJNI");
		}
		catch (Exception e) {
			// An unchecked rethrow makes class initialization fail, so later uses of ImageExporter
			// throw rather than reach Init or Close.
			throw new RuntimeException("Failed to initialize ImageExporter", e);
		}
	}

	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		return mHandle;
	}

	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	protected long mHandle;
	
	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	private static class ImageExporterNative {
		/**
		 * Initializes a new class instance.
		 */
		private static native long Init();
		/**
		 * Cleans up the class instance.
		 */
		private static native void Close(long handle);
	}
	/**
	 * Initializes a new class instance.
	 */
	public ImageExporter() {
		this(ImageExporterNative.Init());
	}

	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	@Deprecated(since="1.0", forRemoval = true)
	public ImageExporter(long handle) {
		mHandle = handle;
		final long nativeHandle = mHandle; // for lambda reference
		// Close gets the handle value captured at construction, not the current mHandle.
		$.NativeReferenceManager.Register(this, () -> ImageExporterNative.Close(nativeHandle));
	}
}
