/*
 * Wraps a native color object held by a long handle. The static block loads the JNI library before
 * any native call, the no-arg constructor gets a new handle from Init, and toString asks native
 * code to describe that handle.
 */
package io.nutrient.sdk;

import io.nutrient.sdk.internal.$;

public final class Color {
  static {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception exception) {
      throw new RuntimeException("Failed to initialize Color", exception);
    }
  }
  
  /** Internal */
  @Deprecated(since = "1.0", forRemoval = true)
  public final long $id() {
    return mHandle;
  }
  
  private static class ColorNative {
    private static native String ToStringNative(long id);
    private static native long Init();
    private static native void Close(long id);
  }
  
  protected long mHandle;
  
  @Override
  public final String toString() {
    return ColorNative.ToStringNative(mHandle);
  }
  
  public Color() {
    this(ColorNative.Init());
  }
  
  /** Internal */
  @Deprecated(since = "1.0", forRemoval = true)
  public Color(long mHandle) {
    this.mHandle = mHandle;
    // The cleanup lambda captures this local copy, not this object or the field.
    long id = this.mHandle;
    $.NativeReferenceManager.Register(this, () -> {
      ColorNative.Close(id);
    });
  }
}
