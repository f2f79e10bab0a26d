/*
 * Holds document conversion options in a native object reached through a long handle. Markup mode
 * and bookmark source travel as ints, converted with each enum's v method on read and its $id on
 * write. The header and footer transparency flag is passed as a boolean. The no-argument
 * constructor gets the handle from Init, and the handle constructor registers Close for whichever
 * handle it receives.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.enums.DocumentBookmarkSource;
import io.nutrient.sdk.enums.DocumentMarkupMode;
import io.nutrient.sdk.internal.$;

public final class WordSettings {

    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    static {
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize WordSettings", e);
        }
    }

    private static class WordSettingsNative {
        private static native int GetMarkupModeNative(long handle);
        private static native void SetMarkupModeDocumentMarkupModeNative(long handle, int value);

        private static native boolean GetHalfTransparentHeaderFooterNative(long handle);
        private static native void SetHalfTransparentHeaderFooterBooleanNative(long handle, boolean value);

        private static native int GetBookmarkSourceNative(long handle);
        private static native void SetBookmarkSourceDocumentBookmarkSourceNative(long handle, int value);

        private static native long Init();
        private static native void Close(long handle);
    }

    public final DocumentMarkupMode getMarkupMode() {
        // The int from native code is mapped to DocumentMarkupMode by its v method; a number that
        // method does not recognize is handled there, not here.
        return DocumentMarkupMode.v(WordSettingsNative.GetMarkupModeNative(mHandle));
    }

    public final void setMarkupMode(DocumentMarkupMode value) {
        // Passing null throws NullPointerException at value.$id(), and nothing reaches native
        // code.
        WordSettingsNative.SetMarkupModeDocumentMarkupModeNative(mHandle, value.$id());
    }

    public final boolean getHalfTransparentHeaderFooter() {
        // A boolean pass-through with no Java-side state; each call reads the current native
        // value.
        return WordSettingsNative.GetHalfTransparentHeaderFooterNative(mHandle);
    }

    public final void setHalfTransparentHeaderFooter(boolean value) {
        WordSettingsNative.SetHalfTransparentHeaderFooterBooleanNative(mHandle, value);
    }

    public final DocumentBookmarkSource getBookmarkSource() {
        // Follows the same int-to-enum path as the markup mode, using DocumentBookmarkSource.v.
        return DocumentBookmarkSource.v(WordSettingsNative.GetBookmarkSourceNative(mHandle));
    }

    public final void setBookmarkSource(DocumentBookmarkSource value) {
        WordSettingsNative.SetBookmarkSourceDocumentBookmarkSourceNative(mHandle, value.$id());
    }

    public WordSettings() {
        this(WordSettingsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public WordSettings(long handle) {
        mHandle = handle;
        // The close lambda captures this local value, so it never holds a reference to the
        // settings object itself.
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> WordSettingsNative.Close(handleCopy));
    }
}
