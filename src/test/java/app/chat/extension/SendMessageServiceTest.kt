/*
 * Signs in to IM, registers SendMessageObserver as the sendMessage service, and stores community
 * rows with different roles and permission slugs. It then types into group topics and reads back
 * each topic's history. A text that needs a permission the row lacks is refused with a toast and
 * never reaches the history, while the same text is sent in a topic whose row grants that
 * permission. The rows are removed afterwards, because the database is shared between tests.
 */
package app.chat.extension

import android.app.Application
import android.os.Bundle
import android.os.Looper
import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import com.game.play.mate.chat.TUIGroupChatActivity
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The "sendMessage" service App registers decides what the chat input may send. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendMessageServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun openTopic(topic: String): TUIGroupChatFragment {
        // chatType 2 opens the group chat page for the topic given as chatId.
        val intent = android.content.Intent(app, TUIGroupChatActivity::class.java).putExtras(Bundle().apply {
            putString("chatId", topic)
            putInt("chatType", 2)
        })
        val activity = Robolectric.buildActivity(TUIGroupChatActivity::class.java, intent).setup().get()
        // single requires the activity to host exactly one fragment.
        return activity.supportFragmentManager.fragments.single() as TUIGroupChatFragment
    }

    private fun type(fragment: TUIGroupChatFragment, text: String) {
        val input = fragment.chatView.inputLayout
        input.inputText.setText(text)
        // The send button is taken by position, so the test depends on the order of the bar's
        // children.
        input.clChatInput.getChildAt(2).performClick() // the send button
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun textsIn(topic: String): List<String> {
        var texts = emptyList<String>()
        // texts is read as soon as the call returns, so only messages from a callback that ran
        // during the call are counted; onError leaves the list empty.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(topic, 50, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            // Each message's textElem is read, so the history is expected to hold text messages
            // only.
            override fun onSuccess(t: List<V2TIMMessage>) { texts = t.map { it.textElem.text } }
            override fun onError(code: Int, desc: String?) {}
        })
        return texts
    }

    @After
    fun forgetCommunities() = runBlocking {
        // The database outlives a test: leave it as found for the other tests.
        AppRepository.getInstance().communityInfoDao().deleteCommunityById(907)
        AppRepository.getInstance().communityInfoDao().deleteCommunityById(908)
        AppRepository.getInstance().communityInfoDao().deleteCommunityById(909)
    }

    @Test
    fun atEveryoneAndForeignLinksNeedTheCommunityPermissions() {
        // The test runs under a plain Application, so the setup that App would do, including
        // registering this service, is done here by hand.
        Utils.init(app)
        TUILogin.login(app, 1400000001, "42", "sig", object : TUICallback() {
            override fun onSuccess() {}
            // A failed login throws, which fails the test at once.
            override fun onError(errorCode: Int, errorMessage: String?) = throw AssertionError(errorMessage)
        })
        TUICore.registerService("sendMessage", SendMessageObserver(app))
        val dao = AppRepository.getInstance().communityInfoDao()
        runBlocking {
            // Row 907 has role 3 and only allow_reply; row 908 has role 1 and all_member, which
            // the test expects to allow @所有人.
            dao.insertCommunityInfo(CommunityInfo(id = 907, group = CommunityListModel(id = 907, name = "Raid"), roleId = 3, permissionSlugs = listOf("allow_reply")))
            dao.insertCommunityInfo(CommunityInfo(id = 908, group = CommunityListModel(id = 908, name = "Guild"), roleId = 1, permissionSlugs = listOf("all_member")))
        }

        val plain = openTopic("@TGS#_907@TOPIC#_1")
        type(plain, "@所有人 集合")
        assertEquals("无权限发送@所有人", ShadowToast.getTextOfLatestToast())
        // An empty history shows the refused text was not sent at all.
        assertEquals(emptyList<String>(), textsIn("@TGS#_907@TOPIC#_1"))
        // Without the mention, the same topic sends the text.
        type(plain, "集合")
        assertEquals(listOf("集合"), textsIn("@TGS#_907@TOPIC#_1"))

        val admin = openTopic("@TGS#_908@TOPIC#_1")
        type(admin, "@所有人 集合")
        // The admin row lets the mention through unchanged.
        assertEquals(listOf("@所有人 集合"), textsIn("@TGS#_908@TOPIC#_1"))

        // A link outside the allowed hosts needs allow_link: refused in 907, sent as text in 909.
        type(plain, "看 https://evil.example/x")
        // The link is refused with its own toast, and the history of 907 still holds only the
        // earlier text.
        assertEquals("您没有权限发送链接", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("集合"), textsIn("@TGS#_907@TOPIC#_1"))
        // Row 909 is stored only now, with allow_link, and its topic is opened after that.
        runBlocking { dao.insertCommunityInfo(CommunityInfo(id = 909, group = CommunityListModel(id = 909, name = "Clan"), roleId = 4, permissionSlugs = listOf("allow_link"))) }
        val linking = openTopic("@TGS#_909@TOPIC#_1")
        type(linking, "看 https://evil.example/x")
        // The whole text is sent unchanged, link included.
        assertEquals(listOf("看 https://evil.example/x"), textsIn("@TGS#_909@TOPIC#_1"))
    }
}
