// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class GroupChatEventListener {
    public void onRecvNewMessage(TUIMessageBean message) {}
    public void onMessageChanged(TUIMessageBean messageBean, int position) {}
}
