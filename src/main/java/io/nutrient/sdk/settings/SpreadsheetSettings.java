/*
 * Keeps spreadsheet rendering options in a native object identified by a long handle. Construction
 * either calls Init or takes a given handle, and in both cases it registers a Close action for
 * that handle. Each getter and setter is a thin pass-through: it hands mHandle and the value to
 * the matching native method in the private holder class. No copy of any option lives in Java, so
 * setting a value and reading it back is two native calls against the same object. The static
 * initializer loads the native library first, because the native methods cannot be bound before
 * that.
 */
package io.nutrient.sdk.settings;

import io.nutrient.sdk.internal.$;

public final class SpreadsheetSettings {

    /**
     * Handle of the native settings object; it is assigned only in the handle constructor and read
     * by every accessor and by $id.
     */
    protected long mHandle;

    /**
     * Returns the raw handle as stored, without any check that the native object is still open.
     */
    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() {
        return mHandle;
    }

    static {
        // Runs once, on first use of the class, before any native method here can be called; any
        // Exception from loading is wrapped in a RuntimeException, which makes class
        // initialization fail.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize SpreadsheetSettings", e);
        }
    }

    /**
     * Private holder for the native declarations, so the native methods can only be reached
     * through this class's accessors. Each option has one Get and one Set method taking the handle
     * first.
     */
    private static class SpreadsheetSettingsNative {
        private static native boolean GetSplitSheetsIntoPagesNative(long handle);
        private static native void SetSplitSheetsIntoPagesBooleanNative(long handle, boolean value);

        private static native boolean GetRenderSheetHeadersAndFootersNative(long handle);
        private static native void SetRenderSheetHeadersAndFootersBooleanNative(long handle, boolean value);

        private static native boolean GetRenderOnlyPrintAreaNative(long handle);
        private static native void SetRenderOnlyPrintAreaBooleanNative(long handle, boolean value);

        private static native boolean GetHalfTransparentHeaderFooterNative(long handle);
        private static native void SetHalfTransparentHeaderFooterBooleanNative(long handle, boolean value);

        private static native float GetPageHeightOverrideNative(long handle);
        private static native void SetPageHeightOverrideSingleNative(long handle, float value);

        private static native float GetPageWidthOverrideNative(long handle);
        private static native void SetPageWidthOverrideSingleNative(long handle, float value);

        private static native float GetLeftMarginOverrideNative(long handle);
        private static native void SetLeftMarginOverrideSingleNative(long handle, float value);

        private static native float GetTopMarginOverrideNative(long handle);
        private static native void SetTopMarginOverrideSingleNative(long handle, float value);

        private static native float GetRightMarginOverrideNative(long handle);
        private static native void SetRightMarginOverrideSingleNative(long handle, float value);

        private static native float GetBottomMarginOverrideNative(long handle);
        private static native void SetBottomMarginOverrideSingleNative(long handle, float value);

        private static native float GetMaximumContentWidthPerSheetNative(long handle);
        private static native void SetMaximumContentWidthPerSheetSingleNative(long handle, float value);

        private static native float GetMaximumContentHeightPerSheetNative(long handle);
        private static native void SetMaximumContentHeightPerSheetSingleNative(long handle, float value);

        private static native float GetMaximumPageWidthNative(long handle);
        private static native void SetMaximumPageWidthSingleNative(long handle, float value);

        private static native float GetMaximumPageHeightNative(long handle);
        private static native void SetMaximumPageHeightSingleNative(long handle, float value);

        private static native long Init();
        private static native void Close(long handle);
    }

    /**
     * The four boolean options come first; each getter and setter makes exactly one native call
     * and keeps no Java-side state between calls.
     */
    public final boolean getSplitSheetsIntoPages() {
        return SpreadsheetSettingsNative.GetSplitSheetsIntoPagesNative(mHandle);
    }

    public final void setSplitSheetsIntoPages(boolean value) {
        SpreadsheetSettingsNative.SetSplitSheetsIntoPagesBooleanNative(mHandle, value);
    }

    public final boolean getRenderSheetHeadersAndFooters() {
        return SpreadsheetSettingsNative.GetRenderSheetHeadersAndFootersNative(mHandle);
    }

    public final void setRenderSheetHeadersAndFooters(boolean value) {
        SpreadsheetSettingsNative.SetRenderSheetHeadersAndFootersBooleanNative(mHandle, value);
    }

    public final boolean getRenderOnlyPrintArea() {
        return SpreadsheetSettingsNative.GetRenderOnlyPrintAreaNative(mHandle);
    }

    public final void setRenderOnlyPrintArea(boolean value) {
        SpreadsheetSettingsNative.SetRenderOnlyPrintAreaBooleanNative(mHandle, value);
    }

    public final boolean getHalfTransparentHeaderFooter() {
        return SpreadsheetSettingsNative.GetHalfTransparentHeaderFooterNative(mHandle);
    }

    public final void setHalfTransparentHeaderFooter(boolean value) {
        SpreadsheetSettingsNative.SetHalfTransparentHeaderFooterBooleanNative(mHandle, value);
    }

    /**
     * From here on the options are floats, and the Java side forwards any float unchanged,
     * including zero, negative values or NaN. How such values are treated is left entirely to the
     * native side.
     */
    public final float getPageHeightOverride() {
        return SpreadsheetSettingsNative.GetPageHeightOverrideNative(mHandle);
    }

    public final void setPageHeightOverride(float value) {
        SpreadsheetSettingsNative.SetPageHeightOverrideSingleNative(mHandle, value);
    }

    public final float getPageWidthOverride() {
        return SpreadsheetSettingsNative.GetPageWidthOverrideNative(mHandle);
    }

    public final void setPageWidthOverride(float value) {
        SpreadsheetSettingsNative.SetPageWidthOverrideSingleNative(mHandle, value);
    }

    /**
     * The four margin overrides are independent pairs: setting one margin makes a single native
     * call and never touches the other three from Java.
     */
    public final float getLeftMarginOverride() {
        return SpreadsheetSettingsNative.GetLeftMarginOverrideNative(mHandle);
    }

    public final void setLeftMarginOverride(float value) {
        SpreadsheetSettingsNative.SetLeftMarginOverrideSingleNative(mHandle, value);
    }

    public final float getTopMarginOverride() {
        return SpreadsheetSettingsNative.GetTopMarginOverrideNative(mHandle);
    }

    public final void setTopMarginOverride(float value) {
        SpreadsheetSettingsNative.SetTopMarginOverrideSingleNative(mHandle, value);
    }

    public final float getRightMarginOverride() {
        return SpreadsheetSettingsNative.GetRightMarginOverrideNative(mHandle);
    }

    public final void setRightMarginOverride(float value) {
        SpreadsheetSettingsNative.SetRightMarginOverrideSingleNative(mHandle, value);
    }

    public final float getBottomMarginOverride() {
        return SpreadsheetSettingsNative.GetBottomMarginOverrideNative(mHandle);
    }

    public final void setBottomMarginOverride(float value) {
        SpreadsheetSettingsNative.SetBottomMarginOverrideSingleNative(mHandle, value);
    }

    /**
     * The per-sheet content limits follow the same pass-through pattern. No check here relates
     * them to the page size or margin values set above.
     */
    public final float getMaximumContentWidthPerSheet() {
        return SpreadsheetSettingsNative.GetMaximumContentWidthPerSheetNative(mHandle);
    }

    public final void setMaximumContentWidthPerSheet(float value) {
        SpreadsheetSettingsNative.SetMaximumContentWidthPerSheetSingleNative(mHandle, value);
    }

    public final float getMaximumContentHeightPerSheet() {
        return SpreadsheetSettingsNative.GetMaximumContentHeightPerSheetNative(mHandle);
    }

    public final void setMaximumContentHeightPerSheet(float value) {
        SpreadsheetSettingsNative.SetMaximumContentHeightPerSheetSingleNative(mHandle, value);
    }

    /**
     * Page size limits are stored separately from the page width and height overrides; the Java
     * side does not compare the two or enforce any order between them.
     */
    public final float getMaximumPageWidth() {
        return SpreadsheetSettingsNative.GetMaximumPageWidthNative(mHandle);
    }

    public final void setMaximumPageWidth(float value) {
        SpreadsheetSettingsNative.SetMaximumPageWidthSingleNative(mHandle, value);
    }

    public final float getMaximumPageHeight() {
        return SpreadsheetSettingsNative.GetMaximumPageHeightNative(mHandle);
    }

    public final void setMaximumPageHeight(float value) {
        SpreadsheetSettingsNative.SetMaximumPageHeightSingleNative(mHandle, value);
    }

    /**
     * Routes the handle from Init through the handle constructor, so registering the Close action
     * happens in one place for both ways of building an instance.
     */
    public SpreadsheetSettings() {
        this(SpreadsheetSettingsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public SpreadsheetSettings(long handle) {
        // Takes ownership of the given handle: a Close action is registered for it. Passing the
        // same handle to two instances therefore registers two Close actions for one handle.
        mHandle = handle;
        // Copied to a local so the lambda captures only the long value and not this object, which
        // reading mHandle inside the lambda would require.
        long handleCopy = mHandle;
        $.NativeReferenceManager.Register(this, () -> SpreadsheetSettingsNative.Close(handleCopy));
    }
}
