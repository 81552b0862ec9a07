/*
 * Community group decoded from JSON with snake_case keys mapped onto properties, plus a derived
 * group id and Compose state for unread topic counts.
 */
package com.game.play.mate.model

import androidx.compose.runtime.mutableStateOf
import com.game.play.mate.data.db.entity.TopicUnreadCountModel
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityGroupModel(
    var icon: String = "",
    var id: Int = 0,
    var name: String = "",
    @SerialName("owner_id")
    var ownerId: Int = 0,
    @SerialName("text_channel_ids")
    var textChannelIds: List<String> = emptyList()
) {
    var formatGroupId = "@TGS#_$id"

    //未读消息数量
    @Contextual
    var topicUnreadCountState = mutableStateOf(emptyList<TopicUnreadCountModel>())

}
