package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when the license key provided to the SDK is invalid.
 */
public class InvalidLicenseException extends NutrientException {
	/**
	 * Error code given to every instance; getErrorCode() returns it whether or not a cause is set.
	 */
	public static final int EXCEPTION_ID = 3042;

	public InvalidLicenseException(String message) {
		super(message, EXCEPTION_ID);
	}

	public InvalidLicenseException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
