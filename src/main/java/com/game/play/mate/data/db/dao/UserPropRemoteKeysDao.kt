/*
 * Looks up and deletes prop-list paging keys per category, alongside the insert inherited from
 * BaseRemoteKeysDao.
 */
package com.game.play.mate.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.game.play.mate.data.db.entity.UserPropRemoteKeys

/**
 * Paging keys of the prop list, kept per category.
 */
@Dao
interface UserPropRemoteKeysDao : BaseRemoteKeysDao<UserPropRemoteKeys> {

    /**
     * Both repoId and cateId must match; when no row matches, the call returns null.
     */
    @Query("SELECT * FROM user_prop_remote_keys WHERE repoId = :repoId AND cateId = :cateId")
    suspend fun remoteKeysRepoId(repoId: String, cateId: Int): UserPropRemoteKeys?

    @Query("DELETE FROM user_prop_remote_keys WHERE cateId = :cateId")
    suspend fun clearRemoteKeys(cateId: Int)
}
