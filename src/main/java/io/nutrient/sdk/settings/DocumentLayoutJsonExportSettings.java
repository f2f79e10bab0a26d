/*
 * Stores the JSON export's content and format choices in a native object addressed by mHandle.
 * Setters pass each enum's integer id across JNI, and getters map the returned id back through the
 * enum's v method, so Java never holds the values itself. Both constructors end in the handle
 * constructor, which registers Close for the handle.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.JsonExportContent;
import io.nutrient.sdk.enums.JsonExportFormat;
import io.nutrient.sdk.internal.$;

/// <summary>
/// Represents settings for JSON export.
/// </summary>
public final class DocumentLayoutJsonExportSettings {
	static {
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			throw new RuntimeException("Failed to initialize DocumentLayoutJsonExportSettings", e);
		}
	}

	protected long mHandle;

	/// <summary>
	/// Gets the content of the JSON.
	/// </summary>
	public final JsonExportContent getContent() {
		// JsonExportContent.v converts whatever id the native side holds; for a value set through
		// setContent, that id is the one value.$id() produced.
		return JsonExportContent.v(DocumentLayoutJsonExportSettingsNative.GetContentNative(mHandle));
	}
	
	/// <summary>
	/// Sets the content of the JSON.
	/// </summary>
	public final void setContent(JsonExportContent value) {
		// A null value throws NullPointerException at value.$id() before native code is reached.
		DocumentLayoutJsonExportSettingsNative.SetContentJsonExportContentNative(mHandle, value.$id());
	}
	
	/// <summary>
	/// Gets Json export format.
	/// </summary>
	public final JsonExportFormat getFormat() {
		return JsonExportFormat.v(DocumentLayoutJsonExportSettingsNative.GetFormatNative(mHandle));
	}
	
	/// <summary>
	/// Sets Json export format.
	/// </summary>
	public final void setFormat(JsonExportFormat value) {
		DocumentLayoutJsonExportSettingsNative.SetFormatJsonExportFormatNative(mHandle, value.$id());
	}
	
	
	public DocumentLayoutJsonExportSettings() {
		this(DocumentLayoutJsonExportSettingsNative.Init());
	}
	
	
	@Deprecated(since = "1.0", forRemoval = true)
	public DocumentLayoutJsonExportSettings (long handle) {
		mHandle = handle;
		// Copying the handle into a local keeps this instance out of what the cleanup lambda
		// captures.
		var targetId = mHandle;
		$.NativeReferenceManager.Register(this, () -> DocumentLayoutJsonExportSettingsNative.Close(targetId));
	}
	
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		return mHandle;
	}
	
	private static class DocumentLayoutJsonExportSettingsNative {
		private static native int GetContentNative(long handle);
		
		private static native void SetContentJsonExportContentNative(long handle, int jsonExportContent);
		
		private static native int GetFormatNative(long handle);
		
		private static native void SetFormatJsonExportFormatNative(long handle, int jsonExportFormat);
		
		private static native long Init();
		
		private static native void Close(long handle);
	}
}
