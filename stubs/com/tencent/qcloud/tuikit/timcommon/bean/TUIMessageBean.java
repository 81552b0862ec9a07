// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

/** A chat message as the chat UI shows it: the IM message plus what the UI derived from it. */
public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_DELETE = 4;
    public static final int MSG_STATUS_REVOKE = 275;

    private V2TIMMessage v2TIMMessage;
    private String extra;
    private String selectText;
    private int status;
    private long messageTime;
    private String id;

    public V2TIMMessage getV2TIMMessage() { return v2TIMMessage; }

    /** Takes the IM message's common fields; onProcessMessage then reads its content. */
    public void setCommonAttribute(V2TIMMessage message) {
        this.v2TIMMessage = message;
        if (message != null) {
            this.id = message.getMsgID();
            this.messageTime = message.getTimestamp() == 0 ? System.currentTimeMillis() / 1000 : message.getTimestamp();
            // Only the failed and sent statuses are told apart here, so any other IM status,
            // deleted or revoked included, becomes sending. TUIKit's class also maps those
            // statuses to its delete and revoke values.
            this.status = message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? MSG_STATUS_SEND_FAIL
                    : message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC ? MSG_STATUS_SEND_SUCCESS : MSG_STATUS_SENDING;
        }
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public String onGetDisplayString() { return extra; }

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() { return null; }

    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getSelectText() { return selectText; }
    public void setSelectText(String selectText) { this.selectText = selectText; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public long getMessageTime() { return messageTime; }
    /** The message's sequence number in its group (0 before it is sent). */
    public long getMsgSeq() { return v2TIMMessage == null ? 0 : v2TIMMessage.getSeq(); }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public boolean isGroup() {
        return v2TIMMessage != null && v2TIMMessage.getGroupID() != null && !v2TIMMessage.getGroupID().isEmpty();
    }

    public String getGroupId() { return v2TIMMessage == null ? null : v2TIMMessage.getGroupID(); }
    public String getUserId() { return v2TIMMessage == null ? null : v2TIMMessage.getUserID(); }

    public String getSender() {
        String s = v2TIMMessage == null ? null : v2TIMMessage.getSender();
        if (s == null || s.isEmpty()) {
            s = V2TIMManager.getInstance().getLoginUser();
        }
        return s == null ? "" : s;
    }

    public boolean isSelf() {
        return v2TIMMessage == null || v2TIMMessage.getSender() == null || v2TIMMessage.isSelf();
    }

    public String getNickName() { return v2TIMMessage == null ? null : v2TIMMessage.getNickName(); }
    /**
     * This is always null in this stub, so getUserDisplayName falls back to the nickname and then
     * the sender. TUIKit's class returns the message's group name card.
     */
    public String getNameCard() { return null; }
    public String getFaceUrl() { return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl(); }

    public String getUserDisplayName() {
        String n = getNameCard();
        if (n == null || n.isEmpty()) n = getNickName();
        return n == null || n.isEmpty() ? getSender() : n;
    }

    public String getCloudCustomData() { return v2TIMMessage == null ? null : v2TIMMessage.getCloudCustomData(); }
}
