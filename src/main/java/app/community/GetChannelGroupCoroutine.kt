/*
 * Fetches the MutableList of GroupModel for groupId by POST to the path from
 * getBusChannelCateListPath and hands it to callback once await returns.
 */
package app.community

import app.UltragroupPaths
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.game.play.mate.model.GroupModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.getChannelGroupCoroutine(
    callback: (data: MutableList<GroupModel>) -> Unit,
    groupId: Int?,
) {
    val path = UltragroupPaths.getBusChannelCateListPath()
    // This is the same detached IO coroutine as the channel list fetch: a failure is rethrown by
    // await, and callback is skipped.
    val list: MutableList<GroupModel> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        getGroupListPostRequest<MutableList<GroupModel>>(path,null, {
            addGroupIdParam(groupId, this)
        })
    }).await()
    callback(list)
}

private fun addGroupIdParam(groupId: Int?, httpBuilder: BodyRequest) {
    httpBuilder.param("group_id", groupId)
}
