package app.userdata

import app.common.AppConfig
import app.data.AppRepository
import com.game.play.mate.data.db.dao.CommunityInfoDao
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.game.play.mate.model.MessageCloudCustomData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import kotlinx.coroutines.runBlocking

/**
 * The communities the signed-in user belongs to, kept in the community_info table: reads go
 * straight to [CommunityInfoDao] (main-thread reads are allowed), writes are suspend calls.
 * A community's role and permission slugs come with its [CommunityInfo].
 */
class CommunityManager private constructor() {

    private val dao: CommunityInfoDao
        get() = AppRepository.getInstance().communityInfoDao()

    /** The stored community [communityId], or null (also for a null id). */
    fun getCommunityInfo(communityId: Int?): CommunityInfo? = dao.getCommunityInfoById(communityId)

    fun getCommunityById(communityId: Int?): CommunityInfo? = getCommunityInfo(communityId)

    fun getCommunity(communityId: Int?): CommunityInfo? = getCommunityInfo(communityId)

    fun findCommunityInfo(communityId: Int?): CommunityInfo? = getCommunityInfo(communityId)

    fun findCommunityFromList(communityId: Int?): CommunityInfo? = getCommunityInfo(communityId)

    /** The community whose role the caller reads (`roleId` 1 = owner). */
    fun getRoleByCommunityId(communityId: Int?): CommunityInfo? = getCommunityInfo(communityId)

    fun isGroupJoined(communityId: Int?): Boolean = getCommunityInfo(communityId) != null

    /** [isGroupJoined] under the name the chat link service uses. */
    fun isGroupMuted(communityId: Int?): Boolean = isGroupJoined(communityId)

    /** Whether the user's role in [communityId] carries permission [slug]; null if not a member. */
    fun hasPermission(communityId: Int?, slug: String): Boolean? =
        getCommunityInfo(communityId)?.permissionSlugs?.contains(slug)

    fun getPermission(communityId: Int?, slug: String): Boolean = hasPermission(communityId, slug) == true

    /** Stores [info] (replacing the stored row with the same id). */
    suspend fun updateCommunityInfo(info: CommunityInfo) {
        dao.insertCommunityInfo(info)
    }

    /**
     * Records membership of community [model].id: a community not yet stored is inserted with
     * [model] as its group; a stored one keeps its row, and takes [model] as its group only when
     * [model] carries a name (a bare id leaves the stored details alone).
     */
    suspend fun updateCommunity(model: CommunityListModel) {
        val stored = dao.getCommunityInfoById(model.id)
        if (stored == null) {
            dao.insertCommunityInfo(CommunityInfo(id = model.id, group = model))
        } else if (model.name.isNotEmpty()) {
            stored.group = model
            dao.update(stored)
        }
    }

    /** Edits the stored group of community [communityId] in place; nothing when it is not stored. */
    suspend fun updateCommunity(communityId: Int?, block: (CommunityListModel) -> Unit) {
        dao.updateGroupField(communityId, block)
    }

    /**
     * Records the system mic ban ([status] 1 = banned) of the community that IM topic [topicId]
     * (e.g. "@TGS#_12@TOPIC#_3") belongs to; nothing when that community is not stored.
     */
    suspend fun updateBanMaiStatus(topicId: String?, status: Int) {
        val groupId = topicId?.let { AppConfig.findTgsTopic(it) }?.let { AppConfig.parseGroupIndex(it) } ?: return
        val stored = dao.getCommunityInfoById(groupId) ?: return
        stored.muteSystem = status
        dao.update(stored)
    }

    suspend fun removeCommunityById(communityId: Int?) {
        dao.deleteCommunityById(communityId)
    }

    /**
     * The message's cloud custom data as the senders write it (Gson of [MessageCloudCustomData]:
     * the parsed invite links and the text), or null when the message carries none or it is not
     * that JSON object.
     */
    fun getCloudCustomData(message: TUIMessageBean?): MessageCloudCustomData? {
        val json = message?.cloudCustomData
        if (json.isNullOrBlank()) return null
        return try {
            Gson().fromJson(json, MessageCloudCustomData::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    /** Forgets every community (on sign-out or when the session ends). */
    fun clear() {
        runBlocking { dao.deleteCommunity() }
    }

    fun clearCache() = clear()

    companion object {
        private val shared by lazy { CommunityManager() }

        @JvmStatic
        fun getInstance(): CommunityManager = shared

        @get:JvmName("instanceValue")
        val instance: CommunityManager get() = shared

        /** The same instance, under the name the chat link service uses. */
        @JvmStatic
        fun get(): CommunityManager = shared
    }
}
