// Stand-in for TUIKit TUICore (com.tencent.qcloud.tuicore), which no registry serves: only the members this
// app calls.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloud.tuicore.ServiceInitializer;

/**
 * Shared preferences by file name. The default file is the one Blankj's SPUtils.getInstance()
 * uses ("spUtils"), since the app writes a value through this class and reads it back through
 * that one.
 */
public class SPUtils {
    public static final String DEFAULT_DATABASE = "spUtils";

    private final SharedPreferences prefs;

    private SPUtils(String name) {
        prefs = ServiceInitializer.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_DATABASE);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public void put(String key, String value, boolean isCommit) {
        SharedPreferences.Editor e = prefs.edit().putString(key, value);
        if (isCommit) e.commit(); else e.apply();
    }

    public void put(String key, String value) {
        put(key, value, false);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
