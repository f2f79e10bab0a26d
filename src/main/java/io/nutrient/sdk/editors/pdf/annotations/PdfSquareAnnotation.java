/*
 * Square annotation that adds only native construction; it gets interior colour and the markup
 * properties from its base classes.
 */
package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/** A square annotation. */
public final class PdfSquareAnnotation extends PdfShapeAnnotation {
  static {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfSquareAnnotation", e);
    }
  }


  private static class PdfSquareAnnotationNative {
    private static native long Init();

    private static native void Close(long objectId);
  }

  public PdfSquareAnnotation() {
      // Init creates the native object, and its handle is passed to the pointer constructor and up
      // the chain.
      this(PdfSquareAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfSquareAnnotation(long pointer) {
    super(pointer);
  }

}
