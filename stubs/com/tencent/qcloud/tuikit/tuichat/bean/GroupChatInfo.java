// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupChatInfo extends ChatInfo {
    private String groupName;
    private String groupType;
    private String notice;
    private boolean roleMuted;

    public GroupChatInfo() {
        setType(TYPE_GROUP);
    }

    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    public String getGroupType() { return groupType; }
    public void setGroupType(String groupType) { this.groupType = groupType; }
    public String getNotice() { return notice; }
    public void setNotice(String notice) { this.notice = notice; }
    public boolean getRoleMuted() { return roleMuted; }
    public void setRoleMuted(boolean roleMuted) { this.roleMuted = roleMuted; }
}
