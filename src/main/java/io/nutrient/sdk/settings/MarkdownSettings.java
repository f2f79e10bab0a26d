package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.ImageExportMode;
import io.nutrient.sdk.internal.$;

/**
 * Settings for exporting a Nutrient document to the Markdown format.
 */
public final class MarkdownSettings {
	/**
	 * Returns the native handle of this object.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		// The caller gets the raw native handle but does not take ownership of it. The Close
		// registered in the constructor still belongs to this wrapper.
		return mHandle;
	}

	/**
	 * A handle to the [MarkdownSettings] object that was created and referenced on the native side.
	 */
	protected long mHandle;

	static { try { $.Platform.Load("NativeJavaJNI"); } catch (Exception e) { throw new RuntimeException("Failed to initialize MarkdownSettings", e); } }

	/**
	 * Each declaration binds by name and signature to a function in NativeJavaJNI. Renaming a
	 * method or this nested class, or changing a parameter type, fails with UnsatisfiedLinkError
	 * on the first call. If the static initializer cannot load the library, its RuntimeException
	 * surfaces as ExceptionInInitializerError and the class stays unusable.
	 */
	private static class MarkdownSettingsNative {

		private static native int GetImageExportNative(long handle);
		private static native void SetImageExportImageExportModeNative(long handle, int imageExport);

		private static native boolean GetEnableInlineFormattingNative(long handle);
		private static native void SetEnableInlineFormattingBooleanNative(long handle, boolean enableInlineFormatting);

		private static native boolean GetEmitPageBoundaryMarkersNative(long handle);
		private static native void SetEmitPageBoundaryMarkersBooleanNative(long handle, boolean emitPageBoundaryMarkers);

		private static native boolean GetEnableSemanticBlockFormattingNative(long handle);
		private static native void SetEnableSemanticBlockFormattingBooleanNative(long handle, boolean enableSemanticBlockFormatting);

		private static native boolean GetIncludeHeadersAndFootersNative(long handle);
		private static native void SetIncludeHeadersAndFootersBooleanNative(long handle, boolean includeHeadersAndFooters);

		private static native boolean GetExtractWordsFromPicturesNative(long handle);
		private static native void SetExtractWordsFromPicturesBooleanNative(long handle, boolean extractWordsFromPictures);

		private static native boolean GetUseHtmlTablesNative(long handle);
		private static native void SetUseHtmlTablesBooleanNative(long handle, boolean useHtmlTables);

