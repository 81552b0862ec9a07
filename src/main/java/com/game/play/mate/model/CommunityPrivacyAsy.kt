/*
 * Serializable group and user record whose fields map to snake_case JSON keys and default to zero
 * or empty.
 */
package com.game.play.mate.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityPrivacyAsy(
    @SerialName("group_id")
    var groupId: Int = 0,
    @SerialName("is_receive_msg")
    var isReceiveMsg: Int = 0,
    @SerialName("user_id")
    var userId: String = ""
) {
    fun getFormattedId(): String {
        return "@TGS#_$groupId"
    }
}
