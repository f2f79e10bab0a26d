package io.nutrient.sdk.exceptions;

/** Exception thrown when a parameter is empty or null. */
public class NullOrEmptyParameterException extends NutrientException {
	/**
	 * Both constructors forward this id, which getErrorCode() then returns.
	 */
	public static final int EXCEPTION_ID = 3046;

	public NullOrEmptyParameterException(String message) {
		super(message, EXCEPTION_ID);
	}

	public NullOrEmptyParameterException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
