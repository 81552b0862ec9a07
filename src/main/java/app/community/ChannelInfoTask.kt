/*
 * Fetches topic info for one channel on the IO dispatcher and passes it to the callback.
 */
package app.community

import com.drake.net.internal.NetDeferred
import com.game.play.mate.model.TopicInfo
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// 获取频道信息
suspend fun CoroutineScope.getChannelInfo(
    channelId: Int,
    callback: (TopicInfo) -> Unit
) {
    val result = NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            fetchTopicInfo("api/ultragroup/query_channel_info", null) {
                buildChannelParams(channelId, this)
            }
        }
    ).await()
    // Reached only when the request succeeds, because failures are rethrown from await.
    callback(result)
}

private fun buildChannelParams(
    channelId: Int,
    httpRequestBuilder: b_2
) {
    httpRequestBuilder.r("channel_id", channelId)
}
