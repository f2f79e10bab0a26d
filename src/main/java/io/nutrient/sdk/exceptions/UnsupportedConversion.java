package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when no converter for the given document is found.
 */
public class UnsupportedConversion extends NutrientException {
	/**
	 * Passed up by both constructors as the code that getErrorCode() returns.
	 */
	public static final int EXCEPTION_ID = 3048;

	public UnsupportedConversion(String message) {
		super(message, EXCEPTION_ID);
	}

	public UnsupportedConversion(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
