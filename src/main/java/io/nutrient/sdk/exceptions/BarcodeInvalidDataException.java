package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when an invalid data value is set as the barcode data property. It can be
 * thrown when setting content not supported by barcode.
 */
public class BarcodeInvalidDataException extends NutrientException {
	/**
	 * Becomes the errorCode of every instance, with or without a cause, via the superclass
	 * constructor.
	 */
	public static final int EXCEPTION_ID = 3028;

	public BarcodeInvalidDataException(String message) {
		super(message, EXCEPTION_ID);
	}

	public BarcodeInvalidDataException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
