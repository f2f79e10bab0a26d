package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.editors.pdf.annotations.PdfWidgetAnnotation;
import io.nutrient.sdk.enums.PdfFormFieldType;
import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;

/** Represents a base class for all form fields shown in the current document. */
public  class PdfFormField {

	static {
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception exc) {
			throw new RuntimeException("Failed to initialize PdfFormField", exc);
		}
	}

	/** Returns a native handle that represents this object. */
	@Deprecated(since="1.0", forRemoval=true)
	public final long $id() {return mHandle;}

	/**
	 * Native handle used by this class and every subclass for each native call. It is set only in
	 * the constructor, and wrappers are never built here for a zero handle.
	 */
	protected long mHandle;

	// Native methods
	private static class PdfFormFieldNative {
		private static native String GetNameNative(
			long handle);

		private static native String GetFullNameNative(
			long handle);

		private static native int GetFieldTypeNative(
			long handle);

		private static native String GetValueNative(
			long handle);

		private static native void SetValueStringNative(
			long handle,
			String value);

		private static native String GetDefaultValueNative(
			long handle);

		private static native boolean GetIsReadOnlyNative(
			long handle);

		private static native void SetIsReadOnlyBooleanNative(
			long handle,
			boolean value);

		private static native boolean GetIsRequiredNative(
			long handle);

		private static native void SetIsRequiredBooleanNative(
			long handle,
			boolean value);

		private static native boolean GetIsTerminalNative(
			long handle);

		private static native long GetParentNative(
			long handle);

		private static native int GetChildCountNative(
			long handle);

		private static native int GetWidgetCountNative(
			long handle);

		private static native long GetChildInt32Native(
			long handle,
			int index);

		private static native long GetWidgetInt32Native(
			long handle,
			int index);

		private static native void RemoveChildAtInt32Native(
			long handle,
			int index);

		private static native long Init();
		private static native void Close(long handle);
	}

	/**
	 * Reads the field type from a raw handle without building a wrapper. This lets
	 * PdfFormFieldCollection choose the subclass first, so only one wrapper is created for the
	 * handle.
	 */
	static PdfFormFieldType getFieldTypeFromHandle(long handle) {
		return PdfFormFieldType.v(PdfFormFieldNative.GetFieldTypeNative(handle));
	}

	/** Gets the name of the form field.  */
	public  String getName() {
		return PdfFormFieldNative.GetNameNative(mHandle);
	}

	/** Gets the full name of the form field.  */
	public  String getFullName() {
		return PdfFormFieldNative.GetFullNameNative(mHandle);
	}

	/** Gets the type of this field.  */
	public  PdfFormFieldType getFieldType() {
		// Maps the native integer to the enum through PdfFormFieldType.v.
		return PdfFormFieldType.v(PdfFormFieldNative.GetFieldTypeNative(mHandle));
	}

	/** Gets the value of the form field.  */
	public  String getValue() {
		return PdfFormFieldNative.GetValueNative(mHandle);
	}

	/** Sets the value of the form field.
	
	@param value 
	The value.
	 */
	public  void setValue(final String value) {
		PdfFormFieldNative.SetValueStringNative(mHandle, value);
	}

	/** Gets the default value of the form field.  */
	public  String getDefaultValue() {
		return PdfFormFieldNative.GetDefaultValueNative(mHandle);
	}

	/** Gets a value indicating whether the form field is read only.  */
	public  boolean getIsReadOnly() {
		return PdfFormFieldNative.GetIsReadOnlyNative(mHandle);
	}

	/** Sets a value indicating whether the form field is read only.
	
	@param value 
	The value.
	 */
	public  void setIsReadOnly(final boolean value) {
		PdfFormFieldNative.SetIsReadOnlyBooleanNative(mHandle, value);
	}

	/** Gets a value indicating whether the form field is required.  */
	public  boolean getIsRequired() {
		return PdfFormFieldNative.GetIsRequiredNative(mHandle);
	}

	/** Sets a value indicating whether the form field is required.
	
	@param value 
	The value.
	 */
	public  void setIsRequired(final boolean value) {
		PdfFormFieldNative.SetIsRequiredBooleanNative(mHandle, value);
	}

	/** Gets a value indicating whether the form field is a terminal node.  */
	public  boolean getIsTerminal() {
		return PdfFormFieldNative.GetIsTerminalNative(mHandle);
	}

	/** Gets the parent field of this field, or null if there is none.  */
	public  PdfFormField getParent() {
		long handle = PdfFormFieldNative.GetParentNative(mHandle);
		// A zero handle means there is no parent and gives null. The parent is always
		// wrapped as the base PdfFormField, so casting it to a subclass such as
		// PdfTextField fails.
		return handle == 0 ? null : new PdfFormField(handle);
	}

	/** Returns the number of child fields of this form field.  */
	public  int getChildCount() {
		// Counts child fields only; widgets are counted separately by getWidgetCount.
		return PdfFormFieldNative.GetChildCountNative(mHandle);
	}

	/** Returns the number of widget annotations associated with this form field.  */
	public  int getWidgetCount() {
		return PdfFormFieldNative.GetWidgetCountNative(mHandle);
	}

	/** Gets the child of the form field at the specified index.
	
	@param index 
	<para>The index of the element to get.
	</para>
	 */
	public  PdfFormField getChild(final int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
		long handle = PdfFormFieldNative.GetChildInt32Native(mHandle, index);
		// Children are likewise wrapped as the base type, never as the typed subclass the
		// collection would pick. A zero handle gives null.
		return handle == 0 ? null : new PdfFormField(handle);
	}

	/** Gets the widget annotation at the specified index.
	
	@param index 
	<para>The index of the element to get.
	</para>
	 */
	public  PdfWidgetAnnotation getWidget(final int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
		long handle = PdfFormFieldNative.GetWidgetInt32Native(mHandle, index);
		// A zero handle gives null. Each call builds a new wrapper object around the
		// handle.
		return handle == 0 ? null : new PdfWidgetAnnotation(handle);
	}

	/** Removes the child form field by the specified index from this form field.
	
	@param index 
	<para>An index of the form field to remove.
	</para>
	 */
	public  void removeChildAt(final int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException, SdkException {
		// The index is checked natively and reported through the SDK's IndexOutOfBoundsException.
		PdfFormFieldNative.RemoveChildAtInt32Native(mHandle, index);
	}

	/** Initializes a new instance of the PdfFormField class.
	 */
	public PdfFormField() {
		this(PdfFormFieldNative.Init());
	}

	/** Initializes a new instance of the PdfFormField class.
	
	@param handle 
	 */
	@Deprecated(since="1.0", forRemoval=true)
	public PdfFormField(final long handle) {
				// The handle must be stored before registration, since the release action is built
				// from it.
				mHandle = handle;
				// The cleanup action captures a copy of the handle, not this object, so it can still be collected.
				final long handleCopy = mHandle;
				// Every wrapper, including each subclass instance and each object made by
				// getParent or getChild, registers its own Close action here.
				$.NativeReferenceManager.Register(this, () -> PdfFormFieldNative.Close(handleCopy));
	}

}
