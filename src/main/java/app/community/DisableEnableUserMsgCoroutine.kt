/*
 * Posts to_user_id, group_id and opt_type to UltragroupPaths.forbidSendMsgPath through
 * PostUserInfoRequestAlt on the IO dispatcher, then passes the returned UserInfoModel to
 * successCallback.
 */
package app.community

import com.drake.net.internal.NetDeferred
import app.UltragroupPaths
import com.game.play.mate.model.UserInfoModel
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.DisableEnableUserMsgCoroutine(
    successCallback: (UserInfoModel) -> Unit,
    toUserId: Int?,
    groupId: Int?,
    optType: Int
) {

    val path = UltragroupPaths.forbidSendMsgPath
    val h: suspend (String, Any?, (b_2.() -> Unit)?) -> UserInfoModel = { url:String, body:Any?, block: (b_2.() -> Unit)? -> PostUserInfoRequestAlt(url, body, block) }
    // Plain let, not ?.let, is used here, so a null toUserId or groupId still reaches builder.r
    // rather than being skipped.
    val buildDisBody = { builder: b_2 -> toUserId.let { builder.r("to_user_id", it); }
        groupId.let { builder.r("group_id", it); }
        optType.let { builder.r("opt_type", it); }
    }
    // An exception from the request is rethrown by await, so successCallback runs only on success.
    val responseJob: Deferred<UserInfoModel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        h(path, null, buildDisBody)
    })
    val response = responseJob.await()
    successCallback(response)
}
