/*
 * Stores and reads CaldetecOpt rows in caldetec_user through plain blocking calls.
 */
package com.game.play.mate.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.game.play.mate.model.CaldetecOpt

/**
 * Receive options (caldetec_user), one row per conversation id.
 */
@Dao
interface MsgreOptDao {

    /**
     * Inserting an existing id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(caldetecOpt: CaldetecOpt)

    /**
     * Null when the id is absent.
     */
    @Query("SELECT * FROM caldetec_user WHERE id = :id")
    fun getMsgreOpt(id: String): CaldetecOpt?
}
