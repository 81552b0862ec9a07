/*
 * Switches a channel's sound with a POST to the sound option path and hands the Boolean result to
 * the callback.
 */
package app.community

import com.drake.net.internal.NetDeferred
import app.UltragroupPaths
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// 切换频道声音
suspend fun CoroutineScope.switchSound(
    channelId: Int?,
    optType: Int,
    callback: (Boolean) -> Unit
) {
    val path = UltragroupPaths.soundOptPath
    val result = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            BooleanPostTask(path, null) {
                // channelId may be null and is passed to r unchanged, together with optType.
                buildSwitchSoundParams(channelId, optType, this)
            }
        }
    ).await()
    // Called only on success, because exceptions from the request are rethrown at await.
    callback(result)
}


private fun buildSwitchSoundParams(
    channelId: Int?,
    optType: Int,
    httpRequestBuilder: b_2
) {
    httpRequestBuilder.r("channel_id", channelId)
    httpRequestBuilder.r("opt_type", optType)
}