		private static native long Init();
		private static native void Close(long handle);
	}
	/**
	 * Image exporting mode.
	 */
	public final ImageExportMode getImageExport() {
		// The native side stores the mode as an int, and ImageExportMode.v maps it back to the
		// enum constant.
		return ImageExportMode.v(MarkdownSettingsNative.GetImageExportNative(mHandle));
	}
	/**
	 * Image exporting mode.
	 */
	public final void setImageExport(ImageExportMode value) {
		// A null value throws NullPointerException before the native call, so the stored mode is
		// left unchanged.
		MarkdownSettingsNative.SetImageExportImageExportModeNative(mHandle, value.$id());
	}
	/**
	 * Use composite-element-aware extraction that emits inline markup and blank-line paragraph separation. When false, emits one line per text element.
	 */
	public final boolean getEnableInlineFormatting() {
		return MarkdownSettingsNative.GetEnableInlineFormattingNative(mHandle);
	}
	/**
	 * Use composite-element-aware extraction that emits inline markup and blank-line paragraph separation. When false, emits one line per text element.
	 */
	public final void setEnableInlineFormatting(boolean value) {
		// EmitPageBoundaryMarkers, EnableSemanticBlockFormatting and UseHtmlTables only take
		// effect while this is false, so turning it on makes all three inert.
		MarkdownSettingsNative.SetEnableInlineFormattingBooleanNative(mHandle, value);
	}
	/**
	 * Emit HTML comments at page boundaries for RAG chunking. Has no effect when EnableInlineFormatting is true (Markdown conversion only).
	 */
	public final boolean getEmitPageBoundaryMarkers() {
		return MarkdownSettingsNative.GetEmitPageBoundaryMarkersNative(mHandle);
	}
	/**
	 * Emit HTML comments at page boundaries for RAG chunking. Has no effect when EnableInlineFormatting is true (Markdown conversion only).
	 */
	public final void setEmitPageBoundaryMarkers(boolean value) {
		MarkdownSettingsNative.SetEmitPageBoundaryMarkersBooleanNative(mHandle, value);
	}
	/**
	 * Apply Markdown formatting to detected block types (Heading1/2/3, Quote, Caption). Has no effect when EnableInlineFormatting is true (Markdown conversion only).
	 */
	public final boolean getEnableSemanticBlockFormatting() {
		return MarkdownSettingsNative.GetEnableSemanticBlockFormattingNative(mHandle);
	}
	/**
	 * Apply Markdown formatting to detected block types (Heading1/2/3, Quote, Caption). Has no effect when EnableInlineFormatting is true (Markdown conversion only).
	 */
	public final void setEnableSemanticBlockFormatting(boolean value) {
		MarkdownSettingsNative.SetEnableSemanticBlockFormattingBooleanNative(mHandle, value);
	}
	/**
	 * Whether to include headers and footers in the text extraction.
	 */
	public final boolean getIncludeHeadersAndFooters() {
		return MarkdownSettingsNative.GetIncludeHeadersAndFootersNative(mHandle);
	}
	/**
	 * Whether to include headers and footers in the text extraction.
	 */
	public final void setIncludeHeadersAndFooters(boolean value) {
		MarkdownSettingsNative.SetIncludeHeadersAndFootersBooleanNative(mHandle, value);
	}
	/**
	 * Whether to extract words from pictures. The text from pictures will be extracted without the style and positional data.
	 */
	public final boolean getExtractWordsFromPictures() {
		return MarkdownSettingsNative.GetExtractWordsFromPicturesNative(mHandle);
	}
	/**
	 * Whether to extract words from pictures. The text from pictures will be extracted without the style and positional data.
	 */
	public final void setExtractWordsFromPictures(boolean value) {
		MarkdownSettingsNative.SetExtractWordsFromPicturesBooleanNative(mHandle, value);
	}
	/**
	 * Use HTML `table` markup for tables with merged cells that Markdown pipe tables cannot express. Has no effect when EnableInlineFormatting is true (Markdown conversion only).
	 */
	public final boolean getUseHtmlTables() {
		return MarkdownSettingsNative.GetUseHtmlTablesNative(mHandle);
	}
	/**
	 * Use HTML `table` markup for tables with merged cells that Markdown pipe tables cannot express. Has no effect when EnableInlineFormatting is true (Markdown conversion only).
	 */
	public final void setUseHtmlTables(boolean value) {
		MarkdownSettingsNative.SetUseHtmlTablesBooleanNative(mHandle, value);
	}
	/**
	 * Create the default Markdown settings.
	 */
	public MarkdownSettings() {
		// Init creates the native object. Delegating to the handle constructor registers its
		// Close, so both constructors release handles the same way.
		this(MarkdownSettingsNative.Init());
	}
	/**
	 * Wrap a native handle in a Markdown settings object.
	 * @param handle The handle to wrap.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public MarkdownSettings(long handle) {
		// Ownership of the handle passes to this object. Wrapping one handle in two objects
		// registers two Close actions for it.
		mHandle = handle;
		// The close action captures this local copy rather than this, so it holds no reference
		// back to the wrapper it is registered for. Later changes to mHandle do not change which
		// handle gets closed.
		final var nativeHandle = mHandle;
		$.NativeReferenceManager.Register(this, () -> MarkdownSettingsNative.Close(nativeHandle));
	}
}
