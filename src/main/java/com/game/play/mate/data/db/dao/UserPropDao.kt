/*
 * Keeps user props in _user_prop, grouped by cateId, and serves each category to Paging in
 * ascending index order.
 */
package com.game.play.mate.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.game.play.mate.data.db.entity.UserPropEntity

@Dao
interface UserPropDao {

    /**
     * Room invalidates this source when _user_prop changes, so clear and the inserts make the
     * pager reload.
     */
    @Query("SELECT * FROM _user_prop WHERE cateId = :categoryId ORDER BY `index` ASC")
    fun getUserPropsSource(categoryId: Int): PagingSource<Int, UserPropEntity>

    @Query("DELETE FROM _user_prop WHERE cateId = :categoryId")
    suspend fun clear(categoryId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(props: List<UserPropEntity>)

    //插入新数据，并自动赋予index
    suspend fun insertAllWithOrder(props: List<UserPropEntity>) {
        // index follows the list position, so props [a, b, c] are stored with index 0, 1, 2,
        // replacing any index they carried.
        val updatedProps = props.mapIndexed { index, prop ->
            prop.copy(index = index)
        }
        insertAll(updatedProps)
    }

}
