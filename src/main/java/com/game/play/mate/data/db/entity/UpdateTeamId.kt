package com.game.play.mate.data.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "UpdateGameTeamChannelID" IM message: the community's game-team channel changed.
 */
@Serializable
data class UpdateTeamId(
    @SerialName("group_id")
    var groupId: Int = 0,
    @SerialName("game_team_channel_id")
    var gameTeamChannelId: Int = 0
)
