package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when trying to set the barcode data property with a length value not supported
 * by the current barcode.
 */
public class BarcodeInvalidLengthException extends NutrientException {
	/**
	 * Handed to NutrientException by both constructors; getErrorCode() reports it for this
	 * exception type.
	 */
	public static final int EXCEPTION_ID = 3030;

	public BarcodeInvalidLengthException(String message) {
		super(message, EXCEPTION_ID);
	}

	public BarcodeInvalidLengthException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
