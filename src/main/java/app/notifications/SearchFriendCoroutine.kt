/*
 * Posts the search text to ApiPaths.SEND_FRIEND_APPLY_PATH, waits for the Boolean reply and passes
 * it to the callback.
 */
package app.notifications

import app.ApiPaths
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.searchFriendCoroutine(
    callback: (Boolean) -> Unit,
    search: String,
) {
    val result: Boolean = Post<Boolean>(ApiPaths.SEND_FRIEND_APPLY_PATH) {
        param("search", search)
    }.await()
    callback.invoke(result)
}
