/*
 * Wraps a native redact annotation, a markup annotation whose interior colour is read and written
 * through JNI calls on the inherited handle once the static block has loaded the native library.
 */
package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.types.Color;

/** Redact annotation. */
public final class PdfRedactAnnotation extends PdfMarkupAnnotation {
  static {
    try {
      // This must run before any native method here, and a load failure stops the class from
      // initializing.
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfRedactAnnotation", e);
    }
  }


  private static class PdfRedactAnnotationNative {
    private static native long GetInteriorColorNative(long handle);

    private static native void SetInteriorColorColorNative(long handle, long newValueId);

    private static native long Init();

    private static native void Close(long objectId);
  }

  /** Gets the interior color of the redact annotation after redaction. */
  public final Color getInteriorColor() {
    long id = PdfRedactAnnotationNative.GetInteriorColorNative(mHandle);
    // An id of zero means no colour, so the getter returns null instead of wrapping it.
    return id == 0 ? null : new Color(id);
  }

  /** Sets the interior color of the redact annotation after redaction. */
  public final void setInteriorColor(Color value) {
    // The value must not be null, because its id is read before the native call.
    PdfRedactAnnotationNative.SetInteriorColorColorNative(mHandle, value.$id());
  }

  public PdfRedactAnnotation() {
      this(PdfRedactAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfRedactAnnotation(long pointer) {
    super(pointer);
  }

}
