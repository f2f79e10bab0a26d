package io.nutrient.sdk.exporters;

import io.nutrient.sdk.interfaces.IExporter;
import io.nutrient.sdk.internal.$;

/**
 * A converter to export NutrientDocuments as Presentation files.
 */
public final class PresentationExporter implements IExporter {

	static {
		// Runs once when the class initializes, before any constructor is able to call Init.
		try {
			$.Platform.Load("NativeJavaJNI");
		}
		catch (Exception e) {
			// Rethrowing unchecked makes class initialization fail, so every later use of
			// PresentationExporter throws instead of reaching Init or Close.
			throw new RuntimeException("Failed to initialize PresentationExporter", e);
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
	private static class PresentationExporterNative {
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
	public PresentationExporter() {
		this(PresentationExporterNative.Init());
	}

	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	@Deprecated(since="1.0", forRemoval = true)
	public PresentationExporter(long handle) {
		mHandle = handle;
		final long nativeHandle = mHandle; // for lambda reference
		// Close receives the captured handle value, even if mHandle is reassigned later.
		$.NativeReferenceManager.Register(this, () -> PresentationExporterNative.Close(nativeHandle));
	}
}
