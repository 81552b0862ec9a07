/*
 * Reads and writes rows of _table_user through Room, addressing a row by id, which defaults to 1
 * in every method except updateAvatar and updateProfileUrl. insert stores a whole UserProfileInfo
 * and replaces a conflicting row. Each update method rewrites only the columns named in its single
 * UPDATE statement, so the rest of the row keeps its values. Suspend methods are for coroutines,
 * while the plain query methods run synchronously on the calling thread, where Room rejects
 * main-thread calls unless the database allows them.
 */
package com.game.play.mate.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.game.play.mate.model.UserProfileInfo

/**
 * Room generates the implementation of this interface and binds each parameter to the placeholder
 * of the same name in its SQL.
 */
@Dao
interface UserInfoDao {
    /**
     * Returns null when no row has the given id, for example right after deleteUserTable has
     * emptied the table.
     */
    @Query("SELECT * FROM _table_user where id=:id")
    suspend fun queryUserInfo(id : Int = 1): UserProfileInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: UserProfileInfo)

    /**删除用户表**/
    @Query("DELETE FROM _table_user")
    suspend fun deleteUserTable()

    /**
     * id has no default here, so callers must name the row. An id that matches no row updates
     * nothing and raises no error.
     */
    @Query("UPDATE _table_user SET avatar = :avatar WHERE id = :id")
    suspend fun updateAvatar(id : Int, avatar: String?)

    /**
     * The setting columns store the Int passed as type as it is; nothing here checks its range, so
     * the meaning of each number is set by the callers.
     */
    @Query("UPDATE _table_user SET user_set_isAllowNotice = :type WHERE id = :id")
    suspend fun updateAllowNotify(id : Int = 1, type: Int)


    /**
     * Updates the friendTypes0 column; friendTypes1 and friendTypes2 each have their own method
     * further down.
     */
    @Query("UPDATE _table_user SET user_set_friendTypes0 = :type WHERE id = :id")
    suspend fun updateAllFriendRequest(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET phone = :phone WHERE id = :id")
    suspend fun updatePhone(id : Int = 1, phone: String?)

    /**
     * A null unionId is bound as SQL NULL, so this and the WeChat variant can also clear a stored
     * id.
     */
    @Query("UPDATE _table_user SET qqUnionId = :unionId WHERE id = :id")
    suspend fun updateQqUnionId(id : Int = 1, unionId: String?)

    @Query("UPDATE _table_user SET wxUnionId = :unionId WHERE id = :id")
    suspend fun updateWxUnionId(id : Int = 1, unionId: String?)

    /**头像框变更**/
    @Query("UPDATE _table_user SET use_prop__avtF= :url  WHERE id = :id")
    suspend fun updateUserInfoByHeadImageFrame(id : Int = 1, url: String)

    /**靓号变更**/
    @Query("UPDATE _table_user SET use_prop_vnM = :url , use_prop_vn= :name  WHERE id = :id")
    suspend fun updateUserInfoByBeautifulNumber(id : Int = 1, url: String, name: String)

    @Query("UPDATE _table_user SET sign = :sign WHERE id = :id")
    suspend fun updateUserSign(id : Int = 1, sign: String?)


    @Query("UPDATE _table_user SET nickname = :name WHERE id = :id")
    suspend fun updateNickName(id : Int = 1, name: String?)

    /**
     * Like updateAvatar, this needs an explicit id because it has no default.
     */
    @Query("UPDATE _table_user SET profile_banner_pic = :profileUrl WHERE id = :id")
    suspend fun updateProfileUrl(id : Int, profileUrl: String?)

    /**
     * Writes the value that getYongMode reads back.
     */
    @Query("UPDATE _table_user SET youth_mode= :state  WHERE id = :id")
    suspend fun updateYongMode(id : Int = 1, state: Int)
    //获取是否是青少年模式
    @Query("SELECT youth_mode FROM _table_user where id=:id")
    fun getYongMode(id : Int = 1): Int

    @Query("UPDATE _table_user SET realAuthStatus = :auth WHERE id = :id")
    suspend fun updateRealAuthStatus(id : Int = 1, auth: Int)

    @Query("UPDATE _table_user SET user_set_allMsgNotice = :type WHERE id = :id")
    suspend fun updateAtAllMessageSound(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_chatMeNotice = :type WHERE id = :id")
    suspend fun updateAtMeMessageSound(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_channelMsgNotice = :type WHERE id = :id")
    suspend fun updateChannelMessageSound(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_privateMsgNotice = :type WHERE id = :id")
    suspend fun updatePrivateSound(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_enterChannelNotice = :type WHERE id = :id")
    suspend fun updateEnterRoomSound(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_exitChannelNotice = :type WHERE id = :id")
    suspend fun updateLeaveRoomSound(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_voiceInputType = :type WHERE id = :id")
    suspend fun updateInputVoice(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_friendTypes1 = :type WHERE id = :id")
    suspend fun updateCommunityFriendRequest(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_friendTypes2 = :type WHERE id = :id")
    suspend fun updateFriendFriendRequest(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_noiseReduction = :type WHERE id = :id")
    suspend fun updateNoiseReduction(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_echoEliminate = :type WHERE id = :id")
    suspend fun updateEchoEliminate(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_micBoost = :type WHERE id = :id")
    suspend fun updateMicBoost(id : Int = 1, type: Int)

    @Query("UPDATE _table_user SET user_set_isRecStrangerMsg = :type WHERE id = :id")
    suspend fun updateRecStrangerMsg(id : Int = 1, type: Int)


    /**
     * Not suspend, so the read blocks the caller until the query returns.
     */
    @Query("SELECT user_set_allMsgNotice FROM _table_user where id=:id")
    fun queryAtAllMessageSound(id : Int = 1): Int

    @Query("SELECT user_set_chatMeNotice FROM _table_user where id=:id")
    fun queryAtMeMessageSound(id : Int = 1): Int

    /**
     * The only suspend query among the per-setting reads, so it can be awaited from a coroutine.
     */
    @Query("SELECT user_set_privateMsgNotice FROM _table_user where id=:id")
    suspend fun queryPrivateSound(id : Int = 1): Int

    @Query("SELECT user_set_channelMsgNotice FROM _table_user where id=:id")
    fun queryChannelMessageSound(id : Int = 1): Int


    @Query("SELECT user_set_exitChannelNotice FROM _table_user where id=:id")
    fun queryChannelLeaveRoom(id : Int = 1): Int

    /**
     * This read and the one above return the settings written by updateEnterRoomSound and
     * updateLeaveRoomSound.
     */
    @Query("SELECT user_set_enterChannelNotice FROM _table_user where id=:id")
    fun queryChannelEnterRoom(id : Int = 1): Int


}
