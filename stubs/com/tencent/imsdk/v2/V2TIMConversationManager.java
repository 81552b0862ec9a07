// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

/** Unread counts of conversations ("group_ID", "c2c_ID"). */
public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    protected V2TIMConversationManager() {
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        if (conversationID == null || !(conversationID.startsWith("group_") || conversationID.startsWith("c2c_"))) {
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
        }
        IMThread.ok(callback);
    }

    /** Removes a conversation ("group_ID" or "c2c_ID") and its stored messages. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (conversationID == null || !(conversationID.startsWith("group_") || conversationID.startsWith("c2c_"))) {
            IMThread.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad conversationID");
            return;
        }
        synchronized (V2TIMMessageManager.INSTANCE) {
            V2TIMMessageManager.INSTANCE.conversations.remove(conversationID);
        }
        IMThread.ok(callback);
    }
}
