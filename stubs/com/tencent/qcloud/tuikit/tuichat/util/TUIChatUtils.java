// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

public class TUIChatUtils {
    /** Seconds since the epoch; the IM stand-in's clock is this process's. */
    public static long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getConversationIdByChatId(String chatId, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + chatId;
    }
}
