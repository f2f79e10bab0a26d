/*
 * Exposes a native stamp annotation's name, title and subtitle as read-only strings, and its style
 * as a PdfRubberStampIcon, through JNI calls on the inherited handle. The style crosses the
 * boundary as an int: the setter sends the enum's id, and the getter maps the returned int back
 * through PdfRubberStampIcon.v.
 */
package io.nutrient.sdk.editors.pdf.annotations;

import io.nutrient.sdk.enums.PdfRubberStampIcon;
import io.nutrient.sdk.internal.$;

/** Stamp annotation. */
public final class PdfStampAnnotation extends PdfMarkupAnnotation {
  static {
    try {
      // The library is loaded before any native call, and a failure here makes class
      // initialization fail.
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception e) {
      throw new RuntimeException("Failed to initialize PdfStampAnnotation", e);
    }
  }


  private static class PdfStampAnnotationNative {
    private static native String GetStampNameNative(long handle);

    private static native String GetStampTitleNative(long handle);

    private static native String GetStampSubtitleNative(long handle);

    private static native int GetStampStyleNative(long handle);

    private static native void SetStampStylePdfRubberStampIconNative(long handle, int newValue);

    private static native long Init();

    private static native void Close(long objectId);
  }

  /** Gets the stamp name (PDF spec). */
  public final String getStampName() {
    return PdfStampAnnotationNative.GetStampNameNative(mHandle);
  }

  /** Gets the stamp title. */
  public final String getStampTitle() {
    return PdfStampAnnotationNative.GetStampTitleNative(mHandle);
  }

  /** Gets the stamp subtitle. */
  public final String getStampSubtitle() {
    return PdfStampAnnotationNative.GetStampSubtitleNative(mHandle);
  }

  /** Gets the stamp style. */
  public final PdfRubberStampIcon getStampStyle() {
    return PdfRubberStampIcon.v(PdfStampAnnotationNative.GetStampStyleNative(mHandle));
  }

  /** Sets the stamp style. */
  public final void setStampStyle(PdfRubberStampIcon value) {
    // The value must be non-null, because its id is read before the native call.
    PdfStampAnnotationNative.SetStampStylePdfRubberStampIconNative(mHandle, value.$id());
  }

  public PdfStampAnnotation() {
      // Init supplies the handle of a new native stamp, which the pointer constructor then passes
      // to the base.
      this(PdfStampAnnotationNative.Init());
  }

  @Deprecated(
      since = "1.0",
      forRemoval = true)
  public PdfStampAnnotation(long pointer) {
    super(pointer);
  }

}
