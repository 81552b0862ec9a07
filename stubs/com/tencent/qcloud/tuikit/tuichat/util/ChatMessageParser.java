// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

/** Turns IM messages into the beans the chat UI shows. */
public class ChatMessageParser {
    /** A custom message with no bean of its own: shows its description. */
    public static class CustomMessageBean extends TUIMessageBean {
        @Override
        public void onProcessMessage(V2TIMMessage message) {
            String desc = message.getCustomElem() == null ? null : message.getCustomElem().getDescription();
            setExtra(desc == null || desc.isEmpty() ? "[自定义消息]" : desc);
        }
    }

    /** The bean for a message, or null for null. */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean;
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            bean = new TextMessageBean();
        } else {
            bean = new CustomMessageBean();
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    /** The bean a conversation shows as its latest message. */
    public static TUIMessageBean parsePresentMessage(V2TIMMessage message) {
        return parseMessage(message);
    }
}
