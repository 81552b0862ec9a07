/*
 * Posts channel_id through PostAgoraTokenRequest on the IO dispatcher to fetch an AgoraToken, and
 * passes it to successCallback after the await returns.
 */
package app.community

import com.drake.net.internal.NetDeferred
import app.ApiPaths
import com.game.play.mate.model.AgoraToken
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.AgoraTokenCoroutine(
    successCallback: (AgoraToken) -> Unit,
    channelId: String
) {

    val path = ApiPaths.agoraTokenPath
    val h: suspend (String, Any?, (b_2.() -> Unit)?) -> AgoraToken = { url:String, body:Any?, block: (b_2.() -> Unit)? -> PostAgoraTokenRequest(url, body, block) }
    val buildAgoraBody = { builder: b_2 ->
        channelId.let { builder.s("channel_id", it); }
    }
    // SupervisorJob detaches this async from the caller's job, so a failure surfaces only at
    // await, which rethrows it and skips successCallback.
    val responseJob: Deferred<AgoraToken> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        h(path, null, buildAgoraBody)
    })
    val response = responseJob.await()
    successCallback(response)
}
