// Stand-in for hjq Toaster (com.hjq.toast.Toaster): shows the text as an Android Toast on the main
// thread. init() takes the Application; before it the app context is taken from blankj Utils.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static boolean isInit() {
        return application != null;
    }

    /** Shows the string resource [id]. */
    public static void show(int id) {
        Context context = context();
        show(context.getResources().getText(id));
    }

    /** Shows [text]; empty text shows nothing. */
    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Context context = context();
        Runnable r = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    /** Shows the object's text (null shows "null", as the library does). */
    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    private static Context context() {
        return application != null ? application : Utils.getApp();
    }
}
