package app.community

import af.a_2
import com.game.play.mate.model.RoomCount
import ns.CoroutineScope
import ns.SupervisorJob
import ns.async
import ns.j1_2
import app.ApiPaths

suspend fun CoroutineScope.LeaveChannelJob(onResult: (RoomCount) -> Unit, channelId: Int?) {
    // The POST runs in its own coroutine under a supervisor job; the result is awaited here
    val deferred = a_2(async(j1_2.c() + SupervisorJob()) {
        RoomCountPost(ApiPaths.getExitChannelUrl(), null) {
            r("channel_id", channelId)
        }
    })
    // onResult runs only after await() returns; if the request or conversion throws, it is skipped
    // and the exception propagates.
    deferred.await().let {
        onResult(it)
    }
}
