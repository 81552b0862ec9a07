package com.game.play.mate.data.db.entity

import kotlinx.serialization.Serializable

/**
 * A game team with the channel it recruits in: the answer of team_begin/team_info, and the
 * payload (through Gson, in TeamInfoBean) of the team invitation message.
 */
@Serializable
data class TeamInfo(
    var channel: ChannelTeamInfo = ChannelTeamInfo(),
    var team: GameGroupInfo = GameGroupInfo()
)
