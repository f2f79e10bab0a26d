package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.InstantJsonRenderTheme;
import io.nutrient.sdk.internal.$;

public final class InstantJsonSettings {
 
    protected long mHandle;
    
    static {
        try {
            // The static load runs once per class, before any native method of this class can be
            // bound.
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize InstantJsonSettings", e);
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

    private static class InstantJsonSettingsNative
    {
        private static native int GetRenderThemeNative(long handle);

        private static native void SetRenderThemeInstantJsonRenderThemeNative(long handle, int instantJsonRenderTheme);

        private static native boolean GetChangeTrackingEnabledNative(long handle);

        private static native void SetChangeTrackingEnabledBooleanNative(long handle, boolean changeTrackingEnabled);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final  InstantJsonRenderTheme getRenderTheme() {
        // The native int is mapped back with v, and the setter sends $id(). Both sides must agree
        // on the numbering.
        return  InstantJsonRenderTheme.v(InstantJsonSettingsNative.GetRenderThemeNative(this.mHandle));
    }

    public final void setRenderTheme(InstantJsonRenderTheme instantJsonRenderTheme) {
        // A null theme throws NullPointerException at $id(), and the native value stays as before.
        InstantJsonSettingsNative.SetRenderThemeInstantJsonRenderThemeNative(this.mHandle, instantJsonRenderTheme.$id());
    }

    public final boolean getChangeTrackingEnabled() {
        return InstantJsonSettingsNative.GetChangeTrackingEnabledNative(this.mHandle);
    }

    public final void setChangeTrackingEnabled(boolean changeTrackingEnabled) {
        InstantJsonSettingsNative.SetChangeTrackingEnabledBooleanNative(this.mHandle, changeTrackingEnabled);
    }

    /**
     * Default constructor creates an instance of InstantJsonSettings model
     * to be populated further by the user of the object
     */
    public InstantJsonSettings() {
        this(InstantJsonSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public InstantJsonSettings(long handle) {
        this.mHandle = handle;
        
        var handle_ = this.mHandle;
        // Each wrapper registers its own Close. Wrapping one handle in two objects would close it
        // twice.
        $.NativeReferenceManager.Register(this, () -> InstantJsonSettingsNative.Close(handle_));
    }
    
}
