/*
 * Deletes a blacklist entry and hands the POST's Boolean result to callBack.
 */
package app.notifications

import com.drake.net.internal.NetDeferred
import app.ApiPaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.RemoveFriendBlackListTask(
    callBack: (Boolean) -> Unit,
    userId: Int?
) {
    val path = ApiPaths.blackListDeletePath
    // The new SupervisorJob becomes the parent, so cancelling this scope does not cancel the call.
    // A failure rethrown by await skips callBack.
    val deferred = NetDeferred(this.async(Dispatchers.IO + SupervisorJob()) {
        BooleanPostCall(path, null) {
            r("to_user_id", userId)
        }
    })
    val result = deferred.await()
    callBack(result)
}
