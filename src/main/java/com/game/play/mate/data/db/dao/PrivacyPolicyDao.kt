/*
 * Stores the privacy policy choice as one row that is read with a default id of 1; inserting again
 * replaces it.
 */
package com.game.play.mate.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.game.play.mate.model.UserPrivacyPolicyModel

@Dao
interface PrivacyPolicyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(accept: UserPrivacyPolicyModel)

    @Query("SELECT * FROM _privacyPolicy where id=:id")
    fun queryPrivacyPolicy(id: Int = 1): UserPrivacyPolicyModel?

    @Query("DELETE FROM _privacyPolicy")
    fun deletePrivacy()
}
