package io.nutrient.sdk.exceptions;

/** Exception thrown when trying to convert from an incompatible type. */
public class IncompatibleTypeException extends NutrientException {
	/**
	 * Handed to the superclass by both constructors and returned by getErrorCode() afterwards.
	 */
	public static final int EXCEPTION_ID = 3039;

	public IncompatibleTypeException(String message) {
		super(message, EXCEPTION_ID);
	}

	public IncompatibleTypeException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
