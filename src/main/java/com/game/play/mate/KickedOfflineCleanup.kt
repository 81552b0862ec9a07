/*
 * Deletes the user table in UserInfoRepository, then clears UserManager's state.
 */
package com.game.play.mate

import app.userdata.UserInfoRepository
import app.userdata.UserManager

class KickedOfflineCleanup {
    suspend fun cleanup() {
        UserInfoRepository.getInstance().deleteUserTable()
        UserManager.getInstance().clear()
    }
}
