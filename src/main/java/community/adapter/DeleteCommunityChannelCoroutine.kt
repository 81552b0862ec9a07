package community.adapter

import com.drake.net.Post
import com.drake.net.request.BaseRequest
import app.UltragroupPaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

public suspend fun CoroutineScope.deleteCommunityChannelCoroutine(channelId: Int?): Unit {
  // Suspends until the server answers. The Boolean result is discarded, and a thrown failure skips
  // the cancel below.
  Post<Boolean>(UltragroupPaths.busChannelDeletePath, null) { putChannelId(channelId, this) }.await()
  // The scope only serves this request, so it is closed once done.
  cancel()
}

private fun putChannelId(channelId: Int?, params: BaseRequest): Unit {
  params.param("channel_id", channelId)
}
