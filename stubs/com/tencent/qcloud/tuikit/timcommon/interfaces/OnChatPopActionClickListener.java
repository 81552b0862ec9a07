// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** What the chat list does for a message's long-press menu entries. */
public abstract class OnChatPopActionClickListener {
    public void onCopyClick(TUIMessageBean msg) {}
    public void onSendMessageClick(TUIMessageBean msg, boolean retry) {}
    public void onDeleteMessageClick(TUIMessageBean msg) {}
    public void onRevokeMessageClick(TUIMessageBean msg) {}
    public void onMultiSelectMessageClick(TUIMessageBean msg) {}
    public void onForwardMessageClick(TUIMessageBean msg) {}
    public void onReplyMessageClick(TUIMessageBean msg) {}
    public void onQuoteMessageClick(TUIMessageBean msg) {}
}
