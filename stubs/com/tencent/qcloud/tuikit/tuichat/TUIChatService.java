// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendshipListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.interfaces.GroupChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends chat messages through the IM stand-in and tells the chat listeners about new messages and
 * friend changes. Open chat screens sign up as message sinks to show local messages and the
 * messages sent through this service (the IM does not hand a sender its own messages).
 */
public class TUIChatService {
    /** An open chat screen: takes messages shown only locally, and each message sent through this service. */
    public interface MessageSink {
        void onLocalMessages(List<TUIMessageBean> messages);

        void onMessageSent(V2TIMMessage sent);
    }

    private static final TUIChatService INSTANCE = new TUIChatService();

    private final List<C2CChatEventListener> c2cListeners = new CopyOnWriteArrayList<>();
    private final List<GroupChatEventListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<MessageSink> sinks = new CopyOnWriteArrayList<>();
    private volatile C2CChatPresenter currentPresenter;

    private TUIChatService() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                TUIMessageBean bean = ChatMessageParser.parseMessage(msg);
                if (bean.isGroup()) {
                    for (GroupChatEventListener l : groupListeners) l.onRecvNewMessage(bean);
                } else {
                    for (C2CChatEventListener l : c2cListeners) l.onRecvNewMessage(bean);
                }
            }
        });
        V2TIMManager.getFriendshipManager().addFriendListener(new V2TIMFriendshipListener() {
            @Override
            public void onFriendInfoChanged(List<V2TIMFriendInfo> infoList) {
                for (V2TIMFriendInfo f : infoList) {
                    for (C2CChatEventListener l : c2cListeners) l.onFriendNameChanged(f.getUserID(), f.getFriendRemark());
                    for (C2CChatEventListener l : c2cListeners) l.onFriendRemarkChanged(f.getUserID(), f.getFriendRemark());
                }
            }
        });
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return ServiceInitializer.getAppContext();
    }

    /**
     * Sends to chatId: a group or topic when chatType is 2, else a user. A null chatId sends to
     * the chat of the presenter set up last (C2CChatPresenter.initListener). Returns the message
     * ID, or null when it could not be sent.
     */
    public String sendMessage(TUIMessageBean message, String chatId, int chatType, boolean onlineUserOnly) {
        return sendMessage(message, chatId, chatType, onlineUserOnly, null);
    }

    /**
     * Sends to the group or topic chatId and reports to callback: onSuccess with the sent message,
     * or onError("TUIChat", code, desc).
     */
    public String sendMessage(TUIMessageBean message, String chatId,
                              com.tencent.qcloud.tuikit.timcommon.interfaces.IUIKitCallback<TUIMessageBean> callback) {
        return sendMessage(message, chatId, ChatInfo.TYPE_GROUP, false, callback);
    }

    /** Sends as the four-argument form does and reports to callback as the three-argument form does. */
    public String sendMessage(TUIMessageBean message, String chatId, int chatType, boolean onlineUserOnly,
                              com.tencent.qcloud.tuikit.timcommon.interfaces.IUIKitCallback<TUIMessageBean> callback) {
        if (message == null || message.getV2TIMMessage() == null) {
            if (callback != null) callback.onError("TUIChat", -1, "no message");
            return null;
        }
        if (chatId == null) {
            C2CChatPresenter p = currentPresenter;
            ChatInfo info = p == null ? null : p.getChatInfo();
            if (info == null || info.getId() == null) {
                message.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                if (callback != null) callback.onError("TUIChat", -1, "no chat");
                return null;
            }
            chatId = info.getId();
            chatType = info.getType();
        }
        boolean group = chatType == ChatInfo.TYPE_GROUP;
        V2TIMMessage m = message.getV2TIMMessage();
        return V2TIMManager.getMessageManager().sendMessage(m, group ? null : chatId, group ? chatId : null,
                V2TIMMessage.V2TIM_PRIORITY_NORMAL, onlineUserOnly, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setCommonAttribute(sent);
                        for (MessageSink s : sinks) s.onMessageSent(sent);
                        if (callback != null) callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        if (callback != null) callback.onError("TUIChat", code, desc);
                    }
                });
    }

    /** Shows messages in the open chat screens without sending them. */
    public void sentLocalMessages(List<TUIMessageBean> messages) {
        for (MessageSink s : sinks) s.onLocalMessages(messages);
    }

    public void addMessageSink(MessageSink sink) { if (!sinks.contains(sink)) sinks.add(sink); }
    public void removeMessageSink(MessageSink sink) { sinks.remove(sink); }

    public void addC2CChatEventListener(C2CChatEventListener l) { if (l != null && !c2cListeners.contains(l)) c2cListeners.add(l); }
    public void removeC2CChatEventListener(C2CChatEventListener l) { c2cListeners.remove(l); }
    public void addGroupChatEventListener(GroupChatEventListener l) { if (l != null && !groupListeners.contains(l)) groupListeners.add(l); }
    public void removeGroupChatEventListener(GroupChatEventListener l) { groupListeners.remove(l); }

    public void setCurrentPresenter(C2CChatPresenter presenter) { currentPresenter = presenter; }
}
