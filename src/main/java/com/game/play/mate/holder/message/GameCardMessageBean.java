/*
 * Chat message bean for game card custom messages. onProcessMessage reads the custom element's
 * bytes as JSON into a GameCardMessage. It then sets the extra text to a fixed card label on
 * success, or to the unsupported-message string otherwise. getGameCardInfo exposes the parsed
 * card, and quoting uses GameCardMessageReplyQuoteBean.
 */
package com.game.play.mate.holder.message;

import android.text.TextUtils;

import com.game.play.mate.holder.message.reply.GameCardMessageReplyQuoteBean;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class GameCardMessageBean extends TUIMessageBean {
    private GameCardMessage gameCardMessage;


    /**
     * Returns null until onProcessMessage has parsed a payload.
     */
    public GameCardMessage getGameCardInfo() {
        if (gameCardMessage != null) {
            return gameCardMessage;
        }
        return null;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());

        if (!TextUtils.isEmpty(data)) {
            try {
                // A parse failure is only logged and leaves the field unset, so the branch below
                // falls back to the unsupported-message text.
                gameCardMessage =
                        new Gson().fromJson(data, GameCardMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }

        }
        if (gameCardMessage != null) {

            setExtra("名片");
        } else {

            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {

        return "名片";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return GameCardMessageReplyQuoteBean.class;
    }
}
