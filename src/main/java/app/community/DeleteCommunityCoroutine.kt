/*
 * Posts a delete request for groupId, then broadcasts a deleteCommunity event on ChannelBus and
 * reports true to callback.
 */
package app.community

import app.UltragroupPaths
import com.drake.net.Post
import app.bus.ChannelBus
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DeleteCommunityCoroutine(
    groupId: Int?,
    callback: (Boolean) -> Unit,
) {
    val path = UltragroupPaths.deleteCommunity()

    Post<Boolean>(path) {
        param("group_id", groupId)
    }.await()

    // A null groupId is sent to the bus as 0.
    ChannelBus.sendEvent(groupId?:0, "deleteCommunity")
    callback.invoke(true)

}
