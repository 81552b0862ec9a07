/*
 * Uses a rich message's text as the reply-quote text by copying getText() from the quoted
 * RichMessageBean.
 */
package com.game.play.mate.holder.message.reply;

import com.game.play.mate.holder.message.RichMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class RichMessageReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        // Guards the cast below; other message types set no text.
        if (messageBean instanceof RichMessageBean) {
            setText(((RichMessageBean) messageBean).getText());
        }
    }
}
