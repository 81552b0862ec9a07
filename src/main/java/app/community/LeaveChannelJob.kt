package app.community

import com.drake.net.internal.NetDeferred
import com.game.play.mate.model.RoomCount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import app.ApiPaths

suspend fun CoroutineScope.LeaveChannelJob(onResult: (RoomCount) -> Unit, channelId: Int?) {
    // The POST runs in its own coroutine under a supervisor job; the result is awaited here
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        RoomCountPost(ApiPaths.getExitChannelUrl(), null) {
            it.param("channel_id", channelId)
        }
    })
    // onResult runs only after await() returns; if the request or conversion throws, it is skipped
    // and the exception propagates.
    deferred.await().let {
        onResult(it)
    }
}
