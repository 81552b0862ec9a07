/*
 * Queries the current user's private sound setting, using UserManager's user ID, and branches on
 * the stored value.
 */
package com.game.play.mate

import com.game.play.mate.model.CaldetecOpt
import app.userdata.UserInfoRepository
import app.userdata.UserManager

class NewMessageTypeCheck(
    private val opt: CaldetecOpt?,
) {

    suspend fun check() {
        val repository = UserInfoRepository.getInstance()
        val userID = UserManager.getInstance().getUserId()
        val queryPrivateSound = repository.queryPrivateSound(userID)
        // Any value other than 1 matches no branch, so check returns without touching opt.
        when (queryPrivateSound) {
            1 -> {
                opt?.type
            }
        }
    }

}
