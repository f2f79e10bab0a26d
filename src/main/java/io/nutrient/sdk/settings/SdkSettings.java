/*
 * Gives Java access to SDK-wide settings held in native code. Four methods move settings in and
 * out as strings: the instance pair sends this object's handle along with a JSON string or a
 * location, while the static load and export send only the string. Each of the 38 static getters
 * asks native code for the handle of one settings group and wraps it in the matching Java class,
 * returning null when the handle is 0. An instance owns one handle in mHandle, created by Init or
 * passed to the handle constructor, and the handle constructor also registers Close for it.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/**
 * A class with which you can adjust various settings of the SDK.
 */
public final class SdkSettings {

	/**
	 * Nothing is parsed, checked or caught here; the JSON string goes straight to native code
	 * together with this object's handle.
	 */
	public final void loadInstance(final String json) {
		SdkSettingsNative.LoadInstanceStringNative(mHandle, json);
	}

	/**
	 * Sends the location string with this object's handle; the method returns void, so the Java
	 * side gets no result from the write.
	 */
	public final void exportInstance(final String location) {
		SdkSettingsNative.ExportInstanceStringNative(mHandle, location);
	}

	/**
	 * Static counterpart of loadInstance. It needs no SdkSettings object, because native code
	 * receives only the string and no handle.
	 */
	public final static void load(final String json) {
		SdkSettingsNative.LoadStringNative(json);
	}

	/**
	 * Static counterpart of exportInstance; again only the location string is sent, with no
	 * handle.
	 */
	public final static void export(final String location) {
		SdkSettingsNative.ExportStringNative(location);
	}

	/**
	 * Same pattern as every static getter below. The native call returns a handle, and 0 means
	 * there is no object, so the method returns null and callers must check for it. Any other
	 * value is wrapped in a new AiAugmenterSettings built from that handle. Two calls therefore
	 * give two distinct Java objects, even when native code returns the same handle both times.
	 */
	public final static AiAugmenterSettings getAiAugmenterSettings() {
		final long result = SdkSettingsNative.GetAiAugmenterSettingsNative();
		// Only 0 is treated as absent; any other value is passed to the constructor as given.
		if (result == 0)
			return null;
		else
			return new AiAugmenterSettings(result);
	}

	public final static AiProcessingSettings getAiProcessingSettings() {
		final long result = SdkSettingsNative.GetAiProcessingSettingsNative();
		if (result == 0)
			return null;
		else
			return new AiProcessingSettings(result);
	}

	public final static CadSettings getCadSettings() {
		final long result = SdkSettingsNative.GetCadSettingsNative();
		if (result == 0)
			return null;
		else
			return new CadSettings(result);
	}

	public final static ClaudeApiSettings getClaudeApiSettings() {
		final long result = SdkSettingsNative.GetClaudeApiSettingsNative();
		if (result == 0)
			return null;
		else
			return new ClaudeApiSettings(result);
	}

	public final static ContentExtractionSettings getContentExtractionSettings() {
		final long result = SdkSettingsNative.GetContentExtractionSettingsNative();
		if (result == 0)
			return null;
		else
			return new ContentExtractionSettings(result);
	}

	/**
	 * Same 0-to-null rule. Each call constructs a new ConversionSettings from the returned handle.
	 */
	public final static ConversionSettings getConversionSettings() {
		final long result = SdkSettingsNative.GetConversionSettingsNative();
		if (result == 0)
			return null;
		else
			return new ConversionSettings(result);
	}

	public final static CustomVlmApiSettings getCustomVlmApiSettings() {
		final long result = SdkSettingsNative.GetCustomVlmApiSettingsNative();
		if (result == 0)
			return null;
		else
			return new CustomVlmApiSettings(result);
	}

	public final static DeskewSettings getDeskewSettings() {
		final long result = SdkSettingsNative.GetDeskewSettingsNative();
		if (result == 0)
			return null;
		else
			return new DeskewSettings(result);
	}

