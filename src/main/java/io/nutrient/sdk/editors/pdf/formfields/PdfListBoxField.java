package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.exceptions.InvalidStateException;
import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;

/** Represents a list box field shown in the current document. */
public  final class PdfListBoxField extends PdfFormField {

	static {
		try {
			// Loads the native library on first use of the class. A failure aborts class
			// initialization.
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception exc) {
			throw new RuntimeException("Failed to initialize PdfListBoxField", exc);
		}
	}

	// Native methods
	private static class PdfListBoxFieldNative {
		private static native String GetSelectedValueNative(
			long handle);

		private static native void SetSelectedValueStringNative(
			long handle,
			String value);

		private static native boolean GetHasSelectionNative(
			long handle);

		private static native int GetItemCountNative(
			long handle);

		private static native void AddItemStringNative(
			long handle,
			String value);

		private static native void AddItemStringStringNative(
			long handle,
			String value,
			String text);

		private static native void RemoveItemAtInt32Native(
			long handle,
			int index);

		private static native long Init();
		private static native void Close(long handle);
	}

	/** Gets the value of the currently selected item.  */
	public  final String getSelectedValue() {
		// Read natively each time. Use getHasSelection to tell whether anything is selected.
		return PdfListBoxFieldNative.GetSelectedValueNative(mHandle);
	}

	/** Sets the value of the currently selected item.
	
	@param value 
	The value to select.
	 */
	public  final void setSelectedValue(final String value) {
		// Passed through without any local check that an item with this value exists.
		PdfListBoxFieldNative.SetSelectedValueStringNative(mHandle, value);
	}

	/** Gets a value indicating whether there is a selected item in the list box field.  */
	public  final boolean getHasSelection() {
		return PdfListBoxFieldNative.GetHasSelectionNative(mHandle);
	}

	/** Returns the number of items in the list box field.  */
	public  final int getItemCount() {
		// Read natively each time, so it reflects the items added and removed below.
		return PdfListBoxFieldNative.GetItemCountNative(mHandle);
	}

	/** Adds an item to the list box field.
	
	@param value 
	The value of an item to add.
	 */
	public  final void addItem(final String value) throws InvalidStateException, SdkException {
		// Adds by value only. The overload below also supplies the display text.
		PdfListBoxFieldNative.AddItemStringNative(mHandle, value);
	}

	/** Adds an item to the list box field.
	
	@param value 
	The value of an item to add.
	
	@param text 
	The text of an item to add.
	 */
	public  final void addItem(final String value, final String text) throws InvalidStateException, SdkException {
		// Both strings are passed through unchanged to the native field.
		PdfListBoxFieldNative.AddItemStringStringNative(mHandle, value, text);
	}

	/** Removes an item from the list box field.
	
	@param index 
	The index of the item to remove.
	 */
	public  final void removeItemAt(final int index) throws InvalidStateException,
			io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
		// The index is not checked here. A bad index is reported by the SDK's
		// IndexOutOfBoundsException, declared above.
		PdfListBoxFieldNative.RemoveItemAtInt32Native(mHandle, index);
	}

	/** Initializes a new instance of the PdfListBoxField class.
	 */
	public PdfListBoxField() {
		// Init creates the native list box, and the handle constructor registers its release in
		// PdfFormField.
		this(PdfListBoxFieldNative.Init());
	}

	/** Initializes a new instance of the PdfListBoxField class.
	
	@param handle 
	 */
	@Deprecated(since="1.0", forRemoval=true)
	public PdfListBoxField(final long handle) {
		// Only the base class stores the handle and registers cleanup.
		super(handle);
	}

}
