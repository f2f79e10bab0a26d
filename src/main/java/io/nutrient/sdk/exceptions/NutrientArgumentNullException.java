/*
 * Signals a null parameter; both constructors pass 3047, so getErrorCode tells it apart from the
 * null-or-empty case, which uses 3046.
 */
package io.nutrient.sdk.exceptions;

/** Exception thrown when a parameter is null. */
public class NutrientArgumentNullException extends NutrientException {
	public static final int EXCEPTION_ID = 3047;

	public NutrientArgumentNullException(String message) {
		super(message, EXCEPTION_ID);
	}

	public NutrientArgumentNullException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
