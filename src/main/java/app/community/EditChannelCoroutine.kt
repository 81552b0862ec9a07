/*
 * Sends a channel edit to UltragroupPaths.busChannelEditPath: the channel name is normalised
 * first, then thirteen fields go into the request through the builder block, and the Boolean from
 * PostBooleanRequest is handed to successCallback after it is awaited on the IO dispatcher.
 */
package app.community

import com.drake.net.internal.NetDeferred
import app.UltragroupPaths
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.EditChannelCoroutine(
    successCallback: (Boolean) -> Unit,
    channelId: Int?,
    cateId: Int?,
    channelName: String,
    desc: String,
    msgSendLimit: Int,
    notice: String,
    memberLimit: Int?,
    isOpenPass: Int?,
    password: String,
    banUserGroup2: Int?,
    banUserGroup3: Int?,
    banUserGroup4: Int?,
    micTime: String
) {
    // Collapse whitespace runs to a single space, then strip line breaks
    val endRegex1 = Regex("\\s+")
    val endRegex2 = Regex("[\\n\\r]+")
    // Only the name is normalised; desc, notice and the other strings go out unchanged. Ends are
    // not trimmed, so " Room\n\t1 " becomes " Room 1 ".
    val sanName = channelName.replace(endRegex1, " ").replace(endRegex2, "")

    val path = UltragroupPaths.busChannelEditPath
    val h: suspend (String, Any?, (b_2.() -> Unit)?) -> Boolean = { url:String, body:Any?, block: (b_2.() -> Unit)? -> PostBooleanRequest(url, body, block) }
    // Nullable Int values use plain let, so null ids, limits and ban groups are still passed to
    // builder.r; string fields go through builder.s.
    val buildChannelBody = { builder: b_2 ->
        channelId.let { builder.r("channel_id", it); }
        cateId.let { builder.r("cate_id", it); }
        sanName.let { builder.s("name", it); }
        desc.let { builder.s("desc", it); }
        msgSendLimit.let { builder.r("msg_send_limit", it); }
        notice.let { builder.s("notice", it); }
        memberLimit.let { builder.r("member_limit", it); }
        isOpenPass.let { builder.r("is_open_pass", it); }
        password.let { builder.s("password", it); }
        banUserGroup2.let { builder.r("ban_user_group2", it); }
        banUserGroup3.let { builder.r("ban_user_group3", it); }
        banUserGroup4.let { builder.r("ban_user_group4", it); }
        micTime.let { builder.s("mic_time", it); }
    }
    // await rethrows any request failure, which skips successCallback.
    val responseJob: Deferred<Boolean> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        h(path, null, buildChannelBody)
    })
    val response = responseJob.await()
    successCallback(response)
}
