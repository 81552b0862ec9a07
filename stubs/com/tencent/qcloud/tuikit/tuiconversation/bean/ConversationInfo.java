// Stands for TUIKit tuiconversation's ConversationInfo bean (not served by any registry): the
// list entry for one conversation, wrapping the SDK's V2TIMConversation.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
  public static final int TYPE_COMMON = 1;

  private int type = TYPE_COMMON;
  private String conversationId;
  private String id;
  private boolean isGroup;
  private String showName;
  private int unRead;
  private transient V2TIMConversation conversation;

  public int getType() { return type; }
  public void setType(int type) { this.type = type; }
  public String getConversationId() { return conversationId; }
  public void setConversationId(String conversationId) { this.conversationId = conversationId; }
  public String getId() { return id; }
  public void setId(String id) { this.id = id; }
  public boolean isGroup() { return isGroup; }
  public void setGroup(boolean group) { isGroup = group; }
  public String getShowName() { return showName; }
  public void setShowName(String showName) { this.showName = showName; }
  public int getUnRead() { return unRead; }
  public void setUnRead(int unRead) { this.unRead = unRead; }
  public V2TIMConversation getConversation() { return conversation; }
  public void setConversation(V2TIMConversation conversation) { this.conversation = conversation; }
}
