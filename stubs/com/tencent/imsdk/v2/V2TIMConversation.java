// Stands for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMConversation (not served by any
// registry): one conversation as the IM stand-in reports it.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
  public static final int V2TIM_C2C = 1;
  public static final int V2TIM_GROUP = 2;

  private String conversationID;
  private int type;
  private String userID;
  private String groupID;
  private String showName;
  private String faceUrl;
  private int unreadCount;

  public String getConversationID() { return conversationID; }
  public void setConversationID(String conversationID) { this.conversationID = conversationID; }
  public int getType() { return type; }
  public void setType(int type) { this.type = type; }
  public String getUserID() { return userID; }
  public void setUserID(String userID) { this.userID = userID; }
  public String getGroupID() { return groupID; }
  public void setGroupID(String groupID) { this.groupID = groupID; }
  public String getShowName() { return showName; }
  public void setShowName(String showName) { this.showName = showName; }
  public String getFaceUrl() { return faceUrl; }
  public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
  public int getUnreadCount() { return unreadCount; }
  public void setUnreadCount(int unreadCount) { this.unreadCount = unreadCount; }
}
