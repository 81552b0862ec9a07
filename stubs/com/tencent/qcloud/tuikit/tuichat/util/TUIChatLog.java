// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void e(String tag, String msg) { Log.e("TUIChat-" + tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w("TUIChat-" + tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i("TUIChat-" + tag, String.valueOf(msg)); }
    public static void d(String tag, String msg) { Log.d("TUIChat-" + tag, String.valueOf(msg)); }
}
