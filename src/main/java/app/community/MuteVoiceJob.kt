package app.community

import com.drake.net.internal.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import app.ApiPaths

suspend fun CoroutineScope.MuteVoiceJob(onResult: (Boolean) -> Unit, channelId: Int?, optType: Int) {
    // The POST runs in its own coroutine under a supervisor job; the result is awaited here
    val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        PostBooleanRequest(ApiPaths.getMicroOptUrl(), null) {
            r("channel_id", channelId)
            r("opt_type", optType)
        }
    })
    // The callback gets the converted Boolean only on success; a thrown exception bypasses it and
    // reaches the caller.
    deferred.await().let {
        onResult(it)
    }
}
