/*
 * Serializable wrapper holding one GameGroupInfo under the JSON key team_info.
 */
package com.game.play.mate.data.db.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameTeamInfo(
    @SerialName("team_info")
    var team: GameGroupInfo = GameGroupInfo()
)
