/*
 * Room DAO for the community_info table, with blocking reads and suspend writes. Single-column
 * updates touch one field, while update() and updateGroupField() write the whole entity.
 */
package com.game.play.mate.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel

@Dao
interface CommunityInfoDao {


    /**
     * Defaults to roleId 1 when no role is passed.
     */
    @Query("SELECT * FROM community_info WHERE roleId = :role")
    fun getCommunityListOwner(role: Int = 1): List<CommunityInfo>

    /**
     * Returns null when no row matches; a null id matches nothing, since id = NULL is never true
     * in SQL.
     */
    @Query("SELECT * FROM community_info WHERE id = :id")
    fun getCommunityInfoById(id: Int?): CommunityInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCommunityInfo(communityInfo: CommunityInfo)

    @Query("DELETE FROM community_info where id=:id")
    suspend fun deleteCommunityById(id: Int?)

    @Query("DELETE FROM community_info")
    suspend fun deleteCommunity()

    @Update
    suspend fun update(communityInfo: CommunityInfo)

    @Query("UPDATE community_info SET muteSystem = :muteSystem WHERE id = :id")
    suspend fun updateMuteSystem(id: Int?, muteSystem: Int)

    /**
     * Reads the row, lets block mutate its group object in place, then writes the whole row back
     * in one transaction. It returns without writing when the row or its group is missing.
     */
    @Transaction
    suspend fun updateGroupField(
        communityId: Int?,
        block: (CommunityListModel) -> Unit
    ) {
        val community = getCommunityInfoById(communityId)
        val group = community?.group ?: return

        block(group)

        update(community)
    }

    @Query("UPDATE community_info SET isMsgBlock = :isMsgBlock WHERE id = :id")
    suspend fun updateReceiveOption(id: Int?, isMsgBlock: Int)

    /**
     * Null when no row has this id.
     */
    @Query("SELECT isMsgBlock FROM community_info where id=:id")
    suspend fun queryReceiveOption(id: Int?): Int?
}
