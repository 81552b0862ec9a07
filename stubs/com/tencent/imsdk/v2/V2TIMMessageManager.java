// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates and sends messages. A sent message is stored in its conversation (where a receiver who
 * is logged out finds it later) and handed to the advanced message listeners of its receivers; the
 * sender hears of its own send only through the send callback, as with the SDK. Receive options
 * are remembered per group (or topic) and per C2C peer.
 */
public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    /** Every message the cloud holds, oldest first, whether or not its receiver is logged in. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    /** Per user, per conversation ID: the seq up to which the user has read, and up to which it deleted. */
    final Map<String, Map<String, Long>> readSeq = new HashMap<>();
    final Map<String, Map<String, Long>> clearedSeq = new HashMap<>();
    final Map<String, Integer> groupRecvOpt = new HashMap<>();
    final Map<String, Integer> c2cRecvOpt = new HashMap<>();
    private long seq;

    /** The user ID a message's @ list holds to mean everyone. */
    public static final String AT_ALL_TAG = "__kImSDK_MesssageAtALL__";

    protected V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem();
        m.textElem.setText(text);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem();
        m.imageElem.path = imagePath;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.setData(data);
        m.customElem.setDescription(description);
        m.customElem.setExtension(extension);
        return m;
    }

    /**
     * Sends to a user (receiver) or a group/topic (groupID). Returns the message ID, or null when
     * the send fails at once (the callback says why).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        boolean toUser = receiver != null && !receiver.isEmpty();
        if (message == null || toGroup == toUser) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message needs exactly one of receiver and groupID");
            if (message != null) message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return null;
        }
        String me;
        synchronized (im.lock) {
            me = im.loginUser;
        }
        if (me == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            IMThread.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (toGroup && mutedIn(groupID, me)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            IMThread.fail(callback, V2TIMManager.ERR_SVR_GROUP_SHUTUP_DENY, "因被禁言而不能发送消息");
            return null;
        }
        message.priority = priority;
        message.offlinePushInfo = offlinePushInfo;
        message.onlineUserOnly = onlineUserOnly;
        deliver(message, me, receiver, groupID, true);
        if (callback != null) {
            IMThread.run(() -> callback.onProgress(100));
        }
        IMThread.ok(callback, message);
        return message.msgID;
    }

    /** Whether the server muted user in the group (a topic: its community) for now. */
    private static boolean mutedIn(String groupID, String user) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            Map<String, V2TIMGroupMemberFullInfo> info = im.memberInfo.get(V2TIMManager.isTopic(groupID) ? V2TIMManager.communityOf(groupID) : groupID);
            V2TIMGroupMemberFullInfo m = info == null ? null : info.get(user);
            return m != null && m.muteUntil > System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Stores a message from sender in its conversation and hands it to every advanced message
     * listener, unless [fromThisDevice]: the logged-in user's own send, which this device's
     * listeners never hear (a message the server sends in a user's name does reach them). In a
     * topic it becomes the last message; one from someone else counts as unread (and as an @ when
     * it names the logged-in user or everyone), and the community listeners hear the topic's new
     * state.
     */
    void deliver(V2TIMMessage message, String sender, String receiver, String groupID, boolean fromThisDevice) {
        V2TIMManager im = V2TIMManager.getInstance();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        V2TIMTopicInfo topicCopy = null;
        synchronized (im.lock) {
            // Memberships are granted by the app's backend, which this process can't see: a
            // sender is taken to belong to the group it writes to.
            if (toGroup) {
                String key = V2TIMManager.isTopic(groupID) ? V2TIMManager.communityOf(groupID) : groupID;
                im.ensureGroup(key);
                im.addMember(key, sender);
            }
            message.msgID = UUID.randomUUID().toString();
            message.sender = sender;
            V2TIMUserFullInfo u = im.users.get(sender);
            if (u != null) {
                message.nickName = u.nickName;
                message.faceUrl = u.faceUrl;
            }
            message.groupID = toGroup ? groupID : null;
            message.receiver = toGroup ? null : receiver;
            message.timestamp = System.currentTimeMillis() / 1000;
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            synchronized (this) {
                message.seq = ++seq;
                if (!message.onlineUserOnly) messages.add(message);
            }
            if (toGroup && V2TIMManager.isTopic(groupID)) {
                V2TIMTopicInfo topic = im.ensureTopic(groupID);
                topic.lastMessage = message;
                if (!sender.equals(im.loginUser)) {
                    topic.unreadCount++;
                    List<String> at = message.groupAtUserList;
                    boolean atMe = im.loginUser != null && at.contains(im.loginUser);
                    boolean atAll = at.contains(AT_ALL_TAG);
                    if (atMe || atAll) {
                        V2TIMGroupAtInfo info = new V2TIMGroupAtInfo();
                        info.seq = message.seq;
                        info.atType = atMe && atAll ? V2TIMGroupAtInfo.TIM_AT_ALL_AT_ME : atMe ? V2TIMGroupAtInfo.TIM_AT_ME : V2TIMGroupAtInfo.TIM_AT_ALL;
                        topic.groupAtInfoList.add(info);
                    }
                }
                topicCopy = topic.copy();
            }
        }
        // A one-to-one message reaches this device only when the logged-in user is a party; the
        // cloud keeps it for the other one, who reads it from the history after logging in.
        String me = im.getLoginUser();
        if (!fromThisDevice && (toGroup || sender.equals(me) || receiver.equals(me))) {
            for (V2TIMAdvancedMsgListener l : listeners) {
                IMThread.run(() -> l.onRecvNewMessage(message));
            }
        }
        if (topicCopy != null) {
            V2TIMCommunityManager.INSTANCE.fireTopicChanged(V2TIMManager.communityOf(groupID), topicCopy);
        }
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMThread.ok(callback, history("group_" + groupID, count, lastMsg));
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        IMThread.ok(callback, history("c2c_" + userID, count, lastMsg));
    }

    /** Up to count messages older than lastMsg (all when null), newest first, as the SDK gives them. */
    private List<V2TIMMessage> history(String conversationID, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> all = messagesOf(V2TIMManager.getInstance().getLoginUser(), conversationID);
        int end = all.size();
        if (lastMsg != null) {
            int i = all.indexOf(lastMsg);
            if (i >= 0) end = i;
        }
        List<V2TIMMessage> out = new ArrayList<>();
        for (int i = end - 1; i >= 0 && out.size() < count; i--) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The conversation ("group_ID" or "c2c_peer") a message belongs to for user, or null when it is not theirs. */
    static String conversationOf(V2TIMMessage m, String user) {
        if (m.groupID != null) return "group_" + m.groupID;
        if (user == null) return null;
        if (user.equals(m.sender)) return "c2c_" + m.receiver;
        return user.equals(m.receiver) ? "c2c_" + m.sender : null;
    }

    /** The messages user sees in a conversation, oldest first (none it deleted or that were recalled). */
    List<V2TIMMessage> messagesOf(String user, String conversationID) {
        List<V2TIMMessage> out = new ArrayList<>();
        synchronized (this) {
            long cleared = seqOf(clearedSeq, user, conversationID);
            for (V2TIMMessage m : messages) {
                if (m.seq > cleared && m.status != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED && !m.deletedBy.contains(user)
                        && conversationID.equals(conversationOf(m, user))) out.add(m);
            }
        }
        return out;
    }

    /** Caller holds this. */
    long seqOf(Map<String, Map<String, Long>> marks, String user, String conversationID) {
        Map<String, Long> byConv = marks.get(user);
        Long v = byConv == null ? null : byConv.get(conversationID);
        return v == null ? 0 : v;
    }

    /** Caller holds this: marks a user's conversation up to the newest message. */
    void mark(Map<String, Map<String, Long>> marks, String user, String conversationID) {
        marks.computeIfAbsent(user, k -> new HashMap<>()).put(conversationID, seq);
    }

    /** Recalls a message: it leaves every history, and the listeners hear its ID. */
    void revoke(V2TIMMessage m, String operatorID) {
        synchronized (this) {
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        }
        V2TIMUserFullInfo op = V2TIMManager.newUser(operatorID);
        for (V2TIMAdvancedMsgListener l : listeners) {
            IMThread.run(() -> l.onRecvMessageRevoked(m.msgID, op, ""));
        }
    }

    /** Deletes messages from the logged-in user's history (the other party keeps them). */
    public void deleteMessages(List<V2TIMMessage> list, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (list == null || me == null) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "nothing to delete");
            return;
        }
        synchronized (this) {
            for (V2TIMMessage m : list) {
                if (m != null) m.deletedBy.add(me);
            }
        }
        IMThread.ok(callback);
    }

    /** Recalls one of the logged-in user's own messages. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        boolean stored;
        synchronized (this) {
            stored = messages.contains(msg);
        }
        if (msg == null || me == null || !me.equals(msg.sender) || !stored) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "not a sent message of the logged-in user");
            return;
        }
        revoke(msg, me);
        IMThread.ok(callback);
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty() || opt < 0 || opt > 3) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad groupID or opt");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMTopicInfo changed = null;
        synchronized (im.lock) {
            synchronized (this) {
                groupRecvOpt.put(groupID, opt);
            }
            if (V2TIMManager.isTopic(groupID)) {
                V2TIMTopicInfo t = im.ensureTopic(groupID);
                t.recvOpt = opt;
                changed = t.copy();
            } else {
                im.ensureGroup(groupID).recvOpt = opt;
            }
        }
        IMThread.ok(callback);
        if (changed != null) {
            V2TIMCommunityManager.INSTANCE.fireTopicChanged(V2TIMManager.communityOf(groupID), changed);
        }
    }

    int groupRecvOptOf(String groupID) {
        synchronized (this) {
            Integer v = groupRecvOpt.get(groupID);
            return v == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : v;
        }
    }

    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        if (userIDList == null || userIDList.isEmpty() || opt < 0 || opt > 3) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad userIDList or opt");
            return;
        }
        synchronized (this) {
            for (String id : userIDList) {
                c2cRecvOpt.put(id, opt);
            }
        }
        IMThread.ok(callback);
    }

    public void getC2CReceiveMessageOpt(List<String> userIDList, V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMReceiveMessageOptInfo> out = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) {
                V2TIMReceiveMessageOptInfo info = new V2TIMReceiveMessageOptInfo();
                info.userID = id;
                Integer v = c2cRecvOpt.get(id);
                info.c2CReceiveMessageOpt = v == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : v;
                out.add(info);
            }
        }
        IMThread.ok(callback, out);
    }
}
