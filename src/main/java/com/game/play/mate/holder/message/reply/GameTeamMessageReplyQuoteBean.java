package com.game.play.mate.holder.message.reply;

import com.game.play.mate.holder.message.GameTeamMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

/**
 * Quote preview that shows a fixed team recruitment invitation label.
 */
public class GameTeamMessageReplyQuoteBean extends TextReplyQuoteBean {
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        // The label is set only for a GameTeamMessageBean; other messages keep the inherited quote
        // text.
        if (messageBean instanceof GameTeamMessageBean) {
            setText("组队招募邀请");
        }
    }
}
