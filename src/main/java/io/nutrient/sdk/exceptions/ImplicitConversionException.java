package io.nutrient.sdk.exceptions;

/**
 * Exception thrown when an implicit conversion between two classes fails.
 */
public class ImplicitConversionException extends NutrientException {
	/**
	 * Both constructors forward this id, so getErrorCode() reports it for this type.
	 */
	public static final int EXCEPTION_ID = 3038;

	public ImplicitConversionException(String message) {
		super(message, EXCEPTION_ID);
	}

	public ImplicitConversionException(String message, Throwable cause) {
		super(message, cause, EXCEPTION_ID);
	}
}
