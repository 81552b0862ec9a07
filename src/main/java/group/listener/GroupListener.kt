/*
 * Declares callbacks for group events: membership changes, topic and permission-group updates,
 * custom data and dismissal. Each callback is keyed by the group ID and carries IM SDK V2 info
 * objects. Every method has an empty default body, so an implementation overrides only the events
 * it needs and silently ignores the rest.
 */
package group.listener

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMPermissionGroupInfo
import com.tencent.imsdk.v2.V2TIMTopicInfo

interface GroupListener {

    fun onGroupChanged(
        groupID: String,
        changeInfos: List<V2TIMGroupChangeInfo>
    ) {

    }

    fun onPermissionGroupMembersChanged(
        groupID: String,
        permissionGroupID: String,
        memberIDList: MutableList<String>
    ) {

    }

    /**
     * customData arrives as raw bytes, and any decoding is left to the implementation.
     */
    fun onGroupCustomDataChanged(
        groupID: String,
        customData: ByteArray
    ) {

    }

    fun onTopicsDeleted(
        groupID: String,
        topicIDList: MutableList<String>
    ) {

    }

    fun onGroupMemberEntered(
        groupID: String,
        opUser: V2TIMGroupMemberInfo
    ) {

    }

    fun onGroupMemberLeft(
        groupID: String,
        opUser: V2TIMGroupMemberInfo
    ) {

    }

    fun onPermissionGroupChanged(
        groupID: String,
        permissionGroupInfo: V2TIMPermissionGroupInfo
    ) {

    }

    fun onTopicInfoChanged(
        groupID: String,
        topicInfo: V2TIMTopicInfo
    ) {

    }

    fun onGroupDismissed(
        groupID: String
    ) {

    }

    /**
     * Unlike the single-member enter and leave callbacks, this callback and the kicked one pass an
     * operating member plus a list of affected members.
     */
    fun onGroupMembersInvited(
        groupID: String,
        opUser: V2TIMGroupMemberInfo,
        memberList: List<V2TIMGroupMemberInfo>
    ) {

    }

    fun onGroupMembersKicked(
        groupID: String,
        opUser: V2TIMGroupMemberInfo,
        memberList: List<V2TIMGroupMemberInfo>

    ) {

    }

    fun onGroupMemberInfoChanged(
        groupID: String,
        member: V2TIMGroupMemberInfo
    ) {

    }

}
