/*
 * Wraps a native image-settings object holding a mode, an export format, a rasterization DPI, a
 * JPEG quality and an optional page index. Enum values cross the JNI boundary as ints, going out
 * through $id and coming back through v, while primitive values pass straight through. The page
 * index is the one nullable input and is sent as a value plus a has-value flag. As with the other
 * settings classes, an instance either gets a handle from Init or adopts one, then registers a
 * close for it.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.ImageExportFormat;
import io.nutrient.sdk.enums.ImageSettingMode;
import io.nutrient.sdk.internal.$;

public final class ImageSettings {
 
    protected long mHandle;
    
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize ImageSettings", e);
        }
    }

    /**
     * This api represents the long that is actually holding the native reference.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id()
    {
        return mHandle;
    }

    private static class ImageSettingsNative
    {
        private static native int GetModeNative(long handle);

        private static native void SetModeImageSettingModeNative(long handle, int mode);

        private static native float GetRasterizationDpiNative(long handle);

        private static native void SetRasterizationDpiSingleNative(long handle, float rasterizationDpi);

        private static native int GetExportFormatNative(long handle);

        private static native void SetExportFormatImageExportFormatNative(long handle, int exportFormat);

        private static native int GetJpegQualityNative(long handle);

        private static native void SetJpegQualityInt32Native(long handle, int jpegQuality);

        private static native int GetPageIndexNative(long handle);

        /**
         * The extra boolean tells native code whether pageIndex carries a value, because a Java
         * int cannot be null.
         */
        private static native void SetPageIndexNullableInt32Native(long handle, int pageIndex, boolean pageIndexHasValue);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final  ImageSettingMode getMode() {
        return  ImageSettingMode.v(ImageSettingsNative.GetModeNative(this.mHandle));
    }

    /**
     * A null mode throws NullPointerException at mode.$id() before any native call is made.
     */
    public final void setMode(ImageSettingMode mode) {
        ImageSettingsNative.SetModeImageSettingModeNative(this.mHandle, mode.$id());
    }

    public final float getRasterizationDpi() {
        return ImageSettingsNative.GetRasterizationDpiNative(this.mHandle);
    }

    public final void setRasterizationDpi(float rasterizationDpi) {
        ImageSettingsNative.SetRasterizationDpiSingleNative(this.mHandle, rasterizationDpi);
    }

    public final  ImageExportFormat getExportFormat() {
        return  ImageExportFormat.v(ImageSettingsNative.GetExportFormatNative(this.mHandle));
    }

    public final void setExportFormat(ImageExportFormat exportFormat) {
        ImageSettingsNative.SetExportFormatImageExportFormatNative(this.mHandle, exportFormat.$id());
    }

    public final int getJpegQuality() {
        return ImageSettingsNative.GetJpegQualityNative(this.mHandle);
    }

    public final void setJpegQuality(int jpegQuality) {
        ImageSettingsNative.SetJpegQualityInt32Native(this.mHandle, jpegQuality);
    }

    /**
     * Returns a primitive int; the has-value flag used by the setter has no counterpart here.
     */
    public final int getPageIndex() {
        return ImageSettingsNative.GetPageIndexNative(this.mHandle);
    }

    /**
     * Passing null clears the page index on the native side.
     * @param pageIndex page index, or null for none
     */
    public final void setPageIndex(Integer pageIndex) {
        // For setPageIndex(3) this sends (3, true); for null it sends (0, false). intValue is
        // reached only when the argument is non-null, so null never causes an unboxing error.
        ImageSettingsNative.SetPageIndexNullableInt32Native(this.mHandle, pageIndex != null ? pageIndex.intValue() : 0, pageIndex != null);
    }

    /**
     * Default constructor creates an instance of ImageSettings model
     * to be populated further by the user of the object
     */
    public ImageSettings() {
        this(ImageSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public ImageSettings(long handle) {
        this.mHandle = handle;
        
        // Copying into a local keeps this out of the lambda's captured state.
        var handle_ = this.mHandle;
        $.NativeReferenceManager.Register(this, () -> ImageSettingsNative.Close(handle_));
    }
    
}
