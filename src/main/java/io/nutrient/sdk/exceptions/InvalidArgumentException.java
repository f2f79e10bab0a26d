package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when trying to pass an invalid parameter to a method/function.
 */
public class InvalidArgumentException extends NutrientException {
	/**
	 * Both constructors pass this to NutrientException, so getErrorCode() returns it for this
	 * type.
	 */
	public static final int EXCEPTION_ID = 3041;

	public InvalidArgumentException(String message) {
		super(message, EXCEPTION_ID);
	}

	public InvalidArgumentException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
