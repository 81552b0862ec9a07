/*
 * Sets a fixed label as the reply-quote text when the quoted message is a GameCardMessageBean.
 */
package com.game.play.mate.holder.message.reply;

import com.game.play.mate.holder.message.GameCardMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class GameCardMessageReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        // For any other message, this method sets no text.
        if (messageBean instanceof GameCardMessageBean) {
            setText("名片");
        }
    }
}
