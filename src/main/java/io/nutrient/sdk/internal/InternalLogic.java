package io.nutrient.sdk.internal;

/**
 * Wraps the native SDK logic handle. The native resource is released once the instance is no longer reachable.
 */
public final class InternalLogic {


  // ************************************************************
  // Native handle
  //
  protected long mHandle;
  static
  {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize InternalLogic", e);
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
  private static class InternalLogicNative {
    private static native long Init();

    /**
     * Native close method to clean up resources
     */
    private static native void Close(long handle);
  }


  // ************************************************************
  // Constructors
  //
  public InternalLogic() {
    this(InternalLogicNative.Init()); // Call the constructor with the handle
  }

  // Helper constructor that takes the native handle
  @Deprecated(since = "1.0", forRemoval = true)
  public InternalLogic(long handle) {
    this.mHandle = handle; // Assign the handle returned from Init
    long handleToClose = this.mHandle;

    // Register this object to ensure resources are closed when it's no longer in use
    $.NativeReferenceManager.Register(this, () -> InternalLogicNative.Close(handleToClose));
  }
}
