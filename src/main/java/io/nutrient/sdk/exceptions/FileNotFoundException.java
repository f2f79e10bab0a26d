package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when a specified file could not be found.
 */
public class FileNotFoundException extends NutrientException {
	/**
	 * Unlike java.io.FileNotFoundException, this type extends NutrientException; its code is this
	 * value.
	 */
	public static final int EXCEPTION_ID = 3037;

	public FileNotFoundException(String message) {
		super(message, EXCEPTION_ID);
	}

	public FileNotFoundException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
