/*
 * Checks how the chat draws the app's custom messages. One test has B send five JSON messages to A
 * through IMCloud, each with a different businessID. It then opens A's chat and expects each
 * adapter position, in sending order, to hold a given holder class and to show the card texts.
 * Another test reads a team card's labels and values in order, and one reads a quote bean's text.
 * Two tests build holders directly on a FrameLayout and bind the same row twice with layoutViews.
 * They show that the second message leaves no links or members from the first.
 */
package com.game.play.mate.ui.notifications

import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.game.play.mate.R
import com.game.play.mate.holder.GameCardInfoHolder
import com.game.play.mate.holder.GameTeamInfoHolder
import com.game.play.mate.holder.HttpLinkMessageHolder
import com.game.play.mate.holder.InviteGameGroupHolder
import com.game.play.mate.holder.InviteGroupUserAdapter
import com.game.play.mate.holder.InviteTextMessageHolder
import com.game.play.mate.holder.JoinRoomTipsHolder
import com.game.play.mate.holder.RichMessageHolder
import com.game.play.mate.holder.message.GameTeamMessageBean
import com.game.play.mate.holder.message.reply.GameTeamMessageReplyQuoteBean
import com.tencent.imsdk.v2.IMCloud
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.tencent.qcloud.tuikit.tuichat.bean.InviteGroupMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's custom messages under App: each businessID App registered is drawn in the chat by its own holder. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CustomMessagesTest : AppUserTest() {
    @Test
    fun eachCustomMessageIsDrawnByItsHolder() {
        // B signs in first and A last, so A is the current user receiving B's messages.
        val b = signIn("13900000402")
        val a = signIn("13900000401")
        // The sending order sets the list order: positions 0 to 4 are expected to match these five
        // messages in turn.
        listOf(
            """{"businessID":"teamInfo","teamInfo":{"channel":{"name":"开黑语音"},"team":{"info":"来两个","status":0}}}""",
            """{"businessID":"gameCardInfo","gameCardInfo":{"game_uid":"77","game_nickname":"阿明","remark":"来"}}""",
            """{"businessID":"RichTextMessage","content":"看 https://firsthost.example/a","description":"看 https://firsthost.example/a","list":[{"url":"https://firsthost.example/a"}]}""",
            """{"businessID":"InviteJoinComm","content":"进社区","list":[{"url":"https://web.sample.example/invite/x","code_status":-1}]}""",
            """{"objectName":"VoiceChannelExt","businessID":"joinVoiceRoom","content":{"user_id":$b,"nickname":"阿明","type":1}}""",
        ).forEach { IMCloud.sendCustom(b, a, null, it) }

        val chat = open(Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", b).putExtra("chatType", 1)) as TUIC2CChatActivity
        settle()
        val list = (chat.supportFragmentManager.fragments.single() as TUIBaseChatFragment).chatView.messageLayout
        // findViewHolderForAdapterPosition gives null for rows not laid out, so a missing row
        // shows as null here. The tall h1600dp qualifier gives all five rows room.
        assertEquals(
            listOf(GameTeamInfoHolder::class.java, GameCardInfoHolder::class.java, RichMessageHolder::class.java, HttpLinkMessageHolder::class.java, JoinRoomTipsHolder::class.java),
            (0 until 5).map { list.findViewHolderForAdapterPosition(it)?.javaClass })
        val shown = texts(list)
        // 阿明 and 77 come from the game card, and 阿明加入了语音频道 is the voice-room message's nickname
        // shown as a join tip.
        assertTrue(shown.toString(), shown.containsAll(listOf("开黑语音", "阿明", "77", "阿明加入了语音频道")))
    }

    @Test
    fun theTeamCardShowsEachValueUnderItsLabel() {
        val b = signIn("13900000404")
        val a = signIn("13900000403")
        // One team with all three category names, an info text and status 1, so every label on the
        // card has a value.
        IMCloud.sendCustom(b, a, null, """{"businessID":"teamInfo","teamInfo":{"channel":{"name":"开黑语音"},"team":{"cate1_name":"烽火地带","cate2_name":"零号大坝","cate3_name":"机密","info":"来个医疗兵","status":1}}}""")
        val chat = open(Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", b).putExtra("chatType", 1)) as TUIC2CChatActivity
        settle()
        val card = texts((chat.supportFragmentManager.fragments.single() as TUIBaseChatFragment).chatView.messageLayout)
        // dropWhile skips the texts before the label 游戏, such as the channel name, and take(8)
        // keeps four label-value pairs. Expected: 游戏 with cate1 烽火地带, 地图 with cate2 零号大坝, 难度 with
        // cate3 机密, and 要求 with info 来个医疗兵.
        assertEquals(card.toString(), listOf("游戏", "烽火地带", "地图", "零号大坝", "难度", "机密", "要求", "来个医疗兵"), card.dropWhile { it != "游戏" }.take(8))
    }

    @Test
    fun aQuotedTeamInviteReadsAsTheInvitation() {
        // The wrapped GameTeamMessageBean is empty, so the quote text cannot come from any team
        // content.
        val quote = GameTeamMessageReplyQuoteBean().apply { setMessageBean(GameTeamMessageBean()) }
        assertEquals("组队招募邀请", quote.text)
    }

    @Test
    fun aTextRowBoundAgainShowsOnlyItsOwnMessagesLinks() {
        // As the list scrolls, a row is bound again to another message.
        val row = InviteTextMessageHolder(FrameLayout(app))
        val links = row.itemView.findViewById<RecyclerView>(R.id.rv_link)
        // The first bind passes custom data whose list holds one url, so the link list has one
        // item.
        row.layoutViews(ChatMessageBuilder.buildTextMessage("看 https://firsthost.example/a", """{"list":[{"url":"https://firsthost.example/a"}]}"""), 0)
        assertEquals(1, links.adapter!!.itemCount)
        // The second bind is a plain text with no custom data, so the link list must drop to zero
        // instead of keeping the first message's link.
        row.layoutViews(ChatMessageBuilder.buildTextMessage("你好"), 1)
        assertEquals(0, links.adapter!!.itemCount)
    }

    @Test
    fun aTeamInviteRowBoundAgainShowsOnlyItsOwnInvitesMembers() {
        val row = InviteGameGroupHolder(FrameLayout(app))
        val members = row.itemView.findViewById<RecyclerView>(R.id.rv_user).adapter as InviteGroupUserAdapter
        // Builds the bean from JSON whose content.users holds the invite's members; the cast
        // throws if the builder returns another kind of bean.
        fun invite(users: String) = ChatMessageBuilder.buildCustomMessage("""{"content":{"users":$users}}""", null, null) as InviteGroupMessageBean
        row.layoutViews(invite("""[{"id":5,"nickname":"阿明"}]"""), 0)
        // One member with id 5 in the first bind.
        assertEquals(listOf(5), members.items.map { it.id })
        // An expired invite: its team has no members left.
        row.layoutViews(invite("[]"), 1)
        // Binding the empty list must clear the earlier member, not keep id 5.
        assertEquals(emptyList<Int>(), members.items.map { it.id })
    }
}
