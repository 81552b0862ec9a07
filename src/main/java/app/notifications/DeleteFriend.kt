/*
 * Deletes a friend by user id through a POST, handing the Boolean reply to the callback.
 */
package app.notifications

import app.ApiPaths
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.deleteFriend(
    callback: (Boolean) -> Unit,
    fUserId: Int?,
) {
    val data = Post<Boolean>(ApiPaths.friendDeletePath) {
        param("f_user_id", fUserId)
    }.await()
    callback(data)
}
