/*
 * Fills the chat info of a topic channel model from an IM topic-info result, using the community's
 * roleId.
 */
package app.community

import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.TopicChannelModel
import com.tencent.imsdk.v2.V2TIMTopicInfoResult

suspend fun CommunityViewModel.communityTopicInfoJob(result: V2TIMTopicInfoResult, model: TopicChannelModel, info: CommunityInfo) {
    fillChatInfo(result.topicInfo, model, info.roleId)
}
