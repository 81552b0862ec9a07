package app.notifications

import app.ApiPaths
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.game.play.mate.model.ApplyFriendRedPointReq
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.doFriendType(
    applyId: Int?,
    status: Int,
) {
    val dealt = Post<Boolean>(ApiPaths.friendApplyDealPath) {
        param("apply_id", applyId)
        param("status", status)
    }.await()
    // The request list reloads; an accepted request (status 1) reloads the friend list too.
    if (dealt) sendEvent(ApplyFriendRedPointReq(applyId = applyId ?: 0, status = status), "friendApply")
}
