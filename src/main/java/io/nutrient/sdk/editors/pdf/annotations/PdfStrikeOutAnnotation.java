/*
 * Strike-out markup annotation that adds only native construction; subject, opacity and the other
 * properties come from the markup base class.
 */
package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/** StrikeOut annotation. */
public final class PdfStrikeOutAnnotation extends PdfMarkupAnnotation {
  static {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfStrikeOutAnnotation", e);
    }
  }


  private static class PdfStrikeOutAnnotationNative {
    private static native long Init();

    private static native void Close(long objectId);
  }

  public PdfStrikeOutAnnotation() {
      // The handle created by Init is forwarded through the pointer constructor to the base.
      this(PdfStrikeOutAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfStrikeOutAnnotation(long pointer) {
    super(pointer);
  }

}
