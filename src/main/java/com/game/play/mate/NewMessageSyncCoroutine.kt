/*
 * Runs the same two steps: drops the user table, then clears UserManager.
 */
package com.game.play.mate

import app.userdata.UserInfoRepository
import app.userdata.UserManager

class NewMessageSyncCoroutine {
    suspend fun sync() {
        UserInfoRepository.getInstance().deleteUserTable()
        UserManager.getInstance().clear()
    }
}
