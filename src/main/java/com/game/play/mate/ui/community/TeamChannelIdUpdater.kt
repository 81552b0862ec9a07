/*
 * Copies the game team channel id from an UpdateTeamId onto the community with the same group id,
 * using CommunityManager's updateCommunity callback. update suspends, so it must be called from a
 * coroutine.
 */
package com.game.play.mate.ui.community

import com.game.play.mate.data.db.entity.UpdateTeamId
import com.game.play.mate.model.CommunityListModel
import app.userdata.CommunityManager

class TeamChannelIdUpdater(private val id: UpdateTeamId) {
    suspend fun update() {
        val groupId = id.groupId
        CommunityManager.getInstance().updateCommunity(groupId) { community ->
            setGameTeamChannelId(id, community)
        }
    }

    private fun setGameTeamChannelId(id: UpdateTeamId, community: CommunityListModel) {
        community.game_team_channel_id = id.gameTeamChannelId
    }
}
