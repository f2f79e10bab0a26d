package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.types.Color;

/** Base class for annotation types which mark up a PDF shape. */
public class PdfShapeAnnotation extends PdfMarkupAnnotation {
  static {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfShapeAnnotation", e);
    }
  }


  private static class PdfShapeAnnotationNative {
    private static native long GetInteriorColorNative(long handle);

    private static native void SetInteriorColorColorNative(long handle, long newValueId);

    private static native long Init();

    private static native void Close(long objectId);
  }

  /** Gets the interior color of the annotation. */
  public Color getInteriorColor() {
    // A zero id means no interior color, so the getter returns null rather than wrapping it.
    long id = PdfShapeAnnotationNative.GetInteriorColorNative(mHandle);
    return id == 0 ? null : new Color(id);
  }

  /** Sets the interior color of the annotation. */
  public void setInteriorColor(Color value) {
    // Only the color's id is passed. A null value throws NullPointerException before any native
    // code runs.
    PdfShapeAnnotationNative.SetInteriorColorColorNative(mHandle, value.$id());
  }

  /**
   * Subclasses use the pointer constructor, so this creates a plain shape annotation.
   */
  public PdfShapeAnnotation() {
      this(PdfShapeAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfShapeAnnotation(long pointer) {
    super(pointer);
  }

}
