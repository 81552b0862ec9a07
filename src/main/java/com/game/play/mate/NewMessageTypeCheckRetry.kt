/*
 * Reads the private sound setting stored for UserManager's current user ID and branches on that
 * value.
 */
package com.game.play.mate

import com.game.play.mate.model.CaldetecOpt
import app.userdata.UserInfoRepository
import app.userdata.UserManager

class NewMessageTypeCheckRetry(
    private val opt: CaldetecOpt?,
) {

    suspend fun check() {
        val repository = UserInfoRepository.getInstance()
        val userID = UserManager.getInstance().getUserId()
        val queryPrivateSound = repository.queryPrivateSound(userID)
        // Only a stored value of 1 enters a branch; every other value falls through and returns.
        when (queryPrivateSound) {
            1 -> {
                opt?.type
            }
        }
    }

}
