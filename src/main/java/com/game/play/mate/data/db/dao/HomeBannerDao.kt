/*
 * Room DAO for cached home banners: paged reads, replacing batch inserts and deletion of every
 * row.
 */
package com.game.play.mate.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.game.play.mate.model.HomeBanner

@Dao
interface HomeBannerDao {
  @Query("SELECT * FROM home_banner ")
  fun getHomeBanner(): PagingSource<Int, HomeBanner>

  /**
   * Code 1 means REPLACE: a row with the same key is overwritten.
   */
  @Insert(onConflict = 1)
  suspend fun insertAll(items: List<HomeBanner>)

  @Query("DELETE FROM home_banner")
  suspend fun clear()
}