	public final static DocumentLayoutJsonExportSettings getDocumentLayoutJsonExportSettings() {
		final long result = SdkSettingsNative.GetDocumentLayoutJsonExportSettingsNative();
		if (result == 0)
			return null;
		else
			return new DocumentLayoutJsonExportSettings(result);
	}

	public final static EmailSettings getEmailSettings() {
		final long result = SdkSettingsNative.GetEmailSettingsNative();
		if (result == 0)
			return null;
		else
			return new EmailSettings(result);
	}

	public final static FinalizerSettings getFinalizerSettings() {
		final long result = SdkSettingsNative.GetFinalizerSettingsNative();
		if (result == 0)
			return null;
		else
			return new FinalizerSettings(result);
	}

	public final static FormLabelingSettings getFormLabelingSettings() {
		final long result = SdkSettingsNative.GetFormLabelingSettingsNative();
		if (result == 0)
			return null;
		else
			return new FormLabelingSettings(result);
	}

	public final static FormRecognitionSettings getFormRecognitionSettings() {
		final long result = SdkSettingsNative.GetFormRecognitionSettingsNative();
		if (result == 0)
			return null;
		else
			return new FormRecognitionSettings(result);
	}

	public final static HandwritingSettings getHandwritingSettings() {
		final long result = SdkSettingsNative.GetHandwritingSettingsNative();
		if (result == 0)
			return null;
		else
			return new HandwritingSettings(result);
	}

	public final static HtmlSettings getHtmlSettings() {
		final long result = SdkSettingsNative.GetHtmlSettingsNative();
		if (result == 0)
			return null;
		else
			return new HtmlSettings(result);
	}

	public final static ImageSettings getImageSettings() {
		final long result = SdkSettingsNative.GetImageSettingsNative();
		if (result == 0)
			return null;
		else
			return new ImageSettings(result);
	}

	public final static InferenceLayoutSettings getInferenceLayoutSettings() {
		final long result = SdkSettingsNative.GetInferenceLayoutSettingsNative();
		if (result == 0)
			return null;
		else
			return new InferenceLayoutSettings(result);
	}

	public final static InstantJsonSettings getInstantJsonSettings() {
		final long result = SdkSettingsNative.GetInstantJsonSettingsNative();
		if (result == 0)
			return null;
		else
			return new InstantJsonSettings(result);
	}

	public final static Jbig2Settings getJbig2Settings() {
		final long result = SdkSettingsNative.GetJbig2SettingsNative();
		if (result == 0)
			return null;
		else
			return new Jbig2Settings(result);
	}

	public final static JpegSettings getJpegSettings() {
		final long result = SdkSettingsNative.GetJpegSettingsNative();
		if (result == 0)
			return null;
		else
			return new JpegSettings(result);
	}

	public final static MarkdownSettings getMarkdownSettings() {
		final long result = SdkSettingsNative.GetMarkdownSettingsNative();
		if (result == 0)
			return null;
		else
			return new MarkdownSettings(result);
	}

	/**
	 * Same rule for OcrSettings: null on a 0 handle, otherwise a newly constructed wrapper.
	 */
	public final static OcrSettings getOcrSettings() {
		final long result = SdkSettingsNative.GetOcrSettingsNative();
		if (result == 0)
			return null;
		else
			return new OcrSettings(result);
	}

	public final static OpenAIApiEndpointSettings getOpenAIApiEndpointSettings() {
		final long result = SdkSettingsNative.GetOpenAIApiEndpointSettingsNative();
		if (result == 0)
			return null;
		else
			return new OpenAIApiEndpointSettings(result);
	}

	public final static OpenAILanguagesDetectionSettings getOpenAILanguagesDetectionSettings() {
		final long result = SdkSettingsNative.GetOpenAILanguagesDetectionSettingsNative();
		if (result == 0)
			return null;
		else
			return new OpenAILanguagesDetectionSettings(result);
	}

