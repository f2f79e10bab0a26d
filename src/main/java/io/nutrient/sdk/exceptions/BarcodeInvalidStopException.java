package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when the barcode data has an invalid stop.
 */
public class BarcodeInvalidStopException extends NutrientException {
	/**
	 * Error code stored by NutrientException for every instance; getErrorCode() returns it
	 * unchanged.
	 */
	public static final int EXCEPTION_ID = 3032;

	public BarcodeInvalidStopException(String message) {
		super(message, EXCEPTION_ID);
	}

	public BarcodeInvalidStopException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
