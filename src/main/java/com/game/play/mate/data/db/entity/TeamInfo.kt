package com.game.play.mate.data.db.entity

import kotlinx.serialization.Serializable

/**
 * A game team with the channel it recruits in and its community (whose IM_topic_id is the topic
 * of the community's game-team channel, where the team's card is posted): the answer of
 * team_begin/team_info, and the payload (through Gson, in TeamInfoBean) of the team card.
 */
@Serializable
data class TeamInfo(
    var channel: ChannelTeamInfo = ChannelTeamInfo(),
    var team: GameGroupInfo = GameGroupInfo(),
    var group: GroupTeamInfo = GroupTeamInfo()
)
