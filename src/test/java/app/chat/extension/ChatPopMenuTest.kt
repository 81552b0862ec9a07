/*
 * Builds the long-press menu for a text message the way TUICore asks extensions for it, with a
 * login row for user 1001 in place. It compares the item texts offered for a message from someone
 * else with those offered for one the user sent.
 */
package app.chat.extension

import app.Wait
import app.data.AppRepository
import com.game.play.mate.model.LoginModel
import com.tencent.imsdk.v2.IMCloud
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "messagePop" extension App registers: what a long press on a private message offers. */
@RunWith(RobolectricTestRunner::class)
class ChatPopMenuTest {
    /**
     * The login row is removed so that later tests in this JVM do not start signed in as 1001.
     */
    @After
    fun tearDown() = AppRepository.getInstance().loginDao().deleteLogin()

    private fun menuOf(senderID: String, receiver: String): List<String> {
        // IMCloud.sendText makes the message, and parsePresentMessage turns it into the bean that
        // the pop-menu extensions receive under the ChatMessageBean key.
        val bean = ChatMessageParser.parsePresentMessage(IMCloud.sendText(senderID, receiver, null, "gg", null))
        return TUICore.getExtensionList("ChatMessagePopMenuExtensionClassicID", mapOf("ChatMessageBean" to bean)).map { it.text }
    }

    @Test
    fun othersMessagesCanBeReportedOwnOnesCannot() {
        AppRepository.getInstance().loginDao().deleteLogin()
        // The stored user id decides which messages count as the user's own; 1001 is the sender of
        // the second message.
        AppRepository.getInstance().loginDao().insert(LoginModel(user_id = 1001, access_token = "token-1001", im_token = "sig-1001"))
        // App registers its TUICore services on a background coroutine.
        Wait.until({ Thread.sleep(20) }) { TUICore.getService("messagePop") != null }

        // 2002 wrote to 1001, so both "举报" and "引用" must be offered.
        val others = menuOf("2002", "1001")
        assertTrue(others.toString(), "举报" in others && "引用" in others)
        // A message the user sent keeps "引用" but must not offer "举报".
        val own = menuOf("1001", "2002")
        assertFalse(own.toString(), "举报" in own)
        assertTrue(own.toString(), "引用" in own)
    }
}
