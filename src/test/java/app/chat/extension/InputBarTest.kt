/*
 * Opens real chat activities under Robolectric with native graphics and drives the input bar
 * through its buttons and popup menus. A community row for id 910 is stored with role 4 and only
 * allow_reply. With that row, the group topic refuses the picture item with a toast, a face can
 * still be typed, and a custom group message that flags role 4 hides the input. A one-to-one chat
 * then picks an album file through a captured GET_CONTENT result and waits until the sent picture
 * appears. The row is deleted after the test, because the database is shared between tests.
 */
package app.chat.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.Wait
import app.data.AppRepository
import com.game.play.mate.App
import com.game.play.mate.chat.TUIGroupChatActivity
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.CommunityListModel
import com.tencent.imsdk.v2.IMCloud
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The chat input bar as App's "HttpLink" service sets it up: more-menu items, their permission, the channel mute pushed by the server, faces. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture sent is decoded as on a device
class InputBarTest {
    /**
     * A getter, so the current application is read on each use rather than captured when the test
     * instance is built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The group part of this topic id is 910, the id of the community row the test stores.
     */
    private val topic = "@TGS#_910@TOPIC#_1"

    @After
    fun forget() = runBlocking { AppRepository.getInstance().communityInfoDao().deleteCommunityById(910) }

    /**
     * Called after every tap, so posted UI work is applied before the test asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the input bar's button with this label, then picks the popup menu's item [pick]; returns the items. */
    private fun menu(chat: TUIBaseChatFragment, button: String, pick: Int): List<String> {
        // The bar's direct children are searched by label; first throws if no Button carries it.
        val bar = chat.chatView.inputLayout.clChatInput
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { (it as? android.widget.Button)?.text == button }.performClick()
        // Robolectric keeps the last popup shown, which is the one the tap just opened.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val items = (0 until menu.menu.size()).map { menu.menu.getItem(it) }
        // The click is delivered straight to the menu's listener, as a tap on the item would
        // deliver it.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(items[pick])
        idle()
        return items.map { it.title.toString() }
    }

    @Test
    fun channelPicturesNeedAllowPicAndTheServersMutePushHidesTheInput() {
        // App registers its TUICore services on a background coroutine.
        Wait.until({ Thread.sleep(20) }) { TUICore.getService("HttpLink") != null }
        // Signs in to IM as user 42 before the chat opens.
        app.loginIm("42", "sig")
        runBlocking {
            // The row holds no allow_pic, so the group's picture item has to be refused.
            AppRepository.getInstance().communityInfoDao().insertCommunityInfo(
                CommunityInfo(id = 910, group = CommunityListModel(id = 910, name = "Raid"), roleId = 4, permissionSlugs = listOf("allow_reply")))
        }
        val group = Robolectric.buildActivity(TUIGroupChatActivity::class.java,
            Intent(app, TUIGroupChatActivity::class.java).putExtra("chatId", topic).putExtra("chatType", 2)).setup().get()
        idle()
        // single requires the activity to host exactly one fragment, the group chat page.
        val chat = group.supportFragmentManager.fragments.single() as TUIGroupChatFragment

        // Item 0 of the group's "+" menu is picked; the toast shows that it was refused.
        assertEquals(listOf("相册", "拍照"), menu(chat, "+", 0))
        assertEquals("无权限发送图片", ShadowToast.getTextOfLatestToast())

        // Item 0 of the face menu puts that face's text into the input.
        menu(chat, "表情", 0)
        assertEquals("\uD83D\uDE00", chat.chatView.inputLayout.inputText.text.toString())

        // The server mutes the channel's members (role 4 reads the third flag).
        IMCloud.sendGroupCustomData(topic, """{"objectName":"setBanUserGroup","content":{"ban_user_group":[0,0,1]}}""")
        idle()
        // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
        assertEquals(View.INVISIBLE, chat.chatView.inputLayout.clChatInput.visibility)
        // The container then holds a single child.
        assertEquals(1, chat.chatView.inputLayout.container.childCount)

        // A one-to-one chat asks no permission: the album opens the picker, and the picture picked is sent.
        val c2c = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
            Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", "43").putExtra("chatType", 1)).setup().get()
        // The one-to-one chat opens only after the group's checks are done, so its toasts and
        // menus are the latest ones Robolectric records.
        idle()
        menu(c2c.supportFragmentManager.fragments.single() as TUIBaseChatFragment, "+", 1)
        // The picker is started for a result, and the test answers it itself with receiveResult.
        val pick = shadowOf(c2c).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The files are sorted so that the same one, the second, is picked on every machine; the
        // directory is resolved against the working directory.
        shadowOf(c2c).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(java.io.File("host/album").listFiles()!!.sorted()[1])))
        idle()
        // Counts image views described as 图片 that have a drawable, in v and in all views below it.
        fun pictures(v: View): Int = (if (v is ImageView && v.contentDescription == "图片" && v.drawable != null) 1 else 0) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { pictures(g.getChildAt(it)) } } ?: 0)
        // Each step sleeps so that other threads can run, then idles the main looper, until a
        // picture appears or the bound in Wait passes.
        Wait.until({ Thread.sleep(20); idle() }) { pictures(c2c.window.decorView) != 0 }
        // Exactly one picture appears, so it was sent once.
        assertEquals(1, pictures(c2c.window.decorView))
    }
}
