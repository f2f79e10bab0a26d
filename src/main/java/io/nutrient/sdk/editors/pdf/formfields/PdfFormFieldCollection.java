package io.nutrient.sdk.editors.pdf.formfields;

import io.nutrient.sdk.editors.pdf.pages.PdfPage;
import io.nutrient.sdk.enums.PdfFormFieldType;
import io.nutrient.sdk.exceptions.InvalidLicenseException;
import io.nutrient.sdk.exceptions.InvalidStateException;
import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Represents a collection of form fields in a document. */
public  final class PdfFormFieldCollection implements Iterable<PdfFormField> {

	static {
		try {
			$.Platform.Load("NativeJavaJNI");
		} catch (Exception exc) {
			throw new RuntimeException("Failed to initialize PdfFormFieldCollection", exc);
		}
	}

	/** Returns a native handle that represents this object. */
	@Deprecated(since="1.0", forRemoval=true)
	public final long $id() {return mHandle;}

	/**
	 * Native handle of the collection, set only in the constructor and passed to every native
	 * call.
	 */
	protected long mHandle;

	// Native methods
	private static class PdfFormFieldCollectionNative {
		private static native long FindByFullNameStringNative(
			long handle,
			String fullName);

		private static native long GetEnumeratorNative(
			long handle);

		private static native int GetCountNative(
			long handle);

		private static native void RemoveAtInt32Native(
			long handle,
			int index);

		private static native void ClearNative(
			long handle);

		private static native long AddTextFieldStringPdfPageSingleSingleSingleSingleNative(
			long handle,
			String name,
			long page,
			float x,
			float y,
			float width,
			float height);

		private static native long AddCheckBoxFieldStringPdfPageSingleSingleSingleSingleNative(
			long handle,
			String name,
			long page,
			float x,
			float y,
			float width,
			float height);

		private static native long AddRadioButtonFieldStringStringPdfPageSingleSingleSingleSingleNative(
			long handle,
			String group,
			String value,
			long page,
			float x,
			float y,
			float width,
			float height);

		private static native long AddPushButtonFieldStringPdfPageSingleSingleSingleSingleNative(
			long handle,
			String name,
			long page,
			float x,
			float y,
			float width,
			float height);

		private static native long AddComboBoxFieldStringPdfPageSingleSingleSingleSingleNative(
			long handle,
			String name,
			long page,
			float x,
			float y,
			float width,
			float height);

		private static native long AddListBoxFieldStringPdfPageSingleSingleSingleSingleNative(
			long handle,
			String name,
			long page,
			float x,
			float y,
			float width,
			float height);

		private static native long AddSignatureFieldStringPdfPageSingleSingleSingleSingleNative(
			long handle,
			String name,
			long page,
			float x,
			float y,
			float width,
			float height);

		private static native long GetItemInt32Native(
			long handle,
			int index);

		private static native long Init();
		private static native void Close(long handle);
	}

	/**
	 * Wraps a handle in the subclass matching its native field type. Lookups and indexing
	 * therefore return fields that can be cast to their concrete type.
	 */
	private PdfFormField createTypedElement(final long handle) {
		// A zero handle means nothing was found and is returned as null, before any type lookup
		// touches it.
		if (handle == 0) return null;

		// The type is read from the raw handle, so no throwaway base wrapper is created.
		PdfFormFieldType fieldType = PdfFormField.getFieldTypeFromHandle(handle);
		// Type values without a case here fall through to the plain PdfFormField below.
		switch (fieldType) {
			case Text:
				return new PdfTextField(handle);
			case CheckBox:
				return new PdfCheckBoxField(handle);
			case RadioButton:
				return new PdfRadioButtonField(handle);
			case PushButton:
				return new PdfPushButtonField(handle);
			case ComboBox:
				return new PdfComboBoxField(handle);
			case ListBox:
				return new PdfListBoxField(handle);
			case Signature:
				return new PdfSignatureField(handle);
		}

		// Fallback for any field type not listed in the switch.
		return new PdfFormField(handle);
	}

	public final PdfFormField findByFullName(final String fullName) {
		// Returns the typed field, or null when no field has this full name.
		return createTypedElement(PdfFormFieldCollectionNative.FindByFullNameStringNative(mHandle, fullName));
	}

	/** Returns a native handle of an enumerator over the collection.
	 */
	public final long getEnumerator() {
		// Gives the caller a raw native enumerator handle. iterator() does not use it and walks
		// the collection by index instead.
		return PdfFormFieldCollectionNative.GetEnumeratorNative(mHandle);
	}

	/** Returns the number of elements in the collection.  */
	public final int getCount() {
		// Read natively on each call, so it always reflects adds and removals.
		return PdfFormFieldCollectionNative.GetCountNative(mHandle);
	}

