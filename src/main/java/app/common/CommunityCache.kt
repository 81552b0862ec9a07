/*
 * Keeps the current one-to-one chat id and per-community topic data in two named in-memory caches,
 * each fetched by name with a capacity of 1000. Saving community data also empties the chat cache,
 * so the stored chat id is lost on every save. Null keys make reads return null and removals do
 * nothing.
 */
package app.common

import com.blankj.utilcode.util.CacheMemoryUtils
import com.game.play.mate.model.CommunityTopicInfo

object CommunityCache {
    fun getCurrentC2CId(): String? {
        return CacheMemoryUtils.getInstance("ChatC2C", 1000)
            .get<String>("C2CId")
    }

    fun setC2CId(c2cId: String?) {
        CacheMemoryUtils.getInstance("ChatC2C", 1000)
            .put("C2CId", c2cId)
    }

    fun clearC2CId() {
        CacheMemoryUtils.getInstance("ChatC2C", 1000)
            .remove("C2CId")
    }

    fun saveCommunityInfo(communityKey: String, any: Any) {
        CacheMemoryUtils.getInstance("CommunityInfo", 1000)
            .put(communityKey, any)
        CacheMemoryUtils.getInstance("ChatC2C", 1000)
            .clear()
    }

    /**
     * Entries are saved as Any but read back as CommunityTopicInfo.
     */
    fun getCommunityTopic(communityKey: String?): CommunityTopicInfo? {
        return communityKey?.let {
            CacheMemoryUtils.getInstance("CommunityInfo", 1000)
                .get<CommunityTopicInfo>(it)
        }
    }

    fun removeCommunityInfo(communityKey: String?) {
        communityKey?.let {
            CacheMemoryUtils.getInstance("CommunityInfo", 1000)
                .remove(it)
        }
    }

    fun clearCommunityInfo() {
        return CacheMemoryUtils.getInstance("CommunityInfo", 1000)
            .clear()
    }
}
