package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when trying to set the barcode data property with a value containing a
 * non-numeric character for a barcode that requires numeric character data.
 */
public class BarcodeInvalidNotNumericDataException extends NutrientException {
	/**
	 * Error code for this type, one below the length exception's; getErrorCode() returns it on
	 * every instance.
	 */
	public static final int EXCEPTION_ID = 3029;

	public BarcodeInvalidNotNumericDataException(String message) {
		super(message, EXCEPTION_ID);
	}

	public BarcodeInvalidNotNumericDataException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