	public final static OpenAIPictureAltSettings getOpenAIPictureAltSettings() {
		final long result = SdkSettingsNative.GetOpenAIPictureAltSettingsNative();
		if (result == 0)
			return null;
		else
			return new OpenAIPictureAltSettings(result);
	}

	public final static OpenSettings getOpenSettings() {
		final long result = SdkSettingsNative.GetOpenSettingsNative();
		if (result == 0)
			return null;
		else
			return new OpenSettings(result);
	}

	/**
	 * PdfPageSettings(long) stores the handle and registers a Close action for it with
	 * NativeReferenceManager. Each wrapper returned here goes through that registration.
	 */
	public final static PdfPageSettings getPdfPageSettings() {
		final long result = SdkSettingsNative.GetPdfPageSettingsNative();
		if (result == 0)
			return null;
		else
			return new PdfPageSettings(result);
	}

	/**
	 * The returned PdfSettings reads and writes through the handle it holds on every accessor
	 * call. Changes made through it therefore act on the native object that this handle names.
	 */
	public final static PdfSettings getPdfSettings() {
		final long result = SdkSettingsNative.GetPdfSettingsNative();
		if (result == 0)
			return null;
		else
			return new PdfSettings(result);
	}

	/**
	 * PresentationSettings exposes no accessors besides $id(), so the object returned here only
	 * carries the handle.
	 */
	public final static PresentationSettings getPresentationSettings() {
		final long result = SdkSettingsNative.GetPresentationSettingsNative();
		if (result == 0)
			return null;
		else
			return new PresentationSettings(result);
	}

	/**
	 * The returned ReadingOrderSettings reads and writes its dilation threshold and text direction
	 * on the native object behind this handle.
	 */
	public final static ReadingOrderSettings getReadingOrderSettings() {
		final long result = SdkSettingsNative.GetReadingOrderSettingsNative();
		if (result == 0)
			return null;
		else
			return new ReadingOrderSettings(result);
	}

	public final static SegmenterSettings getSegmenterSettings() {
		final long result = SdkSettingsNative.GetSegmenterSettingsNative();
		if (result == 0)
			return null;
		else
			return new SegmenterSettings(result);
	}

	public final static SpreadsheetSettings getSpreadsheetSettings() {
		final long result = SdkSettingsNative.GetSpreadsheetSettingsNative();
		if (result == 0)
			return null;
		else
			return new SpreadsheetSettings(result);
	}

	public final static TableRecognitionSettings getTableRecognitionSettings() {
		final long result = SdkSettingsNative.GetTableRecognitionSettingsNative();
		if (result == 0)
			return null;
		else
			return new TableRecognitionSettings(result);
	}

	public final static TiffSettings getTiffSettings() {
		final long result = SdkSettingsNative.GetTiffSettingsNative();
		if (result == 0)
			return null;
		else
			return new TiffSettings(result);
	}

	public final static VisionDescriptorSettings getVisionDescriptorSettings() {
		final long result = SdkSettingsNative.GetVisionDescriptorSettingsNative();
		if (result == 0)
			return null;
		else
			return new VisionDescriptorSettings(result);
	}

	/**
	 * Same 0-to-null rule for VisionSettings, which is a separate getter and native call from
	 * VisionDescriptorSettings above.
	 */
	public final static VisionSettings getVisionSettings() {
		final long result = SdkSettingsNative.GetVisionSettingsNative();
		if (result == 0)
			return null;
		else
			return new VisionSettings(result);
	}

	public final static WordsDetectionSettings getWordsDetectionSettings() {
		final long result = SdkSettingsNative.GetWordsDetectionSettingsNative();
		if (result == 0)
			return null;
		else
			return new WordsDetectionSettings(result);
	}

	/**
	 * Last of the 38 getters, with the same rule: a 0 handle gives null, and any other handle
	 * gives a new WordSettings.
	 */
	public final static WordSettings getWordSettings() {
		final long result = SdkSettingsNative.GetWordSettingsNative();
		if (result == 0)
			return null;
		else
			return new WordSettings(result);
	}

