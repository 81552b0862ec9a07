/*
 * Caches the hot community list in hot_community, read in ascending createTime order both as a
 * full list and as a Paging source.
 */
package com.game.play.mate.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.game.play.mate.model.CommunityModel

@Dao
interface HotCommunityDao {

    @Query("SELECT * FROM hot_community  order by createTime ASC")
    fun getHotCommunityList(): List<CommunityModel>

    @Query("SELECT * FROM hot_community  order by createTime ASC")
    fun getHotCommunitySource(): PagingSource<Int, CommunityModel>

    /**
     * 插入列表，冲突时替换
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<CommunityModel>)

    @Query("DELETE FROM hot_community")
    suspend fun clear()

    /**
     * createTime is stamped as now + index, so with now = 1000 three items get 1000, 1001 and
     * 1002, and the ascending queries return them in list order.
     */
    suspend fun insertAllWithOrder(
        list: List<CommunityModel>
    ) {
        // 按列表顺序递增创建时间
        val now = System.currentTimeMillis()
        val orderedList = list.mapIndexed { index, model ->
            model.copy(createTime = now + index)
        }
        insertAll(orderedList)
    }
}
