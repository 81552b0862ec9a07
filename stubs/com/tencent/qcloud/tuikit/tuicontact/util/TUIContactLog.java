// Stand-in for TUIKit TUIContact (com.tencent.qcloud.tuikit.tuicontact), which no registry serves: only the
// members this app calls.
package com.tencent.qcloud.tuikit.tuicontact.util;

import android.util.Log;

public class TUIContactLog {
    public static void e(String tag, String msg) { Log.e("TUIContact-" + tag, msg); }
    public static void i(String tag, String msg) { Log.i("TUIContact-" + tag, msg); }
}
