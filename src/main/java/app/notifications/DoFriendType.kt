package app.notifications

import app.ApiPaths
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.doFriendType(
    applyId: Int?,
    status: Int,
) {
    // The Boolean reply is discarded, so callers receive no outcome value.
    Post<Boolean>(ApiPaths.friendApplyDealPath) {
        param("apply_id", applyId)
        param("status", status)
    }.await()


}
