package io.nutrient.sdk.exceptions;

/** Exception thrown when a computer vision related error occurred. */
public class VisionException extends NutrientException {
	/**
	 * Both constructors forward this id, which getErrorCode() then reports.
	 */
	public static final int EXCEPTION_ID = 3049;

	public VisionException(String message) {
		super(message, EXCEPTION_ID);
	}

	public VisionException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
