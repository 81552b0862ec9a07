// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/** A topic (channel) of a community. */
public class V2TIMTopicInfo {
    String topicID;
    String topicName;
    String faceURL;
    String introduction;
    String notification;
    String customString;
    /** "Public" or "Private", as the topic was created. */
    String topicType = "Public";
    boolean allMute;
    int recvOpt;
    long unreadCount;
    V2TIMMessage lastMessage;
    List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();

    public String getTopicID() { return topicID; }
    public void setTopicID(String topicID) { this.topicID = topicID; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public String getTopicFaceUrl() { return faceURL; }
    public void setTopicFaceUrl(String faceURL) { this.faceURL = faceURL; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getNotification() { return notification; }
    public void setNotification(String notification) { this.notification = notification; }
    public String getCustomString() { return customString; }
    public void setCustomString(String customString) { this.customString = customString; }
    public boolean isAllMute() { return allMute; }
    public void setAllMute(boolean allMute) { this.allMute = allMute; }
    public String getTopicType() { return topicType; }
    public void setTopicType(String topicType) { this.topicType = topicType; }
    public int getRecvOpt() { return recvOpt; }
    public long getUnreadCount() { return unreadCount; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public List<V2TIMGroupAtInfo> getGroupAtInfoList() { return groupAtInfoList; }

    V2TIMTopicInfo copy() {
        V2TIMTopicInfo c = new V2TIMTopicInfo();
        c.topicID = topicID; c.topicName = topicName; c.faceURL = faceURL; c.introduction = introduction;
        c.notification = notification; c.customString = customString; c.allMute = allMute; c.recvOpt = recvOpt;
        c.unreadCount = unreadCount; c.lastMessage = lastMessage; c.groupAtInfoList = new ArrayList<>(groupAtInfoList);
        return c;
    }
}
