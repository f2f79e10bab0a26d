/*
 * Checked exception that carries a message and can wrap an underlying cause.
 */
package io.nutrient.sdk;

public class JavaSdkInitializationException extends Exception {
    public JavaSdkInitializationException(String message) {
        super(message);
    }

    /**
     * The wrapped cause is returned by getCause and printed in stack traces.
     */
    public JavaSdkInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
