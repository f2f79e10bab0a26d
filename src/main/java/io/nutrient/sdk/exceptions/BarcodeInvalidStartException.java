package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when the barcode data has an invalid start.
 */
public class BarcodeInvalidStartException extends NutrientException {
	/**
	 * Both constructors forward this to the superclass, so getErrorCode() returns it for this
	 * type.
	 */
	public static final int EXCEPTION_ID = 3031;

	public BarcodeInvalidStartException(String message) {
		super(message, EXCEPTION_ID);
	}

	public BarcodeInvalidStartException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
