package com.game.play.mate.holder.message;

import android.text.TextUtils;

import com.game.play.mate.holder.message.reply.GameTeamMessageReplyQuoteBean;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

/**
 * Chat message bean for team recruitment invites. onProcessMessage decodes the custom element's
 * bytes as JSON into a TeamInfoBean and sets the extra text to a fixed invite label, or to the
 * unsupported-message string when parsing yields nothing. getTeamInfo exposes the result, and
 * replies quote through GameTeamMessageReplyQuoteBean.
 */
public class GameTeamMessageBean extends TUIMessageBean {
    private TeamInfoBean teamInfoBean;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return GameTeamMessageReplyQuoteBean.class;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset, and an empty string skips
        // parsing entirely.
        String data = new String(v2TIMMessage.getCustomElem().getData());

        if (!TextUtils.isEmpty(data)) {
            try {
                // Malformed JSON is caught and logged, leaving teamInfoBean unset so the fallback
                // text is used.
                teamInfoBean =
                        new Gson().fromJson(data, TeamInfoBean.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }

        }
        if (teamInfoBean != null) {

            setExtra("组队招募邀请");
        } else {

            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    @Override
    public String onGetDisplayString() {
        return "组队招募邀请";
    }

    /**
     * Returns null until a payload has parsed.
     */
    public TeamInfoBean getTeamInfo() {
        if (teamInfoBean != null) {
            return teamInfoBean;
        }
        return null;
    }


}
