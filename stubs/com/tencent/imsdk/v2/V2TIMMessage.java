// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One message. Its elements and data are kept exactly as created. */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE_EXCEPT_AT = 3;

    String msgID;
    long timestamp;
    long seq;
    String sender;
    String nickName;
    String faceUrl;
    String groupID;
    /** The user a one-to-one message was sent to (null in a group). */
    String receiver;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    int priority = V2TIM_PRIORITY_DEFAULT;
    transient V2TIMTextElem textElem;
    transient V2TIMCustomElem customElem;
    transient V2TIMImageElem imageElem;
    transient V2TIMOfflinePushInfo offlinePushInfo;
    String localCustomData;
    String cloudCustomData;
    boolean read;
    /** Sent for online users only: delivered, never stored. */
    transient boolean onlineUserOnly;
    /** The users who deleted it from their history. */
    final java.util.Set<String> deletedBy = new java.util.HashSet<>();
    List<String> groupAtUserList = new ArrayList<>();

    public String getMsgID() { return msgID; }
    public long getTimestamp() { return timestamp; }
    public long getSeq() { return seq; }
    public String getSender() { return sender; }
    public String getNickName() { return nickName; }
    public String getFaceUrl() { return faceUrl; }
    public String getGroupID() { return groupID; }
    /** In a one-to-one chat, the other party as the logged-in user sees it (null in a group). */
    public String getUserID() {
        if (groupID != null || receiver == null) return null;
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser()) ? receiver : sender;
    }
    public int getStatus() { return status; }
    public int getElemType() { return elemType; }
    public int getPriority() { return priority; }
    public V2TIMTextElem getTextElem() { return textElem; }
    public V2TIMCustomElem getCustomElem() { return customElem; }
    public V2TIMImageElem getImageElem() { return imageElem; }
    public V2TIMOfflinePushInfo getOfflinePushInfo() { return offlinePushInfo; }
    public String getLocalCustomData() { return localCustomData; }
    public void setLocalCustomData(String localCustomData) { this.localCustomData = localCustomData; }
    public String getCloudCustomData() { return cloudCustomData; }
    public void setCloudCustomData(String cloudCustomData) { this.cloudCustomData = cloudCustomData; }
    public boolean isRead() { return read; }
    public boolean isOnlineUserOnly() { return onlineUserOnly; }
    public List<String> getGroupAtUserList() { return groupAtUserList; }

    /** True when the logged-in user sent it. */
    public boolean isSelf() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return me != null && me.equals(sender);
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", groupID=" + groupID + ", receiver=" + receiver + ", elemType=" + elemType + "}";
    }
}
