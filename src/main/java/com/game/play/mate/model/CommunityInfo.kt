/*
 * Holds one community membership record, read from JSON by its snake_case field names and stored
 * as a Room row in community_info keyed by id, with the nested group converted through
 * CommunityConverters.
 */
package com.game.play.mate.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * roleIdState copies roleId only once, when the object is built, so assigning roleId later does
 * not update it.
 */
@Serializable
@Entity(tableName = "community_info")
@TypeConverters(CommunityConverters::class)
data class CommunityInfo(
    @PrimaryKey
    var id: Int? = 0,
    var group: CommunityListModel? = CommunityListModel(),
    var is_receive_msg: Int = 0,
    @SerialName("is_msg_block")
    var isMsgBlock: Int? = 0,
    @SerialName("permission_slugs")
    var permissionSlugs: List<String> = listOf(""),
    @SerialName("role_id")
    var roleId: Int = 0,
    @SerialName("ban_mai_status")
    var muteSystem: Int = 0,
    @SerialName("to_user_id")
    var toUserId: Int? = 0
) : MessageContent() {
    val formattedId: String
        get() = "@TGS#_${id}"

    // Observable copy of roleId for the UI; not stored in the database.
    @Ignore
    @Contextual
    var roleIdState: MutableState<Int> = mutableIntStateOf(roleId)
}
