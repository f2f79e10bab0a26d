package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when an index is used to access a collection and it is out of bounds for that
 * collection.
 */
public class IndexOutOfBoundsException extends NutrientException {
	/**
	 * In this package the name shadows java.lang.IndexOutOfBoundsException; this one is checked
	 * and carries this code.
	 */
	public static final int EXCEPTION_ID = 3040;

	public IndexOutOfBoundsException(String message) {
		super(message, EXCEPTION_ID);
	}

	public IndexOutOfBoundsException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
