package io.nutrient.sdk.exceptions;

/**
 * This exception is thrown when Java SDK library is initialized incorrectly or Java SDK library
 * cannot be initialized at all.
 */
public final class JavaSdkInitializationException extends NutrientException {
  public JavaSdkInitializationException(String message) {
    super(message);
  }

  /**
   * Keeps the underlying failure as the cause so its stack trace is preserved.
   */
  public JavaSdkInitializationException(String message, Throwable cause) {
    super(message, cause);
  }
}
