/*
 * Posts group_id to the path from getSelectGameTeamChannelListPath, waits for the reply as a List
 * of PickDefaultChannel and passes it to callback. If the request or the conversion throws, await
 * rethrows and callback never runs.
 */
package app.community

import app.UltragroupPaths
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.game.play.mate.model.PickDefaultChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.getCanUserChannelBlackListCoroutine(
    callback: (data: List<PickDefaultChannel>) -> Unit,
    groupId: Int?,
) {
    val path = UltragroupPaths.getSelectGameTeamChannelListPath()
    // The fresh SupervisorJob replaces the scope's Job, so a failure here does not cancel the
    // scope and surfaces from await instead.
    val list: List<PickDefaultChannel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getCanUserChannelBlackListPostRequest<List<PickDefaultChannel>>(path, null, {
            addGroupIdParam(groupId, this)
        })
    }).await()
    callback(list)
}

private fun addGroupIdParam(groupId: Int?, httpBuilder: BodyRequest) {
    httpBuilder.param("group_id", groupId)
}
