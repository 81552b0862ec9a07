/*
 * Generic Room batch insert for any entity; a row whose key already exists is replaced.
 */
package com.game.play.mate.data.db.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseRemoteKeysDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<T>)
}
