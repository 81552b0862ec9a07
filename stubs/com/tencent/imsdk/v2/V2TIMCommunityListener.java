// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMCommunityListener {
    public void onCreateTopic(String groupID, String topicID) {}
    public void onDeleteTopic(String groupID, List<String> topicIDList) {}
    public void onChangeTopicInfo(String groupID, V2TIMTopicInfo topicInfo) {}
    public void onCreatePermissionGroup(String groupID, V2TIMPermissionGroupInfo permissionGroupInfo) {}
    public void onDeletePermissionGroup(String groupID, List<String> permissionGroupIDList) {}
    public void onChangePermissionGroupInfo(String groupID, V2TIMPermissionGroupInfo permissionGroupInfo) {}
    public void onAddMembersToPermissionGroup(String groupID, String permissionGroupID, List<String> memberIDList) {}
    public void onRemoveMembersFromPermissionGroup(String groupID, String permissionGroupID, List<String> memberIDList) {}
}
