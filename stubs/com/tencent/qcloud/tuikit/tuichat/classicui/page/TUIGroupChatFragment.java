// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

/** A group (or topic) chat screen. */
public class TUIGroupChatFragment extends TUIBaseChatFragment {
    public void setChatInfo(GroupChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
    }

    @Override
    public GroupChatInfo getChatInfo() {
        ChatInfo info = super.getChatInfo();
        return info instanceof GroupChatInfo ? (GroupChatInfo) info : null;
    }
}
