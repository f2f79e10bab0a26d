package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when trying to set the barcode type property with a type that is not supported.
 */
public class BarcodeInvalidTypeException extends NutrientException {
	/**
	 * Forwarded by both constructors, so this value is what getErrorCode() reports for this type.
	 */
	public static final int EXCEPTION_ID = 3033;

	public BarcodeInvalidTypeException(String message) {
		super(message, EXCEPTION_ID);
	}

	public BarcodeInvalidTypeException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
