// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

/** Callbacks run on the main thread, as the SDK's do: at once when already there, else posted. */
final class IMThread {
    private IMThread() {
    }

    static void run(Runnable r) {
        Looper main;
        try {
            main = Looper.getMainLooper();
        } catch (RuntimeException e) {
            main = null;
        }
        if (main == null || Looper.myLooper() == main) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) run(cb::onSuccess);
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) run(() -> cb.onSuccess(value));
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) run(() -> cb.onError(code, desc));
    }

    static void fail(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) run(() -> cb.onError(code, desc));
    }
}
