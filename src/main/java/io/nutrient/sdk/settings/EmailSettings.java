/*
 * Keeps the language used for email conversion in a native object and reads or writes it through
 * JNI calls keyed by mHandle.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

/// <summary>
/// Represents settings for EMAIL DTOs.
/// </summary>
public final class EmailSettings {
	static {
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception e) {
			throw new RuntimeException("Failed to initialize EmailSettings", e);
		}
	}

	protected long mHandle;

	/// <summary>
	/// Gets Email Conversion language.
	/// </summary>
	
	public final String getLanguage() {
		return EmailSettingsNative.GetLanguageNative(mHandle);
	}
	
	/// <summary>
	/// Sets Email Conversion language.
	/// </summary>
	
	public final void setLanguage(String value) {
		// The string goes to the native side unchecked, and a null value is not rejected here.
		EmailSettingsNative.SetLanguageStringNative(mHandle, value);
	}
	
	
	public EmailSettings() {
		// Init creates the native object first, and the handle constructor then registers its
		// release.
		this(EmailSettingsNative.Init());
	}
	
	
	@Deprecated(since = "1.0", forRemoval = true)
	public EmailSettings (long handle) {
		mHandle = handle;
		var targetId = mHandle;
		// Close captures the copied targetId, not this, so the cleanup lambda never refers back to
		// the wrapper.
		$.NativeReferenceManager.Register(this, () -> EmailSettingsNative.Close(targetId));
	}
	
	@Deprecated(since = "1.0", forRemoval = true)
	public final long $id() {
		return mHandle;
	}
	
	private static class EmailSettingsNative {
		private static native String GetLanguageNative(long handle);
		
		private static native void SetLanguageStringNative(long handle, String language);
		
		private static native long Init();
		
		private static native void Close(long handle);
	}
}
