package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when trying to render a barcode with an invalid width.
 */
public class BarcodeInvalidWidthException extends NutrientException {
	/**
	 * Both constructors hand this to NutrientException as the code getErrorCode() returns.
	 */
	public static final int EXCEPTION_ID = 3034;

	public BarcodeInvalidWidthException(String message) {
		super(message, EXCEPTION_ID);
	}

	public BarcodeInvalidWidthException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
