// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.ServiceInitializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The keys of recently used emojis, kept in shared preferences. */
public class RecentEmojiManager {
    private static final String PREFS = "tuikit_recent_emoji";
    private static final String KEY = "recent";

    private RecentEmojiManager() {
    }

    private static SharedPreferences prefs() {
        return ServiceInitializer.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored keys, or null when none were stored. */
    public static ArrayList<String> getCollection() {
        String s = prefs().getString(KEY, null);
        if (s == null) {
            return null;
        }
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split("\n")));
    }

    public static void putCollection(List<String> keys) {
        prefs().edit().putString(KEY, TextUtils.join("\n", keys)).apply();
    }
}
