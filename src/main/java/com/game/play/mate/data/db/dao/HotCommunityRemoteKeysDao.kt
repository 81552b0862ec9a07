/*
 * Reads and clears the community_remote_keys paging rows; writes go through the inherited
 * insertAll, which replaces conflicting rows.
 */
package com.game.play.mate.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.game.play.mate.data.db.entity.CommunityRemoteKeys

/**
 * Paging keys of the hot community list.
 */
@Dao
interface HotCommunityRemoteKeysDao : BaseRemoteKeysDao<CommunityRemoteKeys> {

    /**
     * Returns null when no row matches repoId.
     */
    @Query("SELECT * FROM community_remote_keys WHERE repoId = :repoId")
    suspend fun remoteKeysRepoId(repoId: String): CommunityRemoteKeys?

    @Query("DELETE FROM community_remote_keys")
    suspend fun clearRemoteKeys()
}
