package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when a framework error occurred.
 */
public class SdkException extends NutrientException {
	/**
	 * Both constructors forward this; getErrorCode() returns it for this type.
	 */
	public static final int EXCEPTION_ID = 3050;

	public SdkException(String message) {
		super(message, EXCEPTION_ID);
	}

	public SdkException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
