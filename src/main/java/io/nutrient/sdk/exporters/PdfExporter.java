package io.nutrient.sdk.exporters;

import io.nutrient.sdk.interfaces.IExporter;
import io.nutrient.sdk.internal.$;

/**
 * A converter to export NutrientDocuments as PDF files.
 */
public final class PdfExporter implements IExporter {

	static {
		// Runs once at class initialization, before any constructor can call Init.
		try {
			$.Platform.Load("NativeJavaJNI");
		}
		catch (Exception e) {
			// An unchecked rethrow makes class initialization fail, so later uses of PdfExporter
			// throw instead of reaching Init or Close.
			throw new RuntimeException("Failed to initialize PdfExporter", e);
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
	private static class PdfExporterNative {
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
	public PdfExporter() {
		this(PdfExporterNative.Init());
	}

	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	@Deprecated(since="1.0", forRemoval = true)
	public PdfExporter(long handle) {
		mHandle = handle;
		final long nativeHandle = mHandle; // for lambda reference
		// Close gets the handle value captured here, even if mHandle changes afterwards.
		$.NativeReferenceManager.Register(this, () -> PdfExporterNative.Close(nativeHandle));
	}
}
