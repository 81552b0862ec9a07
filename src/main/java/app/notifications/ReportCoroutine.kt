/*
 * Posts a user report with the target id, reason and remark, then waits for the server's Boolean
 * reply.
 */
package app.notifications

import app.ApiPaths
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportCoroutine(
    callback: (Boolean) -> Unit,
    toUserId: Int?,
    reason: String,
    remark: String,
) {
    val result: Boolean = Post<Boolean>(ApiPaths.REPORT_USER_PATH) {
        param("to_user_id", toUserId)
        param("reason", reason)
        param("remark", remark)
    }.await()
    // If await throws, this callback is skipped.
    callback.invoke(result)
}
