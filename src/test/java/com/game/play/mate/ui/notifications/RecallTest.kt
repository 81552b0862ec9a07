package com.game.play.mate.ui.notifications

import app.UltragroupPaths
import app.chat.extension.RevokeRequestCoroutine
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message menu's 撤回 in a channel (group_msg_recall) under App: the server recalls a member's message for its owner, not for a member. */
@RunWith(RobolectricTestRunner::class)
class RecallTest : AppUserTest() {
    @Test
    fun anOwnerRecallsAMembersChannelMessageAMemberCannot() {
        val owner = signIn("13900000502")
        val member = signIn("13900000501")
        val id = communities.createCommunity(owner.toInt(), "开黑社区")
        post<Boolean>(UltragroupPaths.ultragroupJoinsPath, "group_id" to id)
        val channel = communities.addChannel(id, "闲聊", 1, "大厅")
        val bean = ChatMessageParser.parsePresentMessage(IMCloud.sendText(member, null, "@TGS#_$id@TOPIC#_${channel}_1", "广告", null))

        // (The call asks for a String, so Net's converter hands back the whole answer.)
        fun recall() = JSONObject(runBlocking { RevokeRequestCoroutine.run(this, "$id", "$channel", bean) })
        val refused = recall()
        assertEquals(1, refused.getInt("code"))
        assertEquals("没有权限", refused.getString("msg"))
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, bean.v2TIMMessage.status)

        signIn("13900000502")
        assertEquals(bean.msgSeq.toString(), recall().getString("data"))
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED, bean.v2TIMMessage.status)
    }
}
