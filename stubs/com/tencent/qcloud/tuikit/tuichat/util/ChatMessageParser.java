// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;

import java.nio.charset.StandardCharsets;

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
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            bean = new ImageMessageBean();
        } else {
            bean = customBean(message);
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }

    /**
     * A custom message's bean: the one registered for the "businessID" of its JSON data, a team
     * invite (data whose content holds the team's users), else a plain CustomMessageBean.
     */
    private static TUIMessageBean customBean(V2TIMMessage message) {
        JsonObject json = null;
        byte[] data = message.getCustomElem() == null ? null : message.getCustomElem().getData();
        try {
            JsonElement e = data == null ? null : JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (e != null && e.isJsonObject()) json = e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON: a plain custom message
        }
        if (json != null && json.has("businessID") && json.get("businessID").isJsonPrimitive()) {
            Class<? extends TUIMessageBean> cls = TUIChatConfigClassic.getCustomMessageBean(json.get("businessID").getAsString());
            if (cls != null) {
                try {
                    return cls.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("custom message bean " + cls + " has no public no-argument constructor", e);
                }
            }
        }
        if (json != null && json.has("content") && json.get("content").isJsonObject()
                && json.getAsJsonObject("content").has("users")) {
            return new InviteGroupMessageBean();
        }
        return new CustomMessageBean();
    }

    /** The bean a conversation shows as its latest message. */
    public static TUIMessageBean parsePresentMessage(V2TIMMessage message) {
        return parseMessage(message);
    }
}
