/*
 * Exposes a fixed set of string values held in the native library native-lib, which is loaded when
 * the class is first initialized. Each public getter takes a value from one native method and
 * passes it through nativeDecryptString before returning it.
 */
package com.game.play.mate;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class JNIHelper {
    public static final int stable = 0;

    @NonNull
    public static final JNIHelper INSTANCE = new JNIHelper();

    static {
        // Must run before any native method is called, hence the static initializer; if the
        // library cannot be found, class initialization fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }


    // The native library returns encrypted values that are decrypted natively on access.
    private final native String nativeDecryptString(String str);

    private final native String nativeGetEncryptKey();


    private final native String nativeGetAppId();


    private final native String nativeIMPushKey();

    private final native String nativeTestIMPushKey();

    @NonNull
    public final String getEncryptKey() {
        return nativeDecryptString(nativeGetEncryptKey());
    }
    @NonNull
    public final String getAppId() {
        return nativeDecryptString(nativeGetAppId());
    }

    @NonNull
    public final String getIMPushKey() {
        return nativeDecryptString(nativeIMPushKey());
    }

    @NonNull
    public final String getTestIMPushKey() {
        return nativeDecryptString(nativeTestIMPushKey());
    }


}
