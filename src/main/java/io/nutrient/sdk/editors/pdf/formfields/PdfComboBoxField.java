package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.exceptions.InvalidStateException;
import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;

/** Represents a combo box field shown in the current document. */
public  final class PdfComboBoxField extends PdfFormField {

	static {
		try {
			// Loads the shared native library before any native method of this class is used. A
			// failure makes class initialization fail.
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception exc) {
			throw new RuntimeException("Failed to initialize PdfComboBoxField", exc);
		}
	}

	// Native methods
	private static class PdfComboBoxFieldNative {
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
		// May be read whether or not getHasSelection is true. What comes back with no selection is
		// decided natively.
		return PdfComboBoxFieldNative.GetSelectedValueNative(mHandle);
	}

	/** Sets the value of the currently selected item.
	
	@param value 
	The value to select.
	 */
	public  final void setSelectedValue(final String value) {
		// The value is passed as is, and no local check is made that an item with this value
		// exists.
		PdfComboBoxFieldNative.SetSelectedValueStringNative(mHandle, value);
	}

	/** Gets a value indicating whether there is a selected item (true), or not (false).  */
	public  final boolean getHasSelection() {
		return PdfComboBoxFieldNative.GetHasSelectionNative(mHandle);
	}

	/** Returns the number of items in the combo box field.  */
	public  final int getItemCount() {
		// Read from the native field on every call; nothing is cached here.
		return PdfComboBoxFieldNative.GetItemCountNative(mHandle);
	}

	/** Adds an item to the combo box field.
	
	@param value 
	The value of an item to add.
	 */
	public  final void addItem(final String value) throws InvalidStateException, SdkException {
		// The one-argument form passes only the value. The two-argument form below also passes the
		// display text.
		PdfComboBoxFieldNative.AddItemStringNative(mHandle, value);
	}

	/** Adds an item to the combo box field.
	
	@param value 
	The value of an item to add.
	
	@param text 
	The text of an item to add.
	 */
	public  final void addItem(final String value, final String text) throws InvalidStateException, SdkException {
		PdfComboBoxFieldNative.AddItemStringStringNative(mHandle, value, text);
	}

	/** Removes an item from the combo box field.
	
	@param index 
	The index of the item to remove.
	 */
	public  final void removeItemAt(final int index) throws InvalidStateException,
			io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
		// The index is not range-checked here. Out-of-range input is reported through the SDK's
		// own IndexOutOfBoundsException, not java.lang's.
		PdfComboBoxFieldNative.RemoveItemAtInt32Native(mHandle, index);
	}

	/** Initializes a new instance of the PdfComboBoxField class.
	 */
	public PdfComboBoxField() {
		// Creates a fresh native field, then delegates so that cleanup is registered once in
		// PdfFormField.
		this(PdfComboBoxFieldNative.Init());
	}

	/** Initializes a new instance of the PdfComboBoxField class.
	
	@param handle 
	 */
	@Deprecated(since="1.0", forRemoval=true)
	public PdfComboBoxField(final long handle) {
		// The handle is stored and cleanup is registered by the base constructor.
		super(handle);
	}

}
