// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/** A text message that quotes another message. */
public class QuoteMessageBean extends TextMessageBean {
    private TUIMessageBean quotedMessage;

    public TUIMessageBean getQuotedMessage() { return quotedMessage; }
    public void setQuotedMessage(TUIMessageBean quotedMessage) { this.quotedMessage = quotedMessage; }
}
