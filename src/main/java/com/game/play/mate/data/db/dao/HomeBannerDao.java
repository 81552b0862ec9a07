package com.game.play.mate.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.game.play.mate.model.HomeBanner;

import dr.f_2;

import java.util.List;

import diff.h2_2;

import ru.l_2;
import ru.m_2;

import sq.o2_2;

@Dao
public interface HomeBannerDao {
  @Query("SELECT * FROM home_banner ")
  @l_2
  h2_2<Integer, HomeBanner> getHomeBanner();

  /**
   * onConflict 1 is Room's REPLACE strategy, so a banner whose key already exists overwrites the
   * stored row.
   */
  @m_2
  @Insert(onConflict = 1)
  Object insertAll(@m_2 List<HomeBanner> items, @l_2 f_2<? super o2_2> continuation);

  @m_2
  @Query("DELETE FROM home_banner")
  Object clear(@l_2 f_2<? super o2_2> continuation);
}