	/**
	 * Holds a value that identifies the instance of this class on the Java managed side.
	 */
	protected long mHandle;

	/**
	 * Create SdkSettings object with default parameters.
	 */
	public SdkSettings() {
		// Init returns a new native handle, which goes to the handle constructor unchanged. That
		// constructor registers Close, so objects built this way are covered too.
		this(SdkSettingsNative.Init());
	}

	static {
		// Loads the native library when the class is initialized, so every static getter and
		// instance method runs only after the load has been attempted. A failure is rethrown as
		// RuntimeException, which makes class initialization fail.
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			throw new RuntimeException("Failed to initialize SdkSettings", e);
		}
	}

	/**
	 * Constructor that allows passing a managed handle to the new instance that needs to be tied with the native
	 * instance.
	 *
	 * @param handle the managed handle to pass.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public SdkSettings(long handle) {
		mHandle = handle;
		// Captures the handle parameter rather than the field, so the registered Close always
		// targets the handle passed here, even if mHandle is later reassigned.
		$.NativeReferenceManager.Register(this, () -> SdkSettingsNative.Close(handle));
	}

	/**
	 * @return Handle value that identifies the instance of this class on the Java managed side.
	 */
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		// This is the handle that loadInstance and exportInstance pass to native code.
		return mHandle;
	}

	/**
	 * Declares the JNI entry points. The two instance calls take a handle and the two static
	 * string calls do not. The 38 getters take no argument and return another class's handle, or
	 * 0. Init and Close manage this class's own handle.
	 */
	private static class SdkSettingsNative {
		private static native void LoadInstanceStringNative(long handle, String json);

		private static native void ExportInstanceStringNative(long handle, String location);

		private static native void LoadStringNative(String json);

		private static native void ExportStringNative(String location);

		private static native long GetAiAugmenterSettingsNative();

		private static native long GetAiProcessingSettingsNative();

		private static native long GetCadSettingsNative();

		private static native long GetClaudeApiSettingsNative();

		private static native long GetContentExtractionSettingsNative();

		private static native long GetConversionSettingsNative();

		private static native long GetCustomVlmApiSettingsNative();

		private static native long GetDeskewSettingsNative();

		private static native long GetDocumentLayoutJsonExportSettingsNative();

		private static native long GetEmailSettingsNative();

		private static native long GetFinalizerSettingsNative();

		private static native long GetFormLabelingSettingsNative();

		private static native long GetFormRecognitionSettingsNative();

		private static native long GetHandwritingSettingsNative();

		private static native long GetHtmlSettingsNative();

		private static native long GetImageSettingsNative();

		private static native long GetInferenceLayoutSettingsNative();

		private static native long GetInstantJsonSettingsNative();

		private static native long GetJbig2SettingsNative();

		private static native long GetJpegSettingsNative();

		private static native long GetMarkdownSettingsNative();

		private static native long GetOcrSettingsNative();

		private static native long GetOpenAIApiEndpointSettingsNative();

		private static native long GetOpenAILanguagesDetectionSettingsNative();

		private static native long GetOpenAIPictureAltSettingsNative();

		private static native long GetOpenSettingsNative();

		private static native long GetPdfPageSettingsNative();

		private static native long GetPdfSettingsNative();

		private static native long GetPresentationSettingsNative();

		private static native long GetReadingOrderSettingsNative();

		private static native long GetSegmenterSettingsNative();

		private static native long GetSpreadsheetSettingsNative();

		private static native long GetTableRecognitionSettingsNative();

		private static native long GetTiffSettingsNative();

		private static native long GetVisionDescriptorSettingsNative();

		private static native long GetVisionSettingsNative();

		private static native long GetWordsDetectionSettingsNative();

		private static native long GetWordSettingsNative();

		/**
		 * Init is the only native method here that creates an SdkSettings handle; the getters
		 * return handles for the other settings classes.
		 */
		private static native long Init();

		private static native void Close(long handle);
	}
}
