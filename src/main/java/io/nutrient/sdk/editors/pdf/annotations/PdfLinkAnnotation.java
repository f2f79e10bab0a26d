package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.internal.$;

/** Link annotation. */
public final class PdfLinkAnnotation extends PdfAnnotation {
  static {
    // Loads the shared native library before any native method below can run. Every getter and
    // setter in this class depends on it.
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      // Throwing from a static initializer makes class initialization fail, so the class stays
      // unusable afterwards.
      throw new RuntimeException("Failed to initialize PdfLinkAnnotation", e);
    }
  }


  private static class PdfLinkAnnotationNative {
    /**
     * Each nullable coordinate is sent as a value plus an "is set" flag, because a JNI float
     * cannot carry null.
     */
    private static native void SetDestinationInt32NullableSingleNullableSingleNative(long handle, int pageIndex, float left, boolean leftIsSet, float top, boolean topIsSet);

    private static native String GetURINative(long handle);

    private static native void SetURIStringNative(long handle, String value);

    private static native int GetDestinationPageIndexNative(long handle);

    private static native String GetHighlightingModeNative(long handle);

    private static native long Init();

    private static native void Close(long objectId);
  }

  /**
   * Sets the destination of the link.
   *
   * @param pageIndex The index of the target page.
   * @param leftPosition The left anchor point for the destination, or {@code null} if not set.
   * @param topPosition The top anchor point for the destination, or {@code null} if not set.
   */
  public final void setDestination(int pageIndex, Float leftPosition, Float topPosition) {
    // A null position is sent as 0.0F with its flag false. Unboxing happens only when the value is
    // non-null, so a null argument never throws here.
    PdfLinkAnnotationNative.SetDestinationInt32NullableSingleNullableSingleNative(mHandle, pageIndex, leftPosition != null ? leftPosition : 0.0F, leftPosition != null, topPosition != null ? topPosition : 0.0F, topPosition != null);
  }

  /**
   * Gets the URI that will be opened when the annotation is activated.
   *
   * @return The target URI.
   */
  public final String getURI() {
    return PdfLinkAnnotationNative.GetURINative(mHandle);
  }

  /**
   * Sets the URI that will be opened when the annotation is activated.
   *
   * @param value The target URI.
   */
  public final void setURI(String value) {
    PdfLinkAnnotationNative.SetURIStringNative(mHandle, value);
  }

  /**
   * Gets the index of the page that will be navigated to when the annotation is activated.
   *
   * @return The target page index.
   */
  public final int getDestinationPageIndex() {
    return PdfLinkAnnotationNative.GetDestinationPageIndexNative(mHandle);
  }

  /** Gets the highlight mode of the link. */
  public final String getHighlightingMode() {
    return PdfLinkAnnotationNative.GetHighlightingModeNative(mHandle);
  }

  /**
   * Creates a new native link annotation and wraps the handle that Init returns.
   */
  public PdfLinkAnnotation() {
      this(PdfLinkAnnotationNative.Init());
  }

  /**
   * Marked for removal. It wraps an existing native handle instead of creating one.
   */
  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfLinkAnnotation(long pointer) {
    super(pointer);
  }

}
