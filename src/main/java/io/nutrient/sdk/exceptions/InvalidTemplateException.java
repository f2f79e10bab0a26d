/*
 * Signals an invalid template; both constructors pass 3045 to the base class, which getErrorCode
 * then returns.
 */
package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when a template is invalid.
 */
public class InvalidTemplateException extends NutrientException {
	public static final int EXCEPTION_ID = 3045;

	public InvalidTemplateException(String message) {
		super(message, EXCEPTION_ID);
	}

	public InvalidTemplateException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
