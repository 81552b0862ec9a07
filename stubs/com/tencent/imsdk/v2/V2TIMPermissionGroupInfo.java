// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

public class V2TIMPermissionGroupInfo {
    private String groupID;
    private String permissionGroupID;
    private String permissionGroupName;
    private long groupPermission;
    private String customData;

    public String getGroupID() { return groupID; }
    public void setGroupID(String groupID) { this.groupID = groupID; }
    public String getPermissionGroupID() { return permissionGroupID; }
    public void setPermissionGroupID(String id) { this.permissionGroupID = id; }
    public String getPermissionGroupName() { return permissionGroupName; }
    public void setPermissionGroupName(String name) { this.permissionGroupName = name; }
    public long getGroupPermission() { return groupPermission; }
    public void setGroupPermission(long groupPermission) { this.groupPermission = groupPermission; }
    public String getCustomData() { return customData; }
    public void setCustomData(String customData) { this.customData = customData; }
}
