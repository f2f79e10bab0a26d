package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when there is an error instancing a Barcode. The exception message includes
 * details.
 */
public class BarcodeException extends NutrientException {
	/**
	 * Both constructors pass this up, so getErrorCode() always returns it for this exception.
	 */
	public static final int EXCEPTION_ID = 3027;

	public BarcodeException(String message) {
		super(message, EXCEPTION_ID);
	}

	public BarcodeException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
