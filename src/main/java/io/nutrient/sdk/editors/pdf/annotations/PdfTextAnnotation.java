package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/** Comment pop-up annotation. */
public final class PdfTextAnnotation extends PdfMarkupAnnotation {
  static {
    // The native library must be loaded before any getter or setter here runs. A failure aborts
    // class initialization.
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfTextAnnotation", e);
    }
  }


  private static class PdfTextAnnotationNative {
    private static native boolean GetIsOpenNative(long handle);

    private static native void SetIsOpenBooleanNative(long handle, boolean value);

    private static native String GetIconNameNative(long handle);

    private static native void SetIconNameStringNative(long handle, String value);

    private static native String GetStateNative(long handle);

    private static native String GetStateModelNative(long handle);

    private static native long Init();

    private static native void Close(long objectId);
  }

  /** Gets a value indicating whether the annotation should initially be displayed in open state. */
  public final boolean getIsOpen() {
    return PdfTextAnnotationNative.GetIsOpenNative(mHandle);
  }

  /** Sets a value indicating whether the annotation should initially be displayed in open state. */
  public final void setIsOpen(boolean value) {
    // Sets only the initial display state. No Java-side state is kept, so every read goes back to
    // the native object.
    PdfTextAnnotationNative.SetIsOpenBooleanNative(mHandle, value);
  }

  /** Gets the name of an icon that is to be used in displaying the annotation. */
  public final String getIconName() {
    return PdfTextAnnotationNative.GetIconNameNative(mHandle);
  }

  /** Sets the name of an icon that is to be used in displaying the annotation. */
  public final void setIconName(String value) {
    // The name is passed through unchanged. Nothing in Java checks it against a list of icon
    // names.
    PdfTextAnnotationNative.SetIconNameStringNative(mHandle, value);
  }

  /** Gets the state to which the original annotation is set. */
  public final String getState() {
    // State and state model have getters only, so this class cannot change them.
    return PdfTextAnnotationNative.GetStateNative(mHandle);
  }

  /** Gets the state model corresponding to the state specified by state. */
  public final String getStateModel() {
    return PdfTextAnnotationNative.GetStateModelNative(mHandle);
  }

  /**
   * Creates a new native text annotation and wraps its handle.
   */
  public PdfTextAnnotation() {
      this(PdfTextAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfTextAnnotation(long pointer) {
    super(pointer);
  }

}
