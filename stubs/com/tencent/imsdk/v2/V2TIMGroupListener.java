// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves and whose engine is native:
// an in-memory replacement with only the members this app calls.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {}
    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {}
    public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}
    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}
    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {}
    public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {}
    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {}
    public void onQuitFromGroup(String groupID) {}
    public void onReceiveRESTCustomData(String groupID, byte[] customData) {}
    public void onTopicDeleted(String groupID, List<String> topicIDList) {}
}
