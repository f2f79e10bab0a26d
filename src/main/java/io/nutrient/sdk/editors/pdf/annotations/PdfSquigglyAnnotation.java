/*
 * Squiggly markup annotation that adds only native construction; every property comes from the
 * markup base class.
 */
package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/** Squiggly annotation. */
public final class PdfSquigglyAnnotation extends PdfMarkupAnnotation {
  static {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfSquigglyAnnotation", e);
    }
  }


  private static class PdfSquigglyAnnotationNative {
    private static native long Init();

    private static native void Close(long objectId);
  }

  public PdfSquigglyAnnotation() {
      // The handle returned by Init is passed up the constructor chain to the annotation base.
      this(PdfSquigglyAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfSquigglyAnnotation(long pointer) {
    super(pointer);
  }

}
