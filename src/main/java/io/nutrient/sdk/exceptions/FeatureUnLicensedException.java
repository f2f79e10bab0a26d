package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when a feature of the API that is not unlocked by the license is used.
 */
public class FeatureUnLicensedException extends NutrientException {
	/**
	 * Passed up by both constructors; getErrorCode() returns it for this type.
	 */
	public static final int EXCEPTION_ID = 3036;

	public FeatureUnLicensedException(String message) {
		super(message, EXCEPTION_ID);
	}

	public FeatureUnLicensedException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
