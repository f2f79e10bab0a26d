package io.nutrient.sdk.signing;

import io.nutrient.sdk.exceptions.NutrientArgumentNullException;
import io.nutrient.sdk.internal.$;

/**
 * The class for creating a PDFSigner instance to cryptographically sign a PDF.
 */
public final class PdfSigner implements AutoCloseable {
   protected long mHandle;
   static {
      try {
         // The native library must be loaded before the nested native methods are first called. A
         // load failure makes the class unusable.
         $.Platform.Load("NativeJavaJNI");
      } catch (Exception e) {
         throw new RuntimeException("Failed to initialize PdfSigner", e);
      }
   }
   /**
    *       This API is deprecated and will be removed in a future release.
    * @return long
    */
   @Deprecated(
      since = "1.0",
      forRemoval = true
   )
   public final long $id() {
      return this.mHandle;
   }

   private static class PdfSignerNative {
      private static native void SignStringStringDigitalSignatureOptionsNative(
         long handle, String certificateFilePath, String certificatePassword, long optionsHandle);

      private static native void SignFieldStringStringStringDigitalSignatureOptionsSignatureAppearanceNative(
         long handle, String fieldName, String certificateFilePath, String certificatePassword, long optionsHandle, long appearanceHandle);

      private static native long Init();

      private static native void Close(long handle);
   }
   /**
    * Sign a PDF file with the specified certificate and password.
    * @param certificateFilePath The path of the certificate file.
    * @param certificatePassword The password to unlock the certificate file.
    * @param digitalSignatureOptions Options for the signed output document.
    * @throws NutrientArgumentNullException This exception is thrown when one or more arguments have unexpected null values.
    */
   public final void sign(String certificateFilePath, String certificatePassword, DigitalSignatureOptions digitalSignatureOptions) throws NutrientArgumentNullException {
      // A null options object fails here with a NullPointerException from $id, before the native
      // call.
      PdfSignerNative.SignStringStringDigitalSignatureOptionsNative(
         this.mHandle, certificateFilePath, certificatePassword, digitalSignatureOptions.$id()
      );
   }
   /**
    * Sign a PDF file form field with the specified certificate and password.
    * @param fullyQualifiedFormFieldName The fully qualified name of the signature form field to sign. If a signature field is
    * not found with the specified name, a new field will be created.
    * @param certificateFilePath The path of the signing certificate. Specify null to use the signing certificate
    * already attached to the signature field.
    * @param certificatePassword The password to unlock the certificate file.
    * @param digitalSignatureOptions Options for the signed output document.
    * @param signatureAppearance The appearance of the created signature.
    * @throws NutrientArgumentNullException This exception is thrown when one or more arguments have unexpected null values.
    */
   public final void signField(String fullyQualifiedFormFieldName, String certificateFilePath, String certificatePassword, DigitalSignatureOptions digitalSignatureOptions, SignatureAppearance signatureAppearance) throws NutrientArgumentNullException {
      // A null options or appearance object fails with a NullPointerException from $id, before the
      // native call.
      PdfSignerNative.SignFieldStringStringStringDigitalSignatureOptionsSignatureAppearanceNative(
         this.mHandle,
         fullyQualifiedFormFieldName,
         certificateFilePath,
         certificatePassword,
         digitalSignatureOptions.$id(),
         signatureAppearance.$id()
      );
   }

   /**
    * Creates a new PDFSigner instance.
    *
    */
   public PdfSigner() {
      this(PdfSignerNative.Init());
   }
   /**
    *       This API is deprecated and will be removed in a future release.
    * @param handle The native handle to wrap.
    */
   @Deprecated(
      since = "1.0",
      forRemoval = true
   )
   public PdfSigner(long handle) {
      // Unlike VlmOcrTextFuserSettings, this handle is not registered for automatic cleanup and is
      // released only by close.
      this.mHandle = handle;
   }
   /**
    * Disposes the native resources held by this PdfSigner instance.
    */
   @Override
   public final void close() {
      // A zero handle marks an already closed signer, so repeated close calls do nothing.
      if (this.mHandle != 0L) {
         try {
            PdfSignerNative.Close(this.mHandle);
         } catch (Exception e) {
            // Disposal errors are printed to standard error and not rethrown, so close never
            // throws and try-with-resources keeps any primary exception.
            System.err.println("Error disposing PdfSigner: " + e.getMessage());
         } finally {
            // The handle is zeroed in finally, even when native Close throws, so the same handle
            // is never passed to Close twice.
            this.mHandle = 0L;
         }
      }
   }
}
