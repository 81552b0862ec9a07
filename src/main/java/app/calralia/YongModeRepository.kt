/*
 * Looks up the profile and changes the YongMode of the current user, reading the user id from
 * UserManager on each call. Profile reads and plain mode updates go through UserInfoRepository. A
 * mode change with passwords goes to bannerService.setYouthMode instead.
 */
package app.calralia

import app.api.ResponseUnwrapper
import app.api.ServiceLocator
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.game.play.mate.model.UserProfileInfo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class YongModeRepository @Inject constructor() {
    suspend fun getUserInfo(): UserProfileInfo? {
        return UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())
    }

    suspend fun updateYongMode(mode: Int) {
        UserInfoRepository.getInstance().updateYongMode(UserManager.getInstance().getUserId(), mode)
    }

    suspend fun yongModePassword(mode: Int, password: String, secondPassword: String): Boolean {
        // The service call runs on the IO dispatcher, and ResponseUnwrapper turns its response
        // into the Boolean result.
        return withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().bannerService.setYouthMode(mode, password, secondPassword))
        }
    }
}
