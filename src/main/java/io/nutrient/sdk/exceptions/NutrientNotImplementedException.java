package io.nutrient.sdk.exceptions;

/**
 * Thrown if a specific method or functionality was called but either has not been implemented or the code is not yet ready to support it in the proper manner.
 */
@SuppressWarnings("serial")
public class NutrientNotImplementedException extends NutrientException {
  public static final int EXCEPTION_ID = 3038;
  
  public NutrientNotImplementedException(String message) {
    // Both constructors pass the same fixed id, so every instance reports 3038.
    super(message, EXCEPTION_ID);
  }
  
  public NutrientNotImplementedException(String message, Throwable cause) {
    super(message, cause, EXCEPTION_ID);
  }
}
