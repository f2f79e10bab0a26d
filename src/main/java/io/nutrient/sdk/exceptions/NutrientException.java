/*
 * Base exception that adds an integer code, fixed at construction, to the usual message and cause.
 */
package io.nutrient.sdk.exceptions;

/** The parent class to all Nutrient exceptions. */
public class NutrientException extends Exception {
	/**
	 * Stays 0 when no id is passed; subclasses supply their EXCEPTION_ID.
	 */
	private final int errorCode;

	public NutrientException(String message) {
		super(message);
		errorCode = 0;
	}

	public NutrientException(String message, int exId) {
		super(message);
		errorCode = exId;
	}

	public NutrientException(String message, Throwable cause) {
		super(message, cause);
		errorCode = 0;
	}

	public NutrientException(String message, Throwable cause, int exId) {
		super(message, cause);
		errorCode = exId;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
