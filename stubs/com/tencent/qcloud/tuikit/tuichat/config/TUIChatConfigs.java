// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.config;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

public class TUIChatConfigs {
    private static final TitleLayoutConfig titleLayoutConfig = new TitleLayoutConfig();
    private static final NoticeLayoutConfig noticeLayoutConfig = new NoticeLayoutConfig();

    public static TitleLayoutConfig getTitleLayoutConfig() { return titleLayoutConfig; }
    public static NoticeLayoutConfig getNoticeLayoutConfig() { return noticeLayoutConfig; }

    /** The view put on the right of the chat title bar. */
    public static class TitleLayoutConfig {
        private View customTitleLayout;

        public View getCustomTitleLayout() { return customTitleLayout; }
        public void setCustomTitleLayout(View view) { this.customTitleLayout = view; }
    }

    /** The notice views shown above chats, one per chat ID. */
    public static class NoticeLayoutConfig {
        public View getCustomNoticeLayout(String chatId) {
            return TUIChatConfigClassic.getCustomTopView(chatId);
        }
    }
}
