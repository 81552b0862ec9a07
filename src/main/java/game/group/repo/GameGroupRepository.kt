/*
 * Wraps the team-grouping calls of feedService as suspend functions. Each method switches to
 * Dispatchers.IO, reads feedService from the ServiceLocator singleton on every call, sends one
 * request and passes the raw response to ResponseUnwrapper.unwrap, returning its result. The class
 * holds no fields, so methods share nothing but the locator lookup and need no call order.
 */
package game.group.repo

import app.api.ResponseUnwrapper
import app.api.ServiceLocator
import com.game.play.mate.data.db.entity.GameGroupCategory
import com.game.play.mate.data.db.entity.GameTeamInfo
import com.game.play.mate.data.db.entity.GameTeamItem
import com.game.play.mate.data.db.entity.GroupTime
import com.game.play.mate.data.db.entity.TeamInfo
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.TopicInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The service is looked up at call time, not injected, so whatever feedService the locator holds
 * is used on the next call.
 */
class GameGroupRepository @Inject constructor() {

    /**
     * Nullable counts and rank ids are forwarded unchanged, null included, in the positional order
     * launchTeam takes.
     */
    suspend fun createGameGroup(
        categoryId: Int,
        groupTimeId: Int,
        minUserCount: Int?,
        maxUserCount: Int?,
        rankLevelId: Int?,
        rankLevelId2: Int?,
        channelName: String
    ): TeamInfo? = withContext(Dispatchers.IO) {
        val api = ServiceLocator.getInstance().feedService
        ResponseUnwrapper.unwrap(api.launchTeam(
            categoryId, groupTimeId, minUserCount, maxUserCount, rankLevelId, rankLevelId2, channelName
        ))
    }

    suspend fun stopGameTeam(teamId: Int): Boolean? = withContext(Dispatchers.IO) {
        val api = ServiceLocator.getInstance().feedService
        ResponseUnwrapper.unwrap(api.teamEnd(teamId))
    }

    /**
     * Sends msgSeq for the given teamId and channelId; the Boolean? is whatever unwrap yields for
     * the seqUpdate response.
     */
    suspend fun updateMsgSeq(teamId: Int, channelId: String, msgSeq: Long): Boolean? =
        withContext(Dispatchers.IO) {
        val api = ServiceLocator.getInstance().feedService
        ResponseUnwrapper.unwrap(api.seqUpdate(teamId, channelId, msgSeq))
    }

    suspend fun getGroupTeamList(
        categoryId: Int,
        rankLevelId: Int?,
        pageIndex: Int?,
        pageSize: Int?
    ): BaseTotalPageModel<GameTeamItem>? = withContext(Dispatchers.IO) {
        val api = ServiceLocator.getInstance().feedService
        ResponseUnwrapper.unwrap(
            api.getTeamList(
                rankLevelId,
                pageIndex,
                pageSize,
                categoryId
            )
        )

    }

    suspend fun getGameTeamInfo(groupId: Int): GameTeamInfo? = withContext(Dispatchers.IO) {
        val api = ServiceLocator.getInstance().feedService
        ResponseUnwrapper.unwrap(api.getTeamInfo(groupId))
    }

    suspend fun getChannelInfo(id: Int): TopicInfo? = withContext(Dispatchers.IO) {
        val api = ServiceLocator.getInstance().feedService
        ResponseUnwrapper.unwrap(api.getChannelDetail(id))
    }

    suspend fun getGameCategory(): List<GameGroupCategory>? = withContext(Dispatchers.IO) {
        val api = ServiceLocator.getInstance().feedService
        ResponseUnwrapper.unwrap(api.getTeamCategoryList())
    }

    /**
     * Needs no arguments; the wait-time options come straight from getTeamEmergencyWaitTime
     * through unwrap.
     */
    suspend fun getTimeOption(): List<GroupTime>? = withContext(Dispatchers.IO) {
        val api = ServiceLocator.getInstance().feedService
        ResponseUnwrapper.unwrap(api.getTeamEmergencyWaitTime())
    }
}
