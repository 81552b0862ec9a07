/*
 * Fetches one page of friends, filtered by online status and search text, and passes it to the
 * callback.
 */
package app.notifications

import app.ApiPaths
import com.drake.net.Post
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.FriendListModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getFriendsList(
    callback: (BaseTotalPageModel<FriendListModel>) -> Unit,
    onlineStatus:Int?,
    page: Int,
    search: String,
) {
    val data = Post<BaseTotalPageModel<FriendListModel>>(
        ApiPaths.friendListPath) {
        param("online_status", onlineStatus)
        param("page", page)
        param("search", search)
    }.await()
    // Runs only after await returns, so an exception thrown by the request skips the callback.
    callback(data)
}
