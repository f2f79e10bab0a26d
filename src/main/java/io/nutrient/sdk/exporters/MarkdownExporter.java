package io.nutrient.sdk.exporters;

import io.nutrient.sdk.interfaces.IExporter;
import io.nutrient.sdk.internal.$;

/**
 * A converter to export NutrientDocuments as Markdown files.
 */
public final class MarkdownExporter implements IExporter {

	static {
		// Runs a single time when the class initializes, before any constructor reaches Init.
		try {
			$.Platform.Load("NativeJavaJNI");
		}
		catch (Exception e) {
			// Rethrowing unchecked fails class initialization, so every later use of
			// MarkdownExporter throws instead of reaching the native Init or Close.
			throw new RuntimeException("Failed to initialize MarkdownExporter", e);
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
	private static class MarkdownExporterNative {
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
	public MarkdownExporter() {
		this(MarkdownExporterNative.Init());
	}

	/**
	 * Not meant for public consumption.
	 *
	 * @hide
	 */
	@Deprecated(since="1.0", forRemoval = true)
	public MarkdownExporter(long handle) {
		mHandle = handle;
		final long nativeHandle = mHandle; // for lambda reference
		// Close receives the handle as captured here, whatever mHandle holds later.
		$.NativeReferenceManager.Register(this, () -> MarkdownExporterNative.Close(nativeHandle));
	}
}