	/** Removes the form field at the specified index from this collection.
	
	@param index 
	<para>The index of the element to remove.
	</para>
	 */
	public final void removeAt(final int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException,
			InvalidStateException, SdkException {
		// The index is not checked here. Out-of-range input surfaces as the SDK's
		// IndexOutOfBoundsException.
		PdfFormFieldCollectionNative.RemoveAtInt32Native(mHandle, index);
	}

	/** Removes every form field from this collection.  */
	public final void clear() throws InvalidStateException, SdkException {
		PdfFormFieldCollectionNative.ClearNative(mHandle);
	}

	/** Adds a text field with the given name and widget coordinates, and associates the newly created
	  text form field with the specified page.
	
	@param name 
	<para>The name of the text field.
	</para>
	
	@param page 
	<para>The page on which to create a widget for this form field.
	</para>
	
	@param x 
	<para>The horizontal position of the widget.
	</para>
	
	@param y 
	<para>The vertical position of the widget.
	</para>
	
	@param width 
	<para>The width of the widget.
	</para>
	
	@param height 
	<para>The height of the widget.
	</para>
	 */
	public final PdfTextField addTextField(final String name, final PdfPage page, final float x, final float y, final float width, final float height) throws InvalidStateException, SdkException {
		// page.$id() throws a NullPointerException for a null page. The result is wrapped as
		// PdfTextField directly, since the call fixes the type, and a zero handle gives null.
		long handle = PdfFormFieldCollectionNative.AddTextFieldStringPdfPageSingleSingleSingleSingleNative(mHandle, name, page.$id(), x, y, width, height);
		return handle == 0 ? null : new PdfTextField(handle);
	}

	/** Adds a check box field with the given name and widget coordinates, and associates the newly created
	  check box form field with the specified page.
	
	@param name 
	<para>The name of the check box field.
	</para>
	
	@param page 
	<para>The page on which to create a widget for this form field.
	</para>
	
	@param x 
	<para>The horizontal position of the widget.
	</para>
	
	@param y 
	<para>The vertical position of the widget.
	</para>
	
	@param width 
	<para>The width of the widget.
	</para>
	
	@param height 
	<para>The height of the widget.
	</para>
	 */
	public final PdfCheckBoxField addCheckBoxField(final String name, final PdfPage page, final float x, final float y, final float width, final float height) throws InvalidStateException, SdkException {
		// Same pattern as addTextField: a null page fails before the native call, and a zero
		// handle gives null.
		long handle = PdfFormFieldCollectionNative.AddCheckBoxFieldStringPdfPageSingleSingleSingleSingleNative(mHandle, name, page.$id(), x, y, width, height);
		return handle == 0 ? null : new PdfCheckBoxField(handle);
	}

	/** Adds a radio button field in the given group and associates it with the specified page.
	
	@param group 
	<para>The name of the group to which this field belongs.
	</para>
	
	@param value 
	<para>The value of the field, which it will have when this widget is selected.
	</para>
	
	@param page 
	<para>The page on which to create a widget for this form field.
	</para>
	
	@param x 
	<para>The horizontal position of the widget.
	</para>
	
	@param y 
	<para>The vertical position of the widget.
	</para>
	
	@param width 
	<para>The width of the widget.
	</para>
	
	@param height 
	<para>The height of the widget.
	</para>
	 */
	public final PdfRadioButtonField addRadioButtonField(final String group, final String value, final PdfPage page, final float x, final float y, final float width, final float height) throws InvalidStateException, SdkException {
		// Radio buttons take a group and a per-widget value instead of a name. Several calls with
		// the same group add buttons to that group.
		long handle = PdfFormFieldCollectionNative.AddRadioButtonFieldStringStringPdfPageSingleSingleSingleSingleNative(mHandle, group, value, page.$id(), x, y, width, height);
		return handle == 0 ? null : new PdfRadioButtonField(handle);
	}

	/** Adds a push button field with the given name and widget coordinates, and associates the newly created
	  push button form field with the specified page.
	
	@param name 
	<para>The name of the push button field.
	</para>
	
	@param page 
	<para>The page on which to create a widget for this form field.
	</para>
	
	@param x 
	<para>The horizontal position of the widget.
	</para>
	
	@param y 
	<para>The vertical position of the widget.
	</para>
	
	@param width 
	<para>The width of the widget.
	</para>
	
	@param height 
	<para>The height of the widget.
	</para>
	 */
	public final PdfPushButtonField addPushButtonField(final String name, final PdfPage page, final float x, final float y, final float width, final float height) throws InvalidStateException, SdkException {
		// A null page fails on page.$id(), and a zero handle gives null.
		long handle = PdfFormFieldCollectionNative.AddPushButtonFieldStringPdfPageSingleSingleSingleSingleNative(mHandle, name, page.$id(), x, y, width, height);
		return handle == 0 ? null : new PdfPushButtonField(handle);
	}

	/** Adds a combo box field with the given name and widget coordinates, and associates the newly created
	  combo box form field with the specified page.
	
	@param name 
	<para>The name of the combo box field.
	</para>
	
	@param page 
	<para>The page on which to create a widget for this form field.
	</para>
	
	@param x 
	<para>The horizontal position of the widget.
	</para>
	
	@param y 
	<para>The vertical position of the widget.
	</para>
	
	@param width 
	<para>The width of the widget.
	</para>
	
	@param height 
	<para>The height of the widget.
	</para>
	 */
	public final PdfComboBoxField addComboBoxField(final String name, final PdfPage page, final float x, final float y, final float width, final float height) throws InvalidStateException, SdkException {
		// A null page fails on page.$id(), and a zero handle gives null.
		long handle = PdfFormFieldCollectionNative.AddComboBoxFieldStringPdfPageSingleSingleSingleSingleNative(mHandle, name, page.$id(), x, y, width, height);
		return handle == 0 ? null : new PdfComboBoxField(handle);
	}

	/** Adds a list box field with the given name and widget coordinates, and associates the newly
	  created form field with the specified page.
	
	@param name 
	<para>The name of the list box field.
	</para>
	
	@param page 
	<para>The page on which to create a widget for this form field.
	</para>
	
	@param x 
	<para>The horizontal position of the widget.
	</para>
	
	@param y 
	<para>The vertical position of the widget.
	</para>
	
	@param width 
	<para>The width of the widget.
	</para>
	
	@param height 
	<para>The height of the widget.
	</para>
	 */
	public final PdfListBoxField addListBoxField(final String name, final PdfPage page, final float x, final float y, final float width, final float height) throws InvalidStateException, SdkException {
		// A null page fails on page.$id(), and a zero handle gives null.
		long handle = PdfFormFieldCollectionNative.AddListBoxFieldStringPdfPageSingleSingleSingleSingleNative(mHandle, name, page.$id(), x, y, width, height);
		return handle == 0 ? null : new PdfListBoxField(handle);
	}

	/** Adds a signature field with the given name and widget coordinates, and associates the newly created
	  signature form field with the specified page.
	
	@param name 
	<para>The name of the signature field.
	</para>
	
	@param page 
	<para>The page on which to create a widget for this form field.
	</para>
	
	@param x 
	<para>The horizontal position of the widget.
	</para>
	
	@param y 
	<para>The vertical position of the widget.
	</para>
	
	@param width 
	<para>The width of the widget.
	</para>
	
	@param height 
	<para>The height of the widget.
	</para>
	 */
	public final PdfSignatureField addSignatureField(final String name, final PdfPage page, final float x, final float y, final float width, final float height) throws InvalidLicenseException, InvalidStateException,
			SdkException {
		// Unlike the other add methods, this one may also throw InvalidLicenseException. A null
		// page fails on page.$id(), and a zero handle gives null.
		long handle = PdfFormFieldCollectionNative.AddSignatureFieldStringPdfPageSingleSingleSingleSingleNative(mHandle, name, page.$id(), x, y, width, height);
		return handle == 0 ? null : new PdfSignatureField(handle);
	}

	/** Gets the form field at the specified index.
	
	@param index 
	<para>The index of the element to get.
	</para>
	 */
	PdfFormField getItem(final int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
		// Package-private: the public entry point is get(). Results go through createTypedElement,
		// so they come back as their concrete subclass.
		return createTypedElement(PdfFormFieldCollectionNative.GetItemInt32Native(mHandle, index));
	}

	public PdfFormFieldCollection() {
		// Creates an empty native collection, then registers its release through the handle
		// constructor.
		this(PdfFormFieldCollectionNative.Init());
	}

	@Deprecated(since="1.0", forRemoval=true)
	public PdfFormFieldCollection(final long handle) {
				mHandle = handle;
				final long handleCopy = mHandle;
				// The release action captures only the handle copy, so the collection can still be
				// collected.
				$.NativeReferenceManager.Register(this, () -> PdfFormFieldCollectionNative.Close(handleCopy));
	}

	/** Returns an iterator over the form fields in the collection.
	 */
	@Override
	public final Iterator<PdfFormField> iterator() {
			// Each call returns a new iterator that starts at index 0.
			return new PdfFormFieldCollectionIterator(this);
	}

	public final int size() {
		// Same value as getCount, under the name used by the iterator and index-based callers.
		return getCount();
	}

	public final PdfFormField get(final int index) throws io.nutrient.sdk.exceptions.IndexOutOfBoundsException {
			return getItem(index);
	}

	private static final class PdfFormFieldCollectionIterator implements Iterator<PdfFormField> {
		private final PdfFormFieldCollection collection;
		/**
		 * Index of the next element to return. It only ever increases.
		 */
		private int currentIndex = 0;

		PdfFormFieldCollectionIterator(PdfFormFieldCollection collection) {
			this.collection = collection;
		}

		@Override
		public boolean hasNext() {
			// The size is re-read natively on every call, so changes made to the collection during
			// iteration affect when iteration stops.
			return currentIndex < collection.size();
		}

		@Override
		public PdfFormField next() {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}
			try {
				// The index advances before get runs, so a failed get still moves past that
				// position.
				return collection.get(currentIndex++);
			} catch (io.nutrient.sdk.exceptions.IndexOutOfBoundsException e) {
				// Rethrown as NoSuchElementException so that Iterator callers see the standard
				// exception for running past the end.
				throw new NoSuchElementException(e.getMessage());
			}
		}
	}
}
