package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/** Base class for markup annotation types. */
public class PdfMarkupAnnotation extends PdfAnnotation {
  static {
    // The native library must be loaded before any method here calls into it. A load failure
    // aborts class initialization.
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfMarkupAnnotation", e);
    }
  }


  /**
   * Every native entry point takes the object's handle as its first argument.
   */
  private static class PdfMarkupAnnotationNative {
    private static native String GetCreationDateNative(long handle);

    private static native String GetSubjectNative(long handle);

    private static native void SetSubjectStringNative(long handle, String value);

    private static native float GetOpacityNative(long handle);

    private static native void SetOpacitySingleNative(long handle, float value);

    private static native String GetRichTextContentsNative(long handle);

    private static native long Init();

    private static native void Close(long objectId);
  }

  /** Gets the date when the annotation has been created. */
  public String getCreationDate() {
    return PdfMarkupAnnotationNative.GetCreationDateNative(mHandle);
  }

  /** Gets the subject of the annotation. */
  public String getSubject() {
    return PdfMarkupAnnotationNative.GetSubjectNative(mHandle);
  }

  /** Sets the subject of the annotation. */
  public void setSubject(String value) {
    PdfMarkupAnnotationNative.SetSubjectStringNative(mHandle, value);
  }

  /** Gets the constant opacity value to be used in painting the markup. */
  public float getOpacity() {
    return PdfMarkupAnnotationNative.GetOpacityNative(mHandle);
  }

  /** Sets the constant opacity value to be used in painting the markup. */
  public void setOpacity(float value) {
    PdfMarkupAnnotationNative.SetOpacitySingleNative(mHandle, value);
  }

  /** Gets the rich text string. */
  public String getRichTextContents() {
    return PdfMarkupAnnotationNative.GetRichTextContentsNative(mHandle);
  }

  /**
   * Allocates a plain native markup annotation. Subclasses bypass this and pass their own handle
   * through the pointer constructor.
   */
  public PdfMarkupAnnotation() {
      this(PdfMarkupAnnotationNative.Init());
  }

  /**
   * Marked for removal. It wraps a handle that already exists instead of allocating one.
   */
  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfMarkupAnnotation(long pointer) {
    super(pointer);
  }

}
