package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.DocumentFormat;
import io.nutrient.sdk.enums.ImplicitConversion;
import io.nutrient.sdk.enums.OpenSettingsMode;
import io.nutrient.sdk.enums.PageCacheMode;
import io.nutrient.sdk.internal.$;

/**
 * Settings for opening documents.
 */
public final class OpenSettings {
	/**
	 * Returns the native handle of this object.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		// Returns the raw handle without ownership; this wrapper's registered Close still applies
		// to it.
		return mHandle;
	}

	/**
	 * A handle to the [OpenSettings] object that was created and referenced on the native side.
	 */
	protected long mHandle;

	static { try { $.Platform.Load("NativeJavaJNI"); } catch (Exception e) { throw new RuntimeException("Failed to initialize OpenSettings", e); } }

	/**
	 * Bound by name and signature to NativeJavaJNI. Each enum crosses as an int, so changing a
	 * parameter type or renaming a method fails with UnsatisfiedLinkError on the first call.
	 */
	private static class OpenSettingsNative {

		private static native int GetPageCacheModeNative(long handle);
		private static native void SetPageCacheModePageCacheModeNative(long handle, int pageCacheMode);

		private static native int GetModeNative(long handle);
		private static native void SetModeOpenSettingsModeNative(long handle, int mode);

		private static native int GetDocumentFormatNative(long handle);
		private static native void SetDocumentFormatDocumentFormatNative(long handle, int documentFormat);

		private static native int GetMaxPagesNative(long handle);
		private static native void SetMaxPagesInt32Native(long handle, int maxPages);

		private static native int GetImplicitConversionNative(long handle);
		private static native void SetImplicitConversionImplicitConversionNative(long handle, int implicitConversion);

		private static native long Init();
		private static native void Close(long handle);
	}
	/**
	 * Page cache mode of the opened document.
	 */
	public final PageCacheMode getPageCacheMode() {
		// Enum settings are stored as ints natively, and each getter maps the int back through the
		// enum's v.
		return PageCacheMode.v(OpenSettingsNative.GetPageCacheModeNative(mHandle));
	}
	/**
	 * Page cache mode of the opened document.
	 */
	public final void setPageCacheMode(PageCacheMode value) {
		// A null value throws NullPointerException before the native call, so the stored mode is
		// left unchanged. The same holds for every enum setter here.
		OpenSettingsNative.SetPageCacheModePageCacheModeNative(mHandle, value.$id());
	}
	/**
	 * Mode in which the document is opened.
	 */
	public final OpenSettingsMode getMode() {
		return OpenSettingsMode.v(OpenSettingsNative.GetModeNative(mHandle));
	}
	/**
	 * Mode in which the document is opened.
	 */
	public final void setMode(OpenSettingsMode value) {
		OpenSettingsNative.SetModeOpenSettingsModeNative(mHandle, value.$id());
	}
	/**
	 * Whether to open a docx, pptx, or xlsx document as a [DocumentFormat.DOCX], [DocumentFormat.PPTX_FLATTENED], or [DocumentFormat.XLSX_DOCUMENT]. This property is only meaningful when opening docx, pptx, or xlsx documents.
	 */
	public final DocumentFormat getDocumentFormat() {
		return DocumentFormat.v(OpenSettingsNative.GetDocumentFormatNative(mHandle));
	}
	/**
	 * Whether to open a docx, pptx, or xlsx document as a [DocumentFormat.DOCX], [DocumentFormat.PPTX_FLATTENED], or [DocumentFormat.XLSX_DOCUMENT]. This property is only meaningful when opening docx, pptx, or xlsx documents.
	 */
	public final void setDocumentFormat(DocumentFormat value) {
		// The value is stored for any input document; nothing here rejects it for formats it does
		// not apply to.
		OpenSettingsNative.SetDocumentFormatDocumentFormatNative(mHandle, value.$id());
	}
	public final int getMaxPages() {
		// Read from the native object on each call.
		return OpenSettingsNative.GetMaxPagesNative(mHandle);
	}
	public final void setMaxPages(int value) {
		// Any int, including zero or negative, reaches the native side unchecked.
		OpenSettingsNative.SetMaxPagesInt32Native(mHandle, value);
	}
	/**
	 * This property defines the implicit conversion process for image-based formats (like JPG, PNG etc.).
	 */
	public final ImplicitConversion getImplicitConversion() {
		return ImplicitConversion.v(OpenSettingsNative.GetImplicitConversionNative(mHandle));
	}
	/**
	 * This property defines the implicit conversion process for image-based formats (like JPG, PNG etc.).
	 */
	public final void setImplicitConversion(ImplicitConversion value) {
		OpenSettingsNative.SetImplicitConversionImplicitConversionNative(mHandle, value.$id());
	}
	/**
	 * Create a settings object with the default settings.
	 */
	public OpenSettings() {
		// Init creates the native object, and delegating registers its Close through the handle
		// constructor.
		this(OpenSettingsNative.Init());
	}
	/**
	 * Wrap a native OpenSettings handle in an open settings object.
	 * @param handle The native handle to wrap.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public OpenSettings(long handle) {
		mHandle = handle;
		// The close action captures this local copy, not this, so it holds no reference back to
		// the wrapper. Later changes to mHandle do not affect which handle is closed. Wrapping one
		// handle in two objects registers two Close actions.
		final var nativeHandle = mHandle;
		$.NativeReferenceManager.Register(this, () -> OpenSettingsNative.Close(nativeHandle));
	}
}
