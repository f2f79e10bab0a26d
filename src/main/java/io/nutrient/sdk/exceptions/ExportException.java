package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when the export process fails.
 */
public class ExportException extends NutrientException {
	/**
	 * Stored as errorCode by both constructors and returned by getErrorCode().
	 */
	public static final int EXCEPTION_ID = 3035;

	public ExportException(String message) {
		super(message, EXCEPTION_ID);
	}

	public ExportException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
