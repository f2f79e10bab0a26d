package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

public final class VlmOcrTextFuserSettings {
   protected long mHandle;
   static {
      // Loads the native library before any native method can run. A failure is rethrown unchecked
      // and surfaces as an initializer error for the class.
      try {
         $.Platform.Load("NativeJavaJNI");
      } catch (Exception e) {
         throw new RuntimeException("Failed to initialize VlmOcrTextFuserSettings", e);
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

   private static class VlmOcrTextFuserSettingsNative {
      private static native boolean GetEnabledNative(long handle);

      private static native void SetEnabledBooleanNative(long handle, boolean value);

      private static native long Init();

      private static native void Close(long handle);
   }
   /**
    * Gets whether VLM text should always be fused with the converting PDF after OCR.
    * @return boolean
    */
   public final boolean getEnabled() {
      return VlmOcrTextFuserSettingsNative.GetEnabledNative(this.mHandle);
   }
   /**
    * Sets whether VLM text should always be fused with the converting PDF after OCR.
    * @param value The new value.
    */
   public final void setEnabled(boolean value) {
      VlmOcrTextFuserSettingsNative.SetEnabledBooleanNative(this.mHandle, value);
   }

   /**
    * Creates a new VlmOcrTextFuserSettings instance.
    */
   public VlmOcrTextFuserSettings() {
      // Every new instance gets its handle from Init and goes through the wrapping constructor, so
      // it is registered for native cleanup.
      this(VlmOcrTextFuserSettingsNative.Init());
   }
   /**
    *       This API is deprecated and will be removed in a future release.
    * @param handle The native handle to wrap.
    */
   @Deprecated(
      since = "1.0",
      forRemoval = true
   )
   public VlmOcrTextFuserSettings(long handle) {
      this.mHandle = handle;
      long handleCopy = this.mHandle;
      // The cleanup lambda captures the local copy handleCopy rather than this, so the registered
      // action holds no reference back to this wrapper.
      $.NativeReferenceManager.Register(this, () -> VlmOcrTextFuserSettingsNative.Close(handleCopy));
   }
}
