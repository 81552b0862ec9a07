package community.adapter

import com.drake.net.Post
import com.drake.net.request.BaseRequest
import app.UltragroupPaths
import app.bus.ChannelBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

public suspend fun CoroutineScope.deleteCommunityCoroutine(groupId: Int?): Unit {
  Post<Boolean>(UltragroupPaths.ultragroupDeletePath, null) { putGroupId(groupId,this) }.await()
  // Sent only after the delete request completes, since a failed await throws first. A null
  // groupId is announced as 0.
  ChannelBus.post(groupId?:0,"deleteCommunity")
  // The scope only serves this request, so it is closed once done.
  cancel()
}

private fun putGroupId(groupId: Int?,params: BaseRequest): Unit {
  params.param("group_id", groupId)
}
