/*
 * Keeps a single login row with id 1: queryLogin defaults to 1, and both updates hard-code it.
 */
package com.game.play.mate.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.game.play.mate.model.LoginModel

@Dao
interface LoginDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(loginInfo: LoginModel)

    @Query("SELECT * FROM login_model where id=:id")
    fun queryLogin(id: Int = 1): LoginModel?

    @Query("UPDATE login_model SET nickname = :name WHERE id = 1")
    suspend fun updateNickName(name: String?)

    @Query("UPDATE login_model SET avatar = :avatar WHERE id = 1")
    suspend fun updateAvatar(avatar: String?)

    /**
     * Removes every row, not just id 1.
     */
    @Query("DELETE FROM login_model")
    fun deleteLogin()
}
