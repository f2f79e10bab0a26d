package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.types.Color;

/** Represents a push button field shown in the current document. */
public  final class PdfPushButtonField extends PdfFormField {

	static {
		try {
			// Loads the native library once at class initialization. Any failure makes the class
			// unusable.
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception exc) {
			throw new RuntimeException("Failed to initialize PdfPushButtonField", exc);
		}
	}

	// Native methods
	private static class PdfPushButtonFieldNative {
		private static native String GetCaptionNative(
			long handle);

		private static native void SetCaptionStringNative(
			long handle,
			String value);

		private static native String GetFontNameNative(
			long handle);

		private static native void SetFontNameStringNative(
			long handle,
			String value);

		private static native float GetFontSizeNative(
			long handle);

		private static native void SetFontSizeSingleNative(
			long handle,
			float value);

		private static native long GetFontColorNative(
			long handle);

		private static native void SetFontColorColorNative(
			long handle,
			long valueHandle);

		private static native long GetBackgroundColorNative(
			long handle);

		private static native void SetBackgroundColorColorNative(
			long handle,
			long valueHandle);

		private static native long GetBorderColorNative(
			long handle);

		private static native void SetBorderColorColorNative(
			long handle,
			long valueHandle);

		private static native long Init();
		private static native void Close(long handle);
	}

	/** Gets the text that will be displayed on the button.  */
	public  final String getCaption() {
		// Read from the native field each call; the caption is not cached here.
		return PdfPushButtonFieldNative.GetCaptionNative(mHandle);
	}

	/** Sets the text that will be displayed on the button.
	
	@param value 
	<para>The new button text.
	</para>
	 */
	public  final void setCaption(final String value) {
		// The text is passed through without any local null or length check.
		PdfPushButtonFieldNative.SetCaptionStringNative(mHandle, value);
	}

	/** Gets the font name used to render the button text.  */
	public  final String getFontName() {
		return PdfPushButtonFieldNative.GetFontNameNative(mHandle);
	}

	/** Sets the font name used to render the button text.
	
	@param value 
	The new font name.
	 */
	public  final void setFontName(final String value) {
		// The name is passed through with no local check that such a font exists.
		PdfPushButtonFieldNative.SetFontNameStringNative(mHandle, value);
	}

	/** Gets the font size used to render the button text.  */
	public  final float getFontSize() {
		// Returned in whatever unit the native side stores.
		return PdfPushButtonFieldNative.GetFontSizeNative(mHandle);
	}

	/** Sets the font size used to render the button text.  */
	public  final void setFontSize(final float value) {
		// The float is passed unchanged. No range check is made here, including for zero or
		// negative sizes.
		PdfPushButtonFieldNative.SetFontSizeSingleNative(mHandle, value);
	}

	/** Gets the color used for rendering the fonts.  */
	public  final Color getFontColor() {
		long handle = PdfPushButtonFieldNative.GetFontColorNative(mHandle);
		// A zero handle is returned as null, so callers must check for null before using
		// the font color.
		return handle == 0 ? null : new Color(handle);
	}

	/** Sets the color used for rendering the fonts.
	
	@param value 
	The new color.{@code value} cannot be null.
	 */
	public  final void setFontColor(final Color value) {
		// value.$id() dereferences the argument, so a null color throws a NullPointerException
		// before any native call.
		PdfPushButtonFieldNative.SetFontColorColorNative(mHandle, value.$id());
	}

	/** Gets the background color of a button.  */
	public  final Color getBackgroundColor() {
		long handle = PdfPushButtonFieldNative.GetBackgroundColorNative(mHandle);
		// A zero handle gives null, the same as for the font color.
		return handle == 0 ? null : new Color(handle);
	}

	/** Sets the background color of a button.
	
	@param value 
	The new color.{@code value} cannot be null.
	 */
	public  final void setBackgroundColor(final Color value) {
		// Null is rejected by the NullPointerException from value.$id().
		PdfPushButtonFieldNative.SetBackgroundColorColorNative(mHandle, value.$id());
	}

	/** Gets the border color of a button.  */
	public  final Color getBorderColor() {
		long handle = PdfPushButtonFieldNative.GetBorderColorNative(mHandle);
		// A zero handle gives null.
		return handle == 0 ? null : new Color(handle);
	}

	/** Sets the border color of a button.
	
	@param value 
	The new color.{@code value} cannot be null.
	 */
	public  final void setBorderColor(final Color value) {
		// A null color fails on value.$id() before reaching native code.
		PdfPushButtonFieldNative.SetBorderColorColorNative(mHandle, value.$id());
	}

	/** Initializes a new instance of the PdfPushButtonField class.
	 */
	public PdfPushButtonField() {
		// Creates the native button, then delegates so that cleanup is registered once in
		// PdfFormField.
		this(PdfPushButtonFieldNative.Init());
	}

	/** Initializes a new instance of the PdfPushButtonField class.
	
	@param handle 
	 */
	@Deprecated(since="1.0", forRemoval=true)
	public PdfPushButtonField(final long handle) {
		// The base constructor stores the handle and registers its release.
		super(handle);
	}

}
