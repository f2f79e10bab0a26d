package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.types.Color;

/** Represents a check box field shown in the current document. */
public  final class PdfCheckBoxField extends PdfFormField {

	static {
		try {
			// Runs once, when the class is first initialized. None of the native methods below can
			// be called until this load succeeds.
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception exc) {
			// Rethrown unchecked so that a failed load aborts class initialization. Every later
			// use of the class then fails as well.
			throw new RuntimeException("Failed to initialize PdfCheckBoxField", exc);
		}
	}

	// Native methods
	private static class PdfCheckBoxFieldNative {
		private static native String GetOnStateNameNative(
			long handle);

		private static native boolean GetIsCheckedNative(
			long handle);

		private static native void SetIsCheckedBooleanNative(
			long handle,
			boolean value);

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

	/** Gets the name of the on state for the check box.  */
	public  final String getOnStateName() {
		// Returns the on-state name that the native side reports for this box.
		return PdfCheckBoxFieldNative.GetOnStateNameNative(mHandle);
	}

	/** Gets a value indicating whether the check box is checked.  */
	public  final boolean getIsChecked() {
		return PdfCheckBoxFieldNative.GetIsCheckedNative(mHandle);
	}

	/** Sets a value indicating whether the check box to be checked or not.
	
	@param value 
	- true if the check box should be checked; otherwise false.
	 */
	public  final void setIsChecked(final boolean value) {
		// Passes the flag straight to the native field, with no local copy kept.
		PdfCheckBoxFieldNative.SetIsCheckedBooleanNative(mHandle, value);
	}

	/** Gets the background color of this element.  */
	public  final Color getBackgroundColor() {
		long handle = PdfCheckBoxFieldNative.GetBackgroundColorNative(mHandle);
		// A zero handle is returned as null, so callers must check for null before using
		// the color.
		return handle == 0 ? null : new Color(handle);
	}

	/** Sets the background color of this element.
	
	@param value 
	The new color.{@code value} cannot be null.
	 */
	public  final void setBackgroundColor(final Color value) {
		// Calling value.$id() dereferences the argument, so a null color fails here with a
		// NullPointerException before any native call.
		PdfCheckBoxFieldNative.SetBackgroundColorColorNative(mHandle, value.$id());
	}

	/** Gets the border color of this element.  */
	public  final Color getBorderColor() {
		long handle = PdfCheckBoxFieldNative.GetBorderColorNative(mHandle);
		// Same rule as the background color: a zero handle becomes null.
		return handle == 0 ? null : new Color(handle);
	}

	/** Sets the border color of this element.
	
	@param value 
	The new color.{@code value} cannot be null.
	 */
	public  final void setBorderColor(final Color value) {
		PdfCheckBoxFieldNative.SetBorderColorColorNative(mHandle, value.$id());
	}

	/** Initializes a new instance of the PdfCheckBoxField class.
	 */
	public PdfCheckBoxField() {
		// Init creates the native object. The handle constructor then stores it and registers its
		// release through PdfFormField.
		this(PdfCheckBoxFieldNative.Init());
	}

	/** Initializes a new instance of the PdfCheckBoxField class.
	
	@param handle 
	 */
	@Deprecated(since="1.0", forRemoval=true)
	public PdfCheckBoxField(final long handle) {
		// The base constructor stores the handle and registers cleanup; this class adds no state
		// of its own.
		super(handle);
	}

}
