/*
 * Turns an invite-link custom message into display text. onProcessMessage parses the custom
 * element's bytes once as HttpLinkMessage JSON, and getContent, getUrls and the display string
 * then read that parsed object. A missing or unparsable payload leaves the object null, so the
 * getters fall back to empty values and the extra text becomes the unsupported-message string.
 */
package com.game.play.mate.holder.message;

import android.text.TextUtils;

import com.game.play.mate.holder.message.reply.LinkMessageReplyQuoteBean;
import com.game.play.mate.model.ShareUrlParsing;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Message bean of invite-link custom elements (businessID "InviteJoinComm"): the text body and the
 * parsed link previews, read from the HttpLinkMessage JSON payload.
 */
public class HttpLinkMessageBean extends TUIMessageBean {
    /**
     * Null until onProcessMessage parses a payload, and it stays null if parsing fails.
     */
    private HttpLinkMessage httpLinkMessage;

    public String getContent() {
        return httpLinkMessage == null || httpLinkMessage.content == null ? "" : httpLinkMessage.content;
    }

    public List<ShareUrlParsing> getUrls() {
        return httpLinkMessage == null || httpLinkMessage.list == null ? new ArrayList<>() : httpLinkMessage.list;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decodes the bytes with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                // Gson also returns null for the JSON literal null, which takes the same fallback
                // below.
                httpLinkMessage = new Gson().fromJson(data, HttpLinkMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("HttpLinkMessageBean", "exception e = " + e);
            }
        }
        if (httpLinkMessage != null) {
            setExtra(getContent());
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return getContent();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return LinkMessageReplyQuoteBean.class;
    }
}
