package io.nutrient.sdk.exceptions;

/** Exception thrown when an invalid object is used to configure a setting. */
public class InvalidSettingsException extends NutrientException {
	/**
	 * Forwarded by both constructors as the errorCode that getErrorCode() reports for this type.
	 */
	public static final int EXCEPTION_ID = 3043;

	public InvalidSettingsException(String message) {
		super(message, EXCEPTION_ID);
	}

	public InvalidSettingsException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
