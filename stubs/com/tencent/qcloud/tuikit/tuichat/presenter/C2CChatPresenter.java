// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/** A one-to-one chat's state; initListener makes it the chat that sends with no chat ID given. */
public class C2CChatPresenter {
    private ChatInfo chatInfo;

    public void initListener() {
        TUIChatService.getInstance().setCurrentPresenter(this);
    }

    public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }
    public ChatInfo getChatInfo() { return chatInfo; }
}
