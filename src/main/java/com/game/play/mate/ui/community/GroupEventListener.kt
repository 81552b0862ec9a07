/*
 * Declares the group and topic callbacks with empty default bodies, so an implementer overrides
 * only the events it cares about.
 */
package com.game.play.mate.ui.community

import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMTopicInfo
import group.listener.GroupListener

/** The IM's group events reach it through ImListenerManager, which App's IM listeners feed. */
interface GroupEventListener : GroupListener {
    fun onGroupInfoChanged(groupID: String, changeInfos: List<V2TIMGroupChangeInfo>) {}
    fun onMessageReceived(msg: V2TIMMessage) {}
    override fun onGroupCustomDataChanged(groupID: String, customData: ByteArray) {}
    override fun onGroupDismissed(groupID: String) {}

    fun onTopicDeleted(groupId: String, topicId: String) {}

    override fun onTopicInfoChanged(groupID: String, topicInfo: V2TIMTopicInfo) {}
    /**
     * This is the only callback declared here without a body, so every implementing class must
     * handle leaving a group.
     */
    fun onGroupLeft(groupID: String)
}
