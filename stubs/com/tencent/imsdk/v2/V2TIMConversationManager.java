// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in user's conversations ("group_ID", "c2c_ID") with their unread counts, made from
 * the messages the cloud holds: one-to-one chats and the groups the user belongs to (communities
 * and their topics keep their own lists). A one-to-one chat shows the friend's remark, else the
 * user's nickname.
 */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    protected V2TIMConversationManager() {
    }

    private static boolean valid(String conversationID) {
        return conversationID != null && (conversationID.startsWith("group_") || conversationID.startsWith("c2c_"));
    }

    /** Marks the conversation read up to its newest message (a topic's unread count drops to 0 too). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        if (!valid(conversationID)) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad conversationID");
            return;
        }
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im.lock) {
            if (conversationID.startsWith("group_")) {
                String id = conversationID.substring("group_".length());
                if (V2TIMManager.isTopic(id)) {
                    im.ensureTopic(id).unreadCount = 0;
                }
            }
            V2TIMMessageManager mm = V2TIMMessageManager.INSTANCE;
            synchronized (mm) {
                if (im.loginUser != null) mm.mark(mm.readSeq, im.loginUser, conversationID);
            }
        }
        IMThread.ok(callback);
    }

    /** Removes a conversation and its messages from the logged-in user's view; a new message brings it back. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (!valid(conversationID) || me == null) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad conversationID");
            return;
        }
        V2TIMMessageManager mm = V2TIMMessageManager.INSTANCE;
        synchronized (mm) {
            mm.mark(mm.clearedSeq, me, conversationID);
            mm.mark(mm.readSeq, me, conversationID);
        }
        IMThread.ok(callback);
    }

    /** The logged-in user's conversations, newest message first, from position nextSeq. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> all = conversations();
        V2TIMConversationResult r = new V2TIMConversationResult();
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(all.size(), from + Math.max(count, 0));
        r.conversationList = new ArrayList<>(all.subList(from, to));
        r.nextSeq = to;
        r.finished = to >= all.size();
        IMThread.ok(callback, r);
    }

    /** Unread messages over the conversations whose messages are received with notice. */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = 0;
        for (V2TIMConversation c : conversations()) {
            if (c.recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE) total += c.unreadCount;
        }
        IMThread.ok(callback, total);
    }

    List<V2TIMConversation> conversations() {
        V2TIMManager im = V2TIMManager.getInstance();
        V2TIMMessageManager mm = V2TIMMessageManager.INSTANCE;
        Map<String, V2TIMConversation> byId = new LinkedHashMap<>();
        synchronized (im.lock) {
            String me = im.loginUser;
            if (me == null) return new ArrayList<>();
            synchronized (mm) {
                for (V2TIMMessage m : mm.messages) {
                    String id = V2TIMMessageManager.conversationOf(m, me);
                    if (id == null || m.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED || m.deletedBy.contains(me)
                            || m.seq <= mm.seqOf(mm.clearedSeq, me, id)) continue;
                    if (m.groupID != null && (m.groupID.startsWith("@TGS#_") || !im.isMember(m.groupID, me))) continue;
                    V2TIMConversation c = byId.get(id);
                    if (c == null) {
                        c = new V2TIMConversation();
                        c.conversationID = id;
                        if (m.groupID != null) {
                            c.type = V2TIMConversation.V2TIM_GROUP;
                            c.groupID = m.groupID;
                            V2TIMGroupInfo g = im.groups.get(m.groupID);
                            c.showName = g == null || g.groupName == null ? m.groupID : g.groupName;
                            c.faceUrl = g == null ? null : g.faceUrl;
                            c.recvOpt = mm.groupRecvOptOf(m.groupID);
                        } else {
                            c.type = V2TIMConversation.V2TIM_C2C;
                            c.userID = id.substring("c2c_".length());
                            V2TIMUserFullInfo u = im.users.get(c.userID);
                            String remark = V2TIMFriendshipManager.INSTANCE.remarkOf(me, c.userID);
                            c.showName = remark != null ? remark : u == null || u.nickName == null || u.nickName.isEmpty() ? c.userID : u.nickName;
                            c.faceUrl = u == null ? null : u.faceUrl;
                            Integer opt = mm.c2cRecvOpt.get(c.userID);
                            c.recvOpt = opt == null ? V2TIMMessage.V2TIM_RECEIVE_MESSAGE : opt;
                        }
                        byId.put(id, c);
                    }
                    c.lastMessage = m;
                    if (!me.equals(m.sender) && m.seq > mm.seqOf(mm.readSeq, me, id)) c.unreadCount++;
                }
            }
        }
        List<V2TIMConversation> out = new ArrayList<>(byId.values());
        out.sort((a, b) -> Long.compare(b.lastMessage.seq, a.lastMessage.seq));
        return out;
    }
}
