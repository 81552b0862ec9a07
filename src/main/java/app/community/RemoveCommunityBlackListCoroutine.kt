/*
 * Posts group_id and to_user_id to the path from getMemberBlackRemovePath and reports the Boolean
 * reply to callback. The request runs in an async detached from the scope's Job on Dispatchers.IO.
 * If it fails, await throws and callback is not called.
 */
package app.community

import app.UltragroupPaths
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.removeCommunityBlackListCoroutine(callback: (data:Boolean) -> Unit,
                                                             groupId:Int?,userId:Int?) {
    val path = UltragroupPaths.getMemberBlackRemovePath()
    val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        removeBlackListPostRequest<Boolean>(path,null, {
            addGroupIdAndUserIdParams(groupId, userId, this)
        })
    }).await()
    // Reports the Boolean body returned by the server.
    callback(result == true)
}

private fun addGroupIdAndUserIdParams(
    groupId: Int?,
    userId: Int?,
    httpBuilder: BodyRequest
) {
    httpBuilder.param("group_id", groupId)
    // userId goes to the server under the name to_user_id.
    httpBuilder.param("to_user_id", userId)
}
