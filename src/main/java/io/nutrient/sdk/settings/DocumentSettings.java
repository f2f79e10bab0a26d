/*
 * Gives Java access to a native document-settings object through one handle in mHandle, with JSON
 * load and export of the whole set and a getter for each nested settings group. Each getter asks
 * the native side for the group's handle and wraps it in the matching Java class, or returns null
 * when that handle is 0. Construction creates the native object and registers its Close. After
 * that, load can overlay values from a file, the group getters can adjust them, and export can
 * write the result.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/// <summary>
/// Represents document-related settings and options for conversions and other operations.
/// </summary>
public final class DocumentSettings {
	static {
		// Loads the native library before any instance exists, since every method here calls into
		// it. An exception is rethrown as RuntimeException, which the JVM reports as
		// ExceptionInInitializerError, and later uses of the class then fail with
		// NoClassDefFoundError.
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			throw new RuntimeException("Failed to initialize DocumentSettings", e);
		}
	}

	/**
	 * Native handle passed as the first argument to every JNI call; the handle constructor sets it
	 * once and nothing here changes it afterwards.
	 */
	protected long mHandle;

	/// <summary>
	/// Loads settings from a JSON file and applies it to this object. The method does not clear the
	/// initial state and overwrites only the provided values.
	/// </summary>
	
	public final void load(String settingsFileName) {
		// Passes the file name straight to native code, with no Java-side check for null or for a
		// missing file, so any such error comes from the native call.
		DocumentSettingsNative.LoadStringNative(mHandle, settingsFileName);
	}
	
	/// <summary>
	/// Stores the document settings to a JSON file.
	/// </summary>
	
	public final void export(String settingsFileName) {
		// Like load, hands the name to native code unchanged and reads nothing back into Java.
		DocumentSettingsNative.ExportStringNative(mHandle, settingsFileName);
	}
	
	/// <summary>
	/// Gets settings to configure words detection and text segmentation.
	/// </summary>
	
	public final WordsDetectionSettings getWordsDetectionSettings() {
		// A returned handle of 0 means the native side has no such group, and the method returns
		// null instead of wrapping it, so callers must check before calling setters on the result.
		long nativeHandle = DocumentSettingsNative.GetWordsDetectionSettingsNative(mHandle);
		// Each nonzero result builds a new wrapper through the deprecated handle constructor,
		// which registers a Close for that handle, so two calls give two distinct wrapper objects,
		// each with its own Close registered.
		return nativeHandle == 0 ? null :new WordsDetectionSettings(nativeHandle);
	}
	
	
	public final VisionSettings getVisionSettings() {
		long nativeHandle = DocumentSettingsNative.GetVisionSettingsNative(mHandle);
		// Follows the same pattern as the words-detection getter, and only the native getter and
		// wrapper class differ, so adding a group means adding both a native declaration and a
		// method of this shape.
		return nativeHandle == 0 ? null :new VisionSettings(nativeHandle);
	}
	
	
	public final VisionDescriptorSettings getVisionDescriptorSettings() {
		long nativeHandle = DocumentSettingsNative.GetVisionDescriptorSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new VisionDescriptorSettings(nativeHandle);
	}
	
	
	public final TableRecognitionSettings getTableRecognitionSettings() {
		long nativeHandle = DocumentSettingsNative.GetTableRecognitionSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new TableRecognitionSettings(nativeHandle);
	}
	
	
	public final SegmenterSettings getSegmenterSettings() {
		long nativeHandle = DocumentSettingsNative.GetSegmenterSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new SegmenterSettings(nativeHandle);
	}
	
	
	public final ReadingOrderSettings getReadingOrderSettings() {
		long nativeHandle = DocumentSettingsNative.GetReadingOrderSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new ReadingOrderSettings(nativeHandle);
	}
	
	
	public final OpenAIPictureAltSettings getOpenAIPictureAltSettings() {
		long nativeHandle = DocumentSettingsNative.GetOpenAIPictureAltSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new OpenAIPictureAltSettings(nativeHandle);
	}
	
	
	public final OpenAILanguagesDetectionSettings getOpenAILanguagesDetectionSettings() {
		long nativeHandle = DocumentSettingsNative.GetOpenAILanguagesDetectionSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new OpenAILanguagesDetectionSettings(nativeHandle);
	}
	
	
	public final OpenAIApiEndpointSettings getOpenAIApiEndpointSettings() {
		long nativeHandle = DocumentSettingsNative.GetOpenAIApiEndpointSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new OpenAIApiEndpointSettings(nativeHandle);
	}
	
	
	public final OcrSettings getOcrSettings() {
		long nativeHandle = DocumentSettingsNative.GetOcrSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new OcrSettings(nativeHandle);
	}
	
	
	public final InferenceLayoutSettings getInferenceLayoutSettings() {
		long nativeHandle = DocumentSettingsNative.GetInferenceLayoutSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new InferenceLayoutSettings(nativeHandle);
	}
	
	
	public final HandwritingSettings getHandwritingSettings() {
		long nativeHandle = DocumentSettingsNative.GetHandwritingSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new HandwritingSettings(nativeHandle);
	}
	
	
	public final FormRecognitionSettings getFormRecognitionSettings() {
		long nativeHandle = DocumentSettingsNative.GetFormRecognitionSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new FormRecognitionSettings(nativeHandle);
	}
	
	
	public final FormLabelingSettings getFormLabelingSettings() {
		long nativeHandle = DocumentSettingsNative.GetFormLabelingSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new FormLabelingSettings(nativeHandle);
	}
	
	
	public final FinalizerSettings getFinalizerSettings() {
		long nativeHandle = DocumentSettingsNative.GetFinalizerSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new FinalizerSettings(nativeHandle);
	}
	
	
	public final DocumentLayoutJsonExportSettings getDocumentLayoutJsonExportSettings() {
		long nativeHandle = DocumentSettingsNative.GetDocumentLayoutJsonExportSettingsNative(mHandle);
		// The returned wrapper exposes content and format as enums backed by integer ids.
		return nativeHandle == 0 ? null :new DocumentLayoutJsonExportSettings(nativeHandle);
	}
	
	
	public final DeskewSettings getDeskewSettings() {
		long nativeHandle = DocumentSettingsNative.GetDeskewSettingsNative(mHandle);
		// The returned wrapper reaches the deskew switch, inverse mode, skew tolerance and
		// binarization method name.
		return nativeHandle == 0 ? null :new DeskewSettings(nativeHandle);
	}
	
	
	public final CustomVlmApiSettings getCustomVlmApiSettings() {
		long nativeHandle = DocumentSettingsNative.GetCustomVlmApiSettingsNative(mHandle);
		// The returned wrapper holds endpoint, key, model, sampling, streaming, batching and
		// concurrency values for a VLM provider.
		return nativeHandle == 0 ? null :new CustomVlmApiSettings(nativeHandle);
	}
	
	
	public final ContentExtractionSettings getContentExtractionSettings() {
		long nativeHandle = DocumentSettingsNative.GetContentExtractionSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new ContentExtractionSettings(nativeHandle);
	}
	
	
	public final ClaudeApiSettings getClaudeApiSettings() {
		long nativeHandle = DocumentSettingsNative.GetClaudeApiSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new ClaudeApiSettings(nativeHandle);
	}
	
	
	public final AiProcessingSettings getAiProcessingSettings() {
		long nativeHandle = DocumentSettingsNative.GetAiProcessingSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new AiProcessingSettings(nativeHandle);
	}
	
	
	public final AiAugmenterSettings getAiAugmenterSettings() {
		long nativeHandle = DocumentSettingsNative.GetAiAugmenterSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new AiAugmenterSettings(nativeHandle);
	}
	
	
	public final WordSettings getWordSettings() {
		long nativeHandle = DocumentSettingsNative.GetWordSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new WordSettings(nativeHandle);
	}
	
	
	public final TiffSettings getTiffSettings() {
		long nativeHandle = DocumentSettingsNative.GetTiffSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new TiffSettings(nativeHandle);
	}
	
	
	public final SpreadsheetSettings getSpreadsheetSettings() {
		long nativeHandle = DocumentSettingsNative.GetSpreadsheetSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new SpreadsheetSettings(nativeHandle);
	}
	
	
	public final PresentationSettings getPresentationSettings() {
		long nativeHandle = DocumentSettingsNative.GetPresentationSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new PresentationSettings(nativeHandle);
	}
	
	
	public final PdfSettings getPdfSettings() {
		long nativeHandle = DocumentSettingsNative.GetPdfSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new PdfSettings(nativeHandle);
	}
	
	
	public final PdfPageSettings getPdfPageSettings() {
		long nativeHandle = DocumentSettingsNative.GetPdfPageSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new PdfPageSettings(nativeHandle);
	}
	
	
	public final MarkdownSettings getMarkdownSettings() {
		long nativeHandle = DocumentSettingsNative.GetMarkdownSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new MarkdownSettings(nativeHandle);
	}
	
	
	public final JpegSettings getJpegSettings() {
		long nativeHandle = DocumentSettingsNative.GetJpegSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new JpegSettings(nativeHandle);
	}
	
	
	public final Jbig2Settings getJbig2Settings() {
		long nativeHandle = DocumentSettingsNative.GetJbig2SettingsNative(mHandle);
		return nativeHandle == 0 ? null :new Jbig2Settings(nativeHandle);
	}
	
	
	public final InstantJsonSettings getInstantJsonSettings() {
		long nativeHandle = DocumentSettingsNative.GetInstantJsonSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new InstantJsonSettings(nativeHandle);
	}
	
	
	public final ImageSettings getImageSettings() {
		long nativeHandle = DocumentSettingsNative.GetImageSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new ImageSettings(nativeHandle);
	}
	
	
	public final HtmlSettings getHtmlSettings() {
		long nativeHandle = DocumentSettingsNative.GetHtmlSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new HtmlSettings(nativeHandle);
	}
	
	
	public final EmailSettings getEmailSettings() {
		long nativeHandle = DocumentSettingsNative.GetEmailSettingsNative(mHandle);
		// The returned EmailSettings exposes only a language string.
		return nativeHandle == 0 ? null :new EmailSettings(nativeHandle);
	}
	
	
	public final CadSettings getCadSettings() {
		long nativeHandle = DocumentSettingsNative.GetCadSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new CadSettings(nativeHandle);
	}
	
	
	public final OpenSettings getOpenSettings() {
		long nativeHandle = DocumentSettingsNative.GetOpenSettingsNative(mHandle);
		return nativeHandle == 0 ? null :new OpenSettings(nativeHandle);
	}
	
	
	public final ConversionSettings getConversionSettings() {
		long nativeHandle = DocumentSettingsNative.GetConversionSettingsNative(mHandle);
		// Also wraps a nonzero handle without caching, so a caller that wants to reuse the same
		// wrapper has to keep the returned reference.
		return nativeHandle == 0 ? null :new ConversionSettings(nativeHandle);
	}
	
	
	public DocumentSettings() {
		// Init creates a fresh native object, and the delegated handle constructor registers its
		// Close, so a default-constructed instance goes through the same cleanup path as a wrapped
		// handle.
		this(DocumentSettingsNative.Init());
	}
	
	
	@Deprecated(since = "1.0", forRemoval = true)
	public DocumentSettings (long handle) {
		mHandle = handle;
		var targetId = mHandle;
		// The lambda captures the local copy rather than mHandle, so it holds only the number and
		// no reference to this instance.
		$.NativeReferenceManager.Register(this, () -> DocumentSettingsNative.Close(targetId));
	}
	
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		// Returns the raw handle while the instance keeps its Close registration for it.
		return mHandle;
	}
	
	/**
	 * Holds every JNI entry point for this class; because they are private and static, only
	 * DocumentSettings calls them, and each takes the owning handle first.
	 */
	private static class DocumentSettingsNative {
		
		private static native void LoadStringNative(long handle, String settingsFileName);
		
		private static native void ExportStringNative(long handle, String settingsFileName);
		
		/**
		 * Each group getter below returns a raw handle, and the Java methods read 0 as an absent
		 * group.
		 */
		private static native long GetWordsDetectionSettingsNative(long handle);
		
		private static native long GetVisionSettingsNative(long handle);
		
		private static native long GetVisionDescriptorSettingsNative(long handle);
		
		private static native long GetTableRecognitionSettingsNative(long handle);
		
		private static native long GetSegmenterSettingsNative(long handle);
		
		private static native long GetReadingOrderSettingsNative(long handle);
		
		private static native long GetOpenAIPictureAltSettingsNative(long handle);
		
		private static native long GetOpenAILanguagesDetectionSettingsNative(long handle);
		
		private static native long GetOpenAIApiEndpointSettingsNative(long handle);
		
		private static native long GetOcrSettingsNative(long handle);
		
		private static native long GetInferenceLayoutSettingsNative(long handle);
		
		private static native long GetHandwritingSettingsNative(long handle);
		
		private static native long GetFormRecognitionSettingsNative(long handle);
		
		private static native long GetFormLabelingSettingsNative(long handle);
		
		private static native long GetFinalizerSettingsNative(long handle);
		
		/**
		 * Feeds getDocumentLayoutJsonExportSettings, whose wrapper then registers Close for the
		 * handle returned here.
		 */
		private static native long GetDocumentLayoutJsonExportSettingsNative(long handle);
		
		private static native long GetDeskewSettingsNative(long handle);
		
		private static native long GetCustomVlmApiSettingsNative(long handle);
		
		private static native long GetContentExtractionSettingsNative(long handle);
		
		private static native long GetClaudeApiSettingsNative(long handle);
		
		private static native long GetAiProcessingSettingsNative(long handle);
		
		private static native long GetAiAugmenterSettingsNative(long handle);
		
		private static native long GetWordSettingsNative(long handle);
		
		private static native long GetTiffSettingsNative(long handle);
		
		private static native long GetSpreadsheetSettingsNative(long handle);
		
		private static native long GetPresentationSettingsNative(long handle);
		
		private static native long GetPdfSettingsNative(long handle);
		
		private static native long GetPdfPageSettingsNative(long handle);
		
		private static native long GetMarkdownSettingsNative(long handle);
		
		private static native long GetJpegSettingsNative(long handle);
		
		private static native long GetJbig2SettingsNative(long handle);
		
		private static native long GetInstantJsonSettingsNative(long handle);
		
		private static native long GetImageSettingsNative(long handle);
		
		private static native long GetHtmlSettingsNative(long handle);
		
		private static native long GetEmailSettingsNative(long handle);
		
		private static native long GetCadSettingsNative(long handle);
		
		private static native long GetOpenSettingsNative(long handle);
		
		private static native long GetConversionSettingsNative(long handle);
		
		/**
		 * Returns the handle of a newly created native object and is used only by the no-argument
		 * constructor.
		 */
		private static native long Init();
		
		/**
		 * Referenced only from the cleanup lambda registered in the handle constructor.
		 */
		private static native void Close(long handle);
	}
}
