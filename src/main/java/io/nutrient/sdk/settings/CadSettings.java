package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.RenderingLayoutMode;
import io.nutrient.sdk.enums.UnitMode;
import io.nutrient.sdk.internal.$;
import io.nutrient.sdk.types.Color;

/**
 * Wraps one native settings object. Colors cross as a long handle and enum modes as an int, and
 * nothing is cached on the Java side.
 */
public final class CadSettings {
    /**
     * This field is not final, but the cleanup closes the value copied at construction.
     */
    protected long mHandle;

    /**
     * Returns the native identifier associated with this instance.
     * @deprecated
     * This identifier is used internally for native interoperability and should not be used by application code.
     * It may be changed or removed in future releases.
     */
    @Deprecated(
        since = "1.0",
        forRemoval = true
    )
    public final long $id() {
        return this.mHandle;
    }

    private static class CadSettingsNative {
        static private native boolean GetEnableLineWeightNative(long handle);
        static private native void SetEnableLineWeightBooleanNative(long handle, boolean value);
        static private native long GetCanvasBackgroundColorNative(long handle);
        static private native void SetCanvasBackgroundColorColorNative(long handle, long value);
        static private native int GetRenderingLayoutModeNative(long handle);
        static private native void SetRenderingLayoutModeRenderingLayoutModeNative(long handle, int value);
        static private native boolean GetThumbnailModeNative(long handle);
        static private native void SetThumbnailModeBooleanNative(long handle, boolean value);
        static private native int GetUnitModeNative(long handle);
        static private native void SetUnitModeUnitModeNative(long handle, int value);
        static private native double GetRenderZoomNative(long handle);
        static private native void SetRenderZoomDoubleNative(long handle, double value);
        static private native long Init();
        static private native void Close(long handle);
    }

    static {
        // This runs before any constructor or accessor. An Exception becomes
        // ExceptionInInitializerError on first use and NoClassDefFoundError afterwards, while
        // Errors pass through unwrapped.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception exception) {
            throw new RuntimeException("Failed to initialize CadSettings", exception);
        }
    }

    /**
     * Enable line weight rendering.
     */
    public final boolean getEnableLineWeight() {
        return CadSettingsNative.GetEnableLineWeightNative(this.mHandle);
    }

    /**
     * Enable line weight rendering.
     */
    public final void setEnableLineWeight(boolean value) {
        CadSettingsNative.SetEnableLineWeightBooleanNative(this.mHandle, value);
    }

    /**
     * Canvas Background Color.
     */
    public final Color getCanvasBackgroundColor() {
        // Each non-zero read wraps the handle in a new Color, so two calls return distinct objects
        // even for the same handle.
        var handle = CadSettingsNative.GetCanvasBackgroundColorNative(this.mHandle);
        // a zero handle means no color is set
        return handle == 0 ? null : new Color(handle);
    }

    /**
     * Canvas Background Color.
     */
    public final void setCanvasBackgroundColor(Color color) {
        // color must not be null, because calling $id() on it throws NullPointerException before
        // the native call. A null returned by the getter therefore cannot be written back here.
        CadSettingsNative.SetCanvasBackgroundColorColorNative(this.mHandle, color.$id());
    }

    /**
     * The rendering layout mode for CAD files.
     */
    public final RenderingLayoutMode getRenderingLayoutMode() {
        return RenderingLayoutMode.v(CadSettingsNative.GetRenderingLayoutModeNative(this.mHandle));
    }

    /**
     * The rendering layout mode for CAD files.
     */
    public final void setRenderingLayoutMode(RenderingLayoutMode mode) {
        // mode must not be null, or the call throws NullPointerException before reaching native
        // code.
        CadSettingsNative.SetRenderingLayoutModeRenderingLayoutModeNative(this.mHandle, mode.$id());
    }

    /**
     * Enable thumbnail-specific rendering settings.
     */
    public final boolean getThumbnailMode() {
        return CadSettingsNative.GetThumbnailModeNative(this.mHandle);
    }

    /**
     * Enable thumbnail-specific rendering settings.
     */
    public final void setThumbnailMode(boolean value) {
        CadSettingsNative.SetThumbnailModeBooleanNative(this.mHandle, value);
    }

    /**
     * The unit mode for CAD files.
     */
    public final UnitMode getUnitMode() {
        return UnitMode.v(CadSettingsNative.GetUnitModeNative(this.mHandle));
    }

    /**
     * The unit mode for CAD files.
     */
    public final void setUnitMode(UnitMode mode) {
        // mode must not be null, for the same reason as in setRenderingLayoutMode.
        CadSettingsNative.SetUnitModeUnitModeNative(this.mHandle, mode.$id());
    }

    /**
     * The zoom factor.
     */
    public final double getRenderZoom() {
        return CadSettingsNative.GetRenderZoomNative(this.mHandle);
    }

    /**
     * The zoom factor.
     */
    public final void setRenderZoom(double zoom) {
        CadSettingsNative.SetRenderZoomDoubleNative(this.mHandle, zoom);
    }

    public CadSettings() {
        // The handle from Init goes through the wrapping constructor, so it is registered for
        // cleanup too.
        this(CadSettingsNative.Init());
    }

    /**
     * Creates a new instance of CadSettings by wrapping a native handle.
     *
     * @param nativeHandle
     * The native handle pointing to an instance allocated in the native runtime.
     *
     * @deprecated
     * This constructor is intended for internal use only. It will be removed in a future release.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public CadSettings(long nativeHandle) {
        this.mHandle = nativeHandle;
        // The cleanup action must not capture this instance
        long handle = this.mHandle;

        // Only the copied long is captured. Reading this.mHandle inside the lambda would capture
        // this instead.
        $.NativeReferenceManager.Register(this, () -> CadSettingsNative.Close(handle));
    }
}
