// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.util.Map;

public abstract class C2CChatEventListener {
    public void onRecvNewMessage(TUIMessageBean message) {}
    public void onFriendNameChanged(String userId, String newName) {}
    public void onFriendFaceUrlChanged(String userId, String newFaceUrl) {}
    public void onFriendRemarkChanged(String userId, String remarkName) {}
    public void onFriendFaceBackground(String userId, Map<String, byte[]> background) {}
}
