// Stand-in for TUIKit TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves:
// only the classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

/** One row of the conversation list: the peer or group ID, its title, and the IM conversation. */
public class ConversationInfo implements Serializable {
    public static final int TYPE_COMMON = 1;

    private int type = TYPE_COMMON;
    private String id;
    private String conversationId;
    private boolean group;
    private String title;
    private String showName;
    private transient V2TIMConversation conversation;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getConversationId() { return conversationId != null ? conversationId : (group ? "group_" : "c2c_") + id; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getShowName() { return showName != null ? showName : title; }
    public void setShowName(String showName) { this.showName = showName; }
    public V2TIMConversation getConversation() { return conversation; }
    public void setConversation(V2TIMConversation conversation) { this.conversation = conversation; }
}
