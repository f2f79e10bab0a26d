package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.HtmlLayoutType;
import io.nutrient.sdk.enums.ImageExportMode;
import io.nutrient.sdk.internal.$;

public final class HtmlSettings {
 
    protected long mHandle;
    
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize HtmlSettings", e);
        }
    }

    /**
     * This api represents the long that is actually holding the native reference.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id()
    {
        // The raw handle stays valid only while this object is reachable. Once the object is
        // collected, the handle is closed.
        return mHandle;
    }

    /**
     * Enum properties cross JNI as ints. Setters send $id(), and getters turn the int back through
     * v.
     */
    private static class HtmlSettingsNative
    {
        private static native int GetLayoutNative(long handle);

        private static native void SetLayoutHtmlLayoutTypeNative(long handle, int htmlLayoutType);

        private static native int GetImageExportNative(long handle);

        private static native void SetImageExportImageExportModeNative(long handle, int imageExportMode);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final  HtmlLayoutType getLayout() {
        return  HtmlLayoutType.v(HtmlSettingsNative.GetLayoutNative(this.mHandle));
    }

    public final void setLayout(HtmlLayoutType htmlLayoutType) {
        // A null layout throws NullPointerException at $id(), and the native value is left
        // unchanged.
        HtmlSettingsNative.SetLayoutHtmlLayoutTypeNative(this.mHandle, htmlLayoutType.$id());
    }

    public final  ImageExportMode getImageExport() {
        return  ImageExportMode.v(HtmlSettingsNative.GetImageExportNative(this.mHandle));
    }

    public final void setImageExport(ImageExportMode imageExportMode) {
        // The same holds for a null export mode.
        HtmlSettingsNative.SetImageExportImageExportModeNative(this.mHandle, imageExportMode.$id());
    }

    /**
     * Default constructor creates an instance of HtmlSettings model
     * to be populated further by the user of the object
     */
    public HtmlSettings() {
        this(HtmlSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public HtmlSettings(long handle) {
        this.mHandle = handle;
        
        // The local copy keeps this out of the close action, so the object can still be collected.
        var handle_ = this.mHandle;
        $.NativeReferenceManager.Register(this, () -> HtmlSettingsNative.Close(handle_));
    }
    
}
