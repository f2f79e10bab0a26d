package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.WordRefiningMethod;
import io.nutrient.sdk.internal.$;

/**
 * Holds one enum option in the native object behind mHandle.
 */
public final class HandwritingSettings {
 
    protected long mHandle;
    
    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize HandwritingSettings", e);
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

    private static class HandwritingSettingsNative
    {
        private static native int GetWordRefiningMethodNative(long handle);

        private static native void SetWordRefiningMethodWordRefiningMethodNative(long handle, int wordRefiningMethod);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final  WordRefiningMethod getWordRefiningMethod() {
        // The native side stores the enum as an int, and v maps it back.
        return  WordRefiningMethod.v(HandwritingSettingsNative.GetWordRefiningMethodNative(this.mHandle));
    }

    public final void setWordRefiningMethod(WordRefiningMethod wordRefiningMethod) {
        // A null argument throws NullPointerException from $id() before the native call is made.
        HandwritingSettingsNative.SetWordRefiningMethodWordRefiningMethodNative(this.mHandle, wordRefiningMethod.$id());
    }

    /**
     * Default constructor creates an instance of HandwritingSettings model
     * to be populated further by the user of the object
     */
    public HandwritingSettings() {
        this(HandwritingSettingsNative.Init());
    }

    /**
     * Wraps an existing native handle; the handle is closed once this object is collected
     * @param handle native handle to wrap
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public HandwritingSettings(long handle) {
        this.mHandle = handle;
        
        var handle_ = this.mHandle;
        // Close runs once this object is collected. Keep it reachable while its handle from $id()
        // is still in use elsewhere.
        $.NativeReferenceManager.Register(this, () -> HandwritingSettingsNative.Close(handle_));
    }
    
}
