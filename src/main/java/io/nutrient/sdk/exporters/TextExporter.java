package io.nutrient.sdk.exporters;

import io.nutrient.sdk.interfaces.IExporter;
import io.nutrient.sdk.internal.$;

/**
 * A converter to export NutrientDocuments as text files.
 */
public final class TextExporter implements IExporter {

	static {
		// Runs once when the class is first initialized, before any constructor can call Init.
		try {
			$.Platform.Load("NativeJavaJNI");
		}
		catch (Exception e) {
			// Rethrowing unchecked makes class initialization fail, so any later use of
			// TextExporter throws instead of reaching Init or Close.
			throw new RuntimeException("Failed to initialize TextExporter", e);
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
	private static class TextExporterNative {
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
	public TextExporter() {
		this(TextExporterNative.Init());
	}

	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	@Deprecated(since="1.0", forRemoval = true)
	public TextExporter(long handle) {
		mHandle = handle;
		final long nativeHandle = mHandle; // for lambda reference
		// Close receives the handle as captured here, even if mHandle is reassigned later.
		$.NativeReferenceManager.Register(this, () -> TextExporterNative.Close(nativeHandle));
	}
}
