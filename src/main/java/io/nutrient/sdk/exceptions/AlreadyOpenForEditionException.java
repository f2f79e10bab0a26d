package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when trying to open a file for edition when another instance already has it
 * open.
 */
public class AlreadyOpenForEditionException extends NutrientException {
	/**
	 * Passed to NutrientException as the error code that getErrorCode() returns for this type.
	 */
	public static final int EXCEPTION_ID = 3026;

	public AlreadyOpenForEditionException(String message) {
		super(message, EXCEPTION_ID);
	}

	public AlreadyOpenForEditionException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
