/*
 * Holds signing settings (certificate, signer details, hash algorithm, timestamp) in a native
 * object addressed by the long handle mHandle. Every getter and setter passes mHandle to a
 * matching static native method, so nothing is cached on the Java side and each read goes back to
 * native code. The no-argument constructor obtains a fresh handle from Init and hands it to the
 * handle constructor, which registers a callback that closes that handle. Signature.sign and
 * signField receive these options as a handle through $id.
 */
package io.nutrient.sdk.signing;

import io.nutrient.sdk.enums.SignatureHashAlgorithm;
import io.nutrient.sdk.internal.$;

public final class DigitalSignatureOptions {

    static {
        // Loading runs once when the class initializes, before any native method can be called. A
        // failure is rethrown as RuntimeException, so class initialization fails and the JVM
        // reports later uses of the class as NoClassDefFoundError.
        try {
            $.Platform.Load("NativeJavaJNI");
        } catch (Exception e) {
            throw new RuntimeException("Failed to initialize DigitalSignatureOptions", e);
        }
    }

    /**
     * Address of the native options object. It is set once in the constructor and passed unchanged
     * to every native call.
     */
    protected long mHandle;

    @Deprecated(since = "1.0", forRemoval = true)
    public final long $id() { return mHandle; }

    /**
     * Enums cross the native boundary as int ids, and wrapped objects cross it as long handles.
     */
    private static class DigitalSignatureOptionsNative {
        private static native String GetCertificatePathNative(long handle);

        private static native void SetCertificatePathStringNative(long handle, String value);

        private static native String GetCertificatePasswordNative(long handle);

        private static native void SetCertificatePasswordStringNative(long handle, String value);

        private static native String GetSignerNameNative(long handle);

        private static native void SetSignerNameStringNative(long handle, String value);

        private static native String GetReasonNative(long handle);

        private static native void SetReasonStringNative(long handle, String value);

        private static native String GetLocationNative(long handle);

        private static native void SetLocationStringNative(long handle, String value);

        private static native String GetContactInfoNative(long handle);

        private static native void SetContactInfoStringNative(long handle, String value);

        private static native int GetHashAlgorithmNative(long handle);

        private static native void SetHashAlgorithmSignatureHashAlgorithmNative(long handle, int value);

        private static native long GetTimestampNative(long handle);

        private static native void SetTimestampTimestampConfigurationNative(long handle, long value);

        private static native long Init();

        private static native void Close(long handle);
    }

    public final String getCertificatePath() {
        return DigitalSignatureOptionsNative.GetCertificatePathNative(mHandle);
    }

    public final void setCertificatePath(String value) {
        DigitalSignatureOptionsNative.SetCertificatePathStringNative(mHandle, value);
    }

    public final String getCertificatePassword() {
        return DigitalSignatureOptionsNative.GetCertificatePasswordNative(mHandle);
    }

    public final void setCertificatePassword(String value) {
        DigitalSignatureOptionsNative.SetCertificatePasswordStringNative(mHandle, value);
    }

    public final String getSignerName() {
        return DigitalSignatureOptionsNative.GetSignerNameNative(mHandle);
    }

    public final void setSignerName(String value) {
        DigitalSignatureOptionsNative.SetSignerNameStringNative(mHandle, value);
    }

    public final String getReason() {
        return DigitalSignatureOptionsNative.GetReasonNative(mHandle);
    }

    public final void setReason(String value) {
        DigitalSignatureOptionsNative.SetReasonStringNative(mHandle, value);
    }

    public final String getLocation() {
        return DigitalSignatureOptionsNative.GetLocationNative(mHandle);
    }

    public final void setLocation(String value) {
        DigitalSignatureOptionsNative.SetLocationStringNative(mHandle, value);
    }

    public final String getContactInfo() {
        return DigitalSignatureOptionsNative.GetContactInfoNative(mHandle);
    }

    public final void setContactInfo(String value) {
        DigitalSignatureOptionsNative.SetContactInfoStringNative(mHandle, value);
    }

    public final SignatureHashAlgorithm getHashAlgorithm() {
        // The native layer returns the algorithm as an int, which is turned back into the enum
        // through SignatureHashAlgorithm.v. setHashAlgorithm sends the value the other way through
        // $id.
        return SignatureHashAlgorithm.v(DigitalSignatureOptionsNative.GetHashAlgorithmNative(mHandle));
    }

    public final void setHashAlgorithm(SignatureHashAlgorithm value) {
        DigitalSignatureOptionsNative.SetHashAlgorithmSignatureHashAlgorithmNative(mHandle, value.$id());
    }

    public final TimestampConfiguration getTimestamp() {
        // A zero handle means no timestamp configuration is set, and the getter returns null.
        // Otherwise each call wraps the handle in a new TimestampConfiguration, which registers
        // its own close callback for that handle.
        long handle = DigitalSignatureOptionsNative.GetTimestampNative(mHandle);
        return handle == 0 ? null : new TimestampConfiguration(handle);
    }

    public final void setTimestamp(TimestampConfiguration value) {
        // value is dereferenced before the native call, so passing null throws
        // NullPointerException.
        DigitalSignatureOptionsNative.SetTimestampTimestampConfigurationNative(mHandle, value.$id());
    }

    public DigitalSignatureOptions() {
        this(DigitalSignatureOptionsNative.Init());
    }

    @Deprecated(since = "1.0", forRemoval = true)
    public DigitalSignatureOptions(long handle) {
        mHandle = handle;

        // Copying the handle into a local means the close callback captures only the long value,
        // not this. The callback therefore closes the handle assigned here.
        var nativeHandle = mHandle;
        $.NativeReferenceManager.Register(this, () -> DigitalSignatureOptionsNative.Close(nativeHandle));
    }
}
