/*
 * Sends the server recall for a group message and returns the response text. run resolves the
 * recall path, starts PostRequestCoroutine.post on Dispatchers.IO and awaits the result. post
 * calls back into applyRevokeParams, which adds the group ID, the topic ID, msg_seq, and the
 * message's sender as to_user_id.
 */
package app.chat.extension

import app.UltragroupPaths
import com.drake.net.internal.NetDeferred
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import ef.b_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object RevokeRequestCoroutine {
     fun applyRevokeParams(groupId: String?, topicId: String?, messageBean: TUIMessageBean,  b: b_2) {
        b.s("group_id", groupId)
        b.s("topic_id", topicId)
        b.r("msg_seq", messageBean.msgSeq)
        b.s("to_user_id", messageBean.sender)
    }
    suspend  fun run(
        scope: CoroutineScope,
        groupId: String?,
        topicId: String?,
        messageBean: TUIMessageBean,
    ): String {
        val path = UltragroupPaths.getGroupMsgRecallPath()
        // The new SupervisorJob replaces the scope's Job as parent, so a failing request does not
        // fail the scope's job. The error surfaces through await() instead.
        return NetDeferred(
            scope.async(Dispatchers.IO + SupervisorJob()) {

                PostRequestCoroutine.post(
                    path = path,
                    groupId = groupId,
                    topicId = topicId,
                    messageBean = messageBean)

            }
        ).await()
    }
}
