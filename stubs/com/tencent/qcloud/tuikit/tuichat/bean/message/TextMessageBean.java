// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        if (message.getTextElem() != null) {
            text = message.getTextElem().getText();
        }
        setExtra(text);
    }

    @Override
    public String onGetDisplayString() { return text; }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() { return TextReplyQuoteBean.class; }
}
