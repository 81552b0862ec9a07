/*
 * Process-wide singleton that gives access to the stored user profile and its per-user settings.
 * It takes UserInfoDao from AppRepository once, when the instance is built. Nearly all methods
 * forward to that DAO keyed by userId, while getPipSwitch reads a per-user SharedPreferences key
 * through SPUtils. The suspend methods must be called from a coroutine; the plain query methods
 * call the DAO on the caller's thread.
 */
package app.userdata

import app.data.AppRepository
import com.blankj.utilcode.util.SPUtils
import com.game.play.mate.data.db.dao.UserInfoDao
import com.game.play.mate.model.UserProfileInfo

class UserInfoRepository  {

    /**
     * Resolved when the first getInstance call builds the instance, so AppRepository must be
     * usable by then.
     */
    private val userInfoDao: UserInfoDao = AppRepository.getInstance().userInfoDao()

    companion object {

        // Built once with the companion object and shared by every caller.
        private val instance = UserInfoRepository()

        // @JvmStatic lets Java callers write UserInfoRepository.getInstance() without going
        // through Companion.
        @JvmStatic
        fun getInstance(): UserInfoRepository {
            return instance
        }
    }

    /**
     * The user's picture-in-picture switch for screen shares: 0 (the default) opens a shared screen
     * in the small-window player, any other value shows a tip instead. Kept on the device.
     */
    fun getPipSwitch(userId: Int): Int = SPUtils.getInstance().getInt("pip_switch_$userId", 0)

    /**
     * Null values are passed to the DAO unchanged; the same holds for the other nullable setters
     * below.
     */
    suspend fun updateProfileUrl(userId: Int, url: String?) {
        userInfoDao.updateProfileUrl(userId, url)
    }

    suspend fun updateUserInfoByHeadImageFrame(userId: Int, ext: String) {
        userInfoDao.updateUserInfoByHeadImageFrame(userId, ext)
    }

    suspend fun updateUserInfoByBeautifulNumber(userId: Int, beautifulNum: String, ext: String) {
        userInfoDao.updateUserInfoByBeautifulNumber(userId, beautifulNum, ext)
    }

    suspend fun updateNickName(userId: Int, nickName: String?) {
        userInfoDao.updateNickName(userId, nickName)
    }

    suspend fun updateUserSign(userId: Int, userSign: String?) {
        userInfoDao.updateUserSign(userId, userSign)
    }

    suspend fun updateAvatar(userId: Int, avatar: String?) {
        userInfoDao.updateAvatar(userId, avatar)
    }

    suspend fun updatePhone(userId: Int, phone: String?) {
        userInfoDao.updatePhone(userId, phone)
    }

    /**
     * Forwards to the DAO with no user id, so it is not limited to one user.
     */
    suspend fun deleteUserTable() {
        userInfoDao.deleteUserTable()
    }

    /**
     * The DAO's nullable result is returned unchanged.
     */
    suspend fun queryUserInfo(userId: Int): UserProfileInfo? {
        return userInfoDao.queryUserInfo(userId)
    }

    suspend fun insertUserInfo(user: UserProfileInfo) {
        userInfoDao.insert(user)
    }

    suspend fun updateYongMode(userId: Int, yongMode: Int) {
        userInfoDao.updateYongMode(userId, yongMode)
    }

    /**
     * Not suspend: the DAO query runs on whichever thread calls this.
     */
    fun getYongMode(userId: Int): Int {
        return userInfoDao.getYongMode(userId)
    }

    suspend fun updateInputVoice(userId: Int, inputVoice: Int) {
        userInfoDao.updateInputVoice(userId, inputVoice)
    }

    suspend fun updateRealAuthStatus(userId: Int, realAuthStatus: Int) {
        userInfoDao.updateRealAuthStatus(userId, realAuthStatus)
    }

    suspend fun updateMicBoost(userId: Int, micBoost: Int) {
        userInfoDao.updateMicBoost(userId, micBoost)
    }

    suspend fun updateNoiseReduction(userId: Int, noiseReduction: Int) {
        userInfoDao.updateNoiseReduction(userId, noiseReduction)
    }

    suspend fun updateEchoEliminate(userId: Int, echoEliminate: Int) {
        userInfoDao.updateEchoEliminate(userId, echoEliminate)
    }

    suspend fun updatePrivateSound(userId: Int, privateSound: Int) {
        userInfoDao.updatePrivateSound(userId, privateSound)
    }

    suspend fun updateChannelMessageSound(userId: Int, channelMessageSound: Int) {
        userInfoDao.updateChannelMessageSound(userId, channelMessageSound)
    }

    /**
     * Like the other non-suspend query methods here, this runs synchronously on the caller's
     * thread.
     */
    fun queryChannelMessageSound(userId: Int): Int {
        return userInfoDao.queryChannelMessageSound(userId)
    }

    suspend fun updateAtMeMessageSound(userId: Int, atMeMessageSound: Int) {
        userInfoDao.updateAtMeMessageSound(userId, atMeMessageSound)
    }

    fun queryAtMeMessageSound(userId: Int): Int {
        return userInfoDao.queryAtMeMessageSound(userId)
    }

    suspend fun updateAtAllMessageSound(userId: Int, atAllMessageSound: Int) {
        userInfoDao.updateAtAllMessageSound(userId, atAllMessageSound)
    }

    fun queryAtAllMessageSound(userId: Int): Int {
        return userInfoDao.queryAtAllMessageSound(userId)
    }

    suspend fun updateEnterRoomSound(userId: Int, enterRoomSound: Int) {
        userInfoDao.updateEnterRoomSound(userId, enterRoomSound)
    }

    fun queryChannelEnterRoom(userId: Int): Int {
        return userInfoDao.queryChannelEnterRoom(userId)
    }

    suspend fun updateLeaveRoomSound(userId: Int, leaveRoomSound: Int) {
        userInfoDao.updateLeaveRoomSound(userId, leaveRoomSound)
    }

    fun queryChannelLeaveRoom(userId: Int): Int {
        return userInfoDao.queryChannelLeaveRoom(userId)
    }

    /**
     * Unlike the other query methods, this one is suspend and so needs a coroutine.
     */
    suspend fun queryPrivateSound(userId: Int): Int {
        return userInfoDao.queryPrivateSound(userId)
    }

    /**
     * Status and switch values are stored as the plain integers given; nothing here checks their
     * range.
     */
    suspend fun updateRecStrangerMsg(userId: Int, status: Int) {
        userInfoDao.updateRecStrangerMsg(userId, status)
    }

    suspend fun updateAllowNotify(userId: Int, status: Int) {
        userInfoDao.updateAllowNotify(userId, status)
    }

    suspend fun updateCommunityFriendRequest(userId: Int, addFriend: Int) {
        userInfoDao.updateCommunityFriendRequest(userId, addFriend)
    }

    suspend fun updateAllFriendRequest(userId: Int, addFriend: Int) {
        userInfoDao.updateAllFriendRequest(userId, addFriend)
    }

    suspend fun updateFriendFriendRequest(userId: Int, addFriend: Int) {
        userInfoDao.updateFriendFriendRequest(userId, addFriend)
    }
}
