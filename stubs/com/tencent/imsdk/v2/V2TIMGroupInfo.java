// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

/**
 * These setters only store values, and setGroupInfo picks the fields to change by which ones are
 * non-null. In the SDK's class, the setters also record a modify flag that chooses the fields, so
 * this stub cannot clear a field by setting null.
 */
public class V2TIMGroupInfo {
    String groupID;
    String groupType;
    String groupName;
    String faceUrl;
    String introduction;
    String notification;
    String owner;
    int memberCount;
    int recvOpt;
    boolean allMuted;
    boolean supportTopic;
    long createTime;
    long joinTime;
    int role;
    Map<String, byte[]> customInfo = new HashMap<>();

    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getGroupType() { return groupType; }
    public void setGroupType(String groupType) { this.groupType = groupType; }
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getNotification() { return notification; }
    public void setNotification(String notification) { this.notification = notification; }
    public String getOwner() { return owner; }
    public int getMemberCount() { return memberCount; }
    public int getRecvOpt() { return recvOpt; }
    public boolean isAllMuted() { return allMuted; }
    public boolean isSupportTopic() { return supportTopic; }
    public void setSupportTopic(boolean supportTopic) { this.supportTopic = supportTopic; }
    public long getCreateTime() { return createTime; }
    public long getJoinTime() { return joinTime; }
    public int getRole() { return role; }
    public Map<String, byte[]> getCustomInfo() { return customInfo; }
    public void setCustomInfo(Map<String, byte[]> customInfo) { this.customInfo = customInfo; }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID; c.groupType = groupType; c.groupName = groupName; c.faceUrl = faceUrl;
        c.introduction = introduction; c.notification = notification; c.owner = owner;
        c.memberCount = memberCount; c.recvOpt = recvOpt; c.allMuted = allMuted; c.supportTopic = supportTopic;
        c.createTime = createTime; c.joinTime = joinTime; c.role = role; c.customInfo = new HashMap<>(customInfo);
        return c;
    }
}
