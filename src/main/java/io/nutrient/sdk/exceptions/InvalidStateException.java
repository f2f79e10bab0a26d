package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when an object is in an invalid state for the good functioning of the library.
 */
public class InvalidStateException extends NutrientException {
	/**
	 * Both constructors hand this to the superclass, so getErrorCode() returns it for this type.
	 */
	public static final int EXCEPTION_ID = 3044;

	public InvalidStateException(String message) {
		super(message, EXCEPTION_ID);
	}

	public InvalidStateException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
