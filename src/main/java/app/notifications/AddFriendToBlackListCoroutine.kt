/*
 * Puts a user on the black list with a POST to BLACK_LIST_ADD_PATH and passes the Boolean reply to
 * onResult. The call runs as BlackListPostCoroutine on the IO dispatcher and is awaited through
 * NetDeferred.
 */
package app.notifications

import app.ApiPaths
import com.drake.net.internal.NetDeferred
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class AddFriendToBlackListCoroutine(
    private val onResult: (Boolean) -> Unit,
    private val userId: Int?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val path = ApiPaths.BLACK_LIST_ADD_PATH
        onResult(
            NetDeferred(
                scope.async(Dispatchers.IO + SupervisorJob()) {
                    BlackListPostCoroutine(
                        url = path,
                        body = null,
                        configure = { configureBlackList(userId, it) },
                    )(this)
                },
            ).await(),
        )
    }

    companion object {
        private fun configureBlackList(
            userId: Int?,
            requestBuilder: b_2,
        ) {
            requestBuilder.r("to_user_id", userId)
        }
    }
}
