package app.community

import com.drake.net.internal.NetDeferred
import com.game.play.mate.model.UserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import app.ApiPaths

suspend fun CoroutineScope.DisableEnableUserMicJob(
    onResult: (UserInfoModel) -> Unit,
    toUserId: Int?,
    groupId: Int?,
    optType: Int
) {
    // The POST runs in its own coroutine under a supervisor job; the result is awaited here
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        // toUserId and groupId are nullable and passed through as given, while optType is never
        // null.
        PostUserInfoRequest(ApiPaths.getForbidSeatUrl(), null) {
                 r("to_user_id", toUserId)
                 r("group_id", groupId)
                 r("opt_type", optType)
        }
    })
    // Any exception from the request leaves await() and skips onResult, so the callback never sees
    // a failure.
    deferred.await().let {
        onResult(it)
    }
}
