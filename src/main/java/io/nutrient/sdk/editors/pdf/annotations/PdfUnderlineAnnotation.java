/*
 * Underline markup annotation that adds only native construction; subject, opacity and the other
 * properties come from the markup base class.
 */
package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/** Underline annotation. */
public final class PdfUnderlineAnnotation extends PdfMarkupAnnotation {
  static {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfUnderlineAnnotation", e);
    }
  }


  private static class PdfUnderlineAnnotationNative {
    private static native long Init();

    private static native void Close(long objectId);
  }

  public PdfUnderlineAnnotation() {
      // The handle created by Init is forwarded through the pointer constructor to the base.
      this(PdfUnderlineAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfUnderlineAnnotation(long pointer) {
    super(pointer);
  }

}
