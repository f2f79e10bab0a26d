package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/** Widget annotation (associated with form fields). */
public final class PdfWidgetAnnotation extends PdfAnnotation {
  static {
    // The native library must be loaded before any of the field queries below run. A failure
    // aborts class initialization.
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfWidgetAnnotation", e);
    }
  }


  private static class PdfWidgetAnnotationNative {
    private static native String GetFieldNameNative(long handle);

    private static native String GetAlternateFieldNameNative(long handle);

    private static native String GetFieldTypeNative(long handle);

    private static native boolean GetIsTextFieldNative(long handle);

    private static native boolean GetIsButtonNative(long handle);

    private static native boolean GetIsChoiceFieldNative(long handle);

    private static native boolean GetIsSignatureFieldNative(long handle);

    private static native long Init();

    private static native void Close(long objectId);
  }

  /** The partial field name. */
  public final String getFieldName() {
    // Returns only the partial name. Nothing in this method joins it with parent field names.
    return PdfWidgetAnnotationNative.GetFieldNameNative(mHandle);
  }

  /**
   * An alternative field name to be used in place of the actual field name wherever the field must
   * be identified in the user interface.
   */
  public final String getAlternateFieldName() {
    return PdfWidgetAnnotationNative.GetAlternateFieldNameNative(mHandle);
  }

  /** The type of the form field this widget is associated to. */
  public final String getFieldType() {
    // The type comes back as a string. The four boolean queries below are separate native calls
    // and are not derived from it in Java.
    return PdfWidgetAnnotationNative.GetFieldTypeNative(mHandle);
  }

  /** Whether this widget is associated with a text field. */
  public final boolean getIsTextField() {
    // Each kind check is a fresh native query, so results are not cached between calls.
    return PdfWidgetAnnotationNative.GetIsTextFieldNative(mHandle);
  }

  /** Whether this widget is associated with a button. */
  public final boolean getIsButton() {
    return PdfWidgetAnnotationNative.GetIsButtonNative(mHandle);
  }

  /** Whether this widget is associated with a choice field. */
  public final boolean getIsChoiceField() {
    return PdfWidgetAnnotationNative.GetIsChoiceFieldNative(mHandle);
  }

  /** Whether this widget is associated with a signature field. */
  public final boolean getIsSignatureField() {
    return PdfWidgetAnnotationNative.GetIsSignatureFieldNative(mHandle);
  }

  /**
   * Creates a new native widget annotation. This class exposes no setters, so its field data can
   * only be read.
   */
  public PdfWidgetAnnotation() {
      this(PdfWidgetAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfWidgetAnnotation(long pointer) {
    super(pointer);
  }

}
