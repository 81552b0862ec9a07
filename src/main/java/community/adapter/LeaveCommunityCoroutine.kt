/*
 * Posts a quit request for groupId, then calls callback and cancels the calling scope.
 */
package community.adapter

import app.UltragroupPaths
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.leaveCommunity(
    groupId: Int?,
    callback: (Boolean) -> Unit
) {
    Post<Boolean>(UltragroupPaths.ultragroupQuitPath) {
        param("group_id", groupId)
    }.await()
    // Runs only after await returns, and callback is only ever given true.
    callback(true)
    cancel()
}
