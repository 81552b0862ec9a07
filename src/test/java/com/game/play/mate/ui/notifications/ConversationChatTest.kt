package com.game.play.mate.ui.notifications

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.IMCloud
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The 消息 tab and the one-to-one chat under App: what one user sends waits for the other, whose
 * conversation list shows it with its unread count; the row's long press offers do-not-disturb and
 * delete, a tap opens the chat, where the app's custom messages are drawn by their holders and an
 * empty message is not sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ConversationChatTest : AppUserTest() {
    private fun chat(activity: Activity) = (activity as TUIC2CChatActivity).supportFragmentManager.fragments.single() as TUIBaseChatFragment

    private fun send(fragment: TUIBaseChatFragment, text: String) {
        fragment.chatView.inputLayout.inputText.setText(text)
        fragment.chatView.inputLayout.clChatInput.getChildAt(2).performClick()
        settle(100)
    }

    @Test
    fun aMessageWaitsForItsReceiverWhoseListShowsItAndOpensTheChat() {
        // B signs up first (a user the backend knows), then A.
        val b = signIn("13900000102")
        val a = signIn("13900000101")
        val toB = open(Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", b).putExtra("chatName", "B").putExtra("chatType", 1))
        val sent = chat(toB)
        send(sent, "")
        send(sent, "晚上开黑")
        assertEquals(listOf("晚上开黑"), sent.getMessages().map { it.onGetDisplayString() })
        toB.finish()

        // A game card from A too, and one from a third user: B is not logged in, the cloud keeps them.
        IMCloud.sendCustom(a, b, null, """{"businessID":"gameCardInfo","gameCardInfo":{"game_uid":"77","game_nickname":"阿明","remark":"来"}}""")
        IMCloud.sendText("2003", b, null, "在吗", null)

        signIn("13900000102")
        val main = launchMain(3)
        // The 消息 tab counts B's three unread messages (and shows its dot).
        waitFor { main.viewModel.adapter.items.getOrNull(3)?.totalUnReadCount == 3L }
        assertEquals(3L, main.viewModel.adapter.items[3].totalUnReadCount)

        val rows = main.supportFragmentManager.fragments.single { it is MessageFragment }
            .childFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single().conversationLayout
        // Newest first: the third user's (no account: its id), then A's two under A's nickname (its
        // latest, the card, counted with the text).
        waitFor { texts(rows).containsAll(listOf("2003", "在吗", "user0101", "名片", "2")) }
        val shown = texts(rows)
        assertTrue(shown.toString(), shown.containsAll(listOf("2003", "在吗", "user0101", "名片", "2")))
        assertTrue(shown.toString(), shown.indexOf("2003") < shown.indexOf("user0101"))

        // A long press offers do-not-disturb and delete for that conversation.
        val list = rows.getChildAt(rows.childCount - 1) as RecyclerView
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        tap("开启免打扰")
        var opt = -1
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(listOf("2003"), object : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> {
            override fun onSuccess(t: List<V2TIMReceiveMessageOptInfo>) { opt = t[0].c2CReceiveMessageOpt }
            override fun onError(code: Int, desc: String?) {}
        })
        assertEquals(V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, opt)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        settle()
        tap("删除会话")
        assertEquals(listOf(a), rows.conversations.map { it.id })

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        val fromA = chat(openStarted()!!)
        settle()
        assertEquals(listOf("晚上开黑", "名片"), fromA.getMessages().map { it.onGetDisplayString() })
        assertTrue(texts(fromA.chatView).containsAll(listOf("阿明", "77")))
    }
}
