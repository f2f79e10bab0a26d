package io.nutrient.sdk.exporters;

import io.nutrient.sdk.interfaces.IExporter;
import io.nutrient.sdk.internal.$;

/**
 * A converter to export NutrientDocuments as Spreadsheet files.
 */
public final class SpreadsheetExporter implements IExporter {

	static {
		// Runs once when the class initializes, before any constructor is able to call Init.
		try {
			$.Platform.Load("NativeJavaJNI");
		}
		catch (Exception e) {
			// Rethrowing unchecked makes class initialization fail, so every later use of
			// SpreadsheetExporter throws instead of reaching Init or Close.
			throw new RuntimeException("Failed to initialize SpreadsheetExporter", e);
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
	private static class SpreadsheetExporterNative {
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
	public SpreadsheetExporter() {
		this(SpreadsheetExporterNative.Init());
	}

	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	@Deprecated(since="1.0", forRemoval = true)
	public SpreadsheetExporter(long handle) {
		mHandle = handle;
		final long nativeHandle = mHandle; // for lambda reference
		// Close receives the captured handle value, even if mHandle is reassigned later.
		$.NativeReferenceManager.Register(this, () -> SpreadsheetExporterNative.Close(nativeHandle));
	}
}
