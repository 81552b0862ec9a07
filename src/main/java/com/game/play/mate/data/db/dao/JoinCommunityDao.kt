package com.game.play.mate.data.db.dao

import androidx.room.Dao

/**
 * The joined communities table (_join_community); no caller queries it directly.
 */
@Dao
interface JoinCommunityDao
