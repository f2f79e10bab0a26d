package io.nutrient.sdk.requests;

import io.nutrient.sdk.internal.$;

/**
 * This class contains input data for structured data extraction to be processed by the SDK.
 */
public final class StructuredExtractionRequest {


  // ************************************************************
  // Native handle
  //
  protected long mHandle;
  static
  {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize StructuredExtractionRequest", e);
    }
  }

  /**
   * Retrieves the nativeHandle
   *
   * @return nativeHandle
   */
  @Deprecated(since = "1.0", forRemoval = true)
  public final long $id()
  {
    return this.mHandle;
  }


  // ************************************************************
  // C++ Native methods
  //
  private static class StructuredExtractionRequestNative {

    private static native String GetSchemaNative(long handle);

    private static native void SetSchemaStringNative(long handle, String schema);

    private static native String GetInstructionsNative(long handle);

    private static native void SetInstructionsStringNative(long handle, String instructions);

    private static native long Init();

    private static native void Close(long handle);
  }


  // ************************************************************
  // Public API
  //

  /**
   * Gets the data schema.
   */
  public final String getSchema() {
    return StructuredExtractionRequestNative.GetSchemaNative(this.mHandle);
  }

  /**
   * Sets the data schema.
   */
  public final void setSchema(String schema) {
     StructuredExtractionRequestNative.SetSchemaStringNative(this.mHandle, schema);
  }

  /**
   * Gets the data instructions.
   */
  public final String getInstructions() {
    return StructuredExtractionRequestNative.GetInstructionsNative(this.mHandle);
  }

  /**
   * Sets the data instructions.
   */
  public final void setInstructions(String instructions) {
    StructuredExtractionRequestNative.SetInstructionsStringNative(this.mHandle, instructions);
  }


  // ************************************************************
  // Constructors
  //
  public StructuredExtractionRequest() {
    this(StructuredExtractionRequestNative.Init()); // Call the constructor with the handle
  }
  // Helper constructor that takes the native handle
  @Deprecated(since = "1.0", forRemoval = true)
  public StructuredExtractionRequest(long handle) {
    this.mHandle = handle; // Assign the handle returned from Init
    long handleToClose = this.mHandle;

    // Register this object to ensure resources are closed when it's no longer in use
    $.NativeReferenceManager.Register(this, () -> StructuredExtractionRequestNative.Close(handleToClose));
  }
}
