/*
 * Exposes a PDF's document metadata by forwarding every getter and setter to a native object
 * identified by mHandle. The static block must load the JNI library before any native method is
 * bound, and a failure there surfaces as a RuntimeException while the class initializes. Objects
 * come either from the no-arg constructor, which creates a fresh native object, or from an
 * existing handle. Both paths register the handle for a native Close when the Java object is
 * reclaimed.
 */
package io.nutrient.sdk.editors;

import io.nutrient.sdk.exceptions.SdkException;
import io.nutrient.sdk.internal.$;

public final class PdfMetadata {
  static {
    try {
      $.Platform.Load("NativeJavaJNI");
    } catch (Exception exception) {
      throw new RuntimeException("Failed to initialize PdfMetadata", exception);
    }
  }
  
  /** Internal */
  @Deprecated(since = "1.0", forRemoval = true)
  public final long $id() {
    return mHandle;
  }
  
  private static class PdfMetadataNative {
    private static native String GetAuthorNative(long id);
    private static native void SetAuthorStringNative(long id, String author);
    private static native String GetCreatorNative(long id);
    private static native void SetCreatorStringNative(long id, String creator);
    private static native String GetProducerNative(long id);
    private static native void SetProducerStringNative(long id, String producer);
    private static native String GetSubjectNative(long id);
    private static native void SetSubjectStringNative(long id, String subject);
    private static native String GetTitleNative(long id);
    private static native void SetTitleStringNative(long id, String title);
    private static native String GetCreationDateNative(long id);
    private static native String GetModificationDateNative(long id);
    private static native String GetKeywordsNative(long id);
    private static native void SetKeywordsStringNative(long id, String keywords);
    private static native String GetXMPNative(long id);
    private static native void SetXMPStringNative(long id, String xmp);
    private static native String GetCustomPDFInformationStringNative(long id, String key);
    private static native void SetCustomPDFInformationStringStringNative(long id, String key, String value);
    private static native long Init();
    private static native void Close(long id);
  }
  
  /**
   * Passed unchanged to each native call. The cleanup action uses a copy taken in the constructor,
   * so reassigning this field later would not change which native object is closed.
   */
  protected long mHandle;
  
  public final String getAuthor() {
    return PdfMetadataNative.GetAuthorNative(mHandle);
  }
  
  public final void setAuthor(String author) {
    PdfMetadataNative.SetAuthorStringNative(mHandle, author);
  }
  
  public final String getCreator() {
    return PdfMetadataNative.GetCreatorNative(mHandle);
  }
  
  public final void setCreator(String creator) {
    PdfMetadataNative.SetCreatorStringNative(mHandle, creator);
  }
  
  public final String getProducer() {
    return PdfMetadataNative.GetProducerNative(mHandle);
  }
  
  public final void setProducer(String producer) {
    PdfMetadataNative.SetProducerStringNative(mHandle, producer);
  }
  
  public final String getSubject() {
    return PdfMetadataNative.GetSubjectNative(mHandle);
  }
  
  public final void setSubject(String subject) {
    PdfMetadataNative.SetSubjectStringNative(mHandle, subject);
  }
  
  public final String getTitle() {
    return PdfMetadataNative.GetTitleNative(mHandle);
  }
  
  public final void setTitle(String title) {
    PdfMetadataNative.SetTitleStringNative(mHandle, title);
  }
  
  /**
   * Both dates come back as strings in whatever form native code produces, and this class offers
   * no setter for either.
   */
  public final String getCreationDate() {
    return PdfMetadataNative.GetCreationDateNative(mHandle);
  }
  
  public final String getModificationDate() {
    return PdfMetadataNative.GetModificationDateNative(mHandle);
  }
  
  public final String getKeywords() {
    return PdfMetadataNative.GetKeywordsNative(mHandle);
  }
  
  public final void setKeywords(String keywords) {
    PdfMetadataNative.SetKeywordsStringNative(mHandle, keywords);
  }
  
  /**
   * XMP travels as a single string in both directions, with no parsing on the Java side.
   */
  public final String getXMP() {
    return PdfMetadataNative.GetXMPNative(mHandle);
  }
  
  public final void setXMP(String xmp) {
    PdfMetadataNative.SetXMPStringNative(mHandle, xmp);
  }
  
  /**
   * Looks up a custom information entry by key in native code. The matching setter takes the same
   * key alongside the value.
   */
  public final String getCustomPDFInformation(String key) throws SdkException {
    return PdfMetadataNative.GetCustomPDFInformationStringNative(mHandle, key);
  }
  
  public final void setCustomPDFInformation(String key, String value) throws SdkException {
    PdfMetadataNative.SetCustomPDFInformationStringStringNative(mHandle, key, value);
  }
  
  public PdfMetadata() {
    // Init returns a new native handle, which is passed to the handle constructor so cleanup
    // registration happens in one place.
    this(PdfMetadataNative.Init());
  }
  
  /** Internal */
  @Deprecated(since = "1.0", forRemoval = true)
  public PdfMetadata(long mHandle) {
    this.mHandle = mHandle;
    // Copying to a local keeps the cleanup lambda from capturing this object.
    long id = this.mHandle;
    $.NativeReferenceManager.Register(this, () -> {
      PdfMetadataNative.Close(id);
    });
  }
}
