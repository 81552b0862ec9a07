/*
 * Shows a link message's content as the reply-quote text by copying getContent() from the quoted
 * HttpLinkMessageBean.
 */
package com.game.play.mate.holder.message.reply;

import com.game.play.mate.holder.message.HttpLinkMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

public class LinkMessageReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        // The cast below depends on this check; other message types set no text.
        if (messageBean instanceof HttpLinkMessageBean) {
            setText(((HttpLinkMessageBean) messageBean).getContent());
        }
    }
}
