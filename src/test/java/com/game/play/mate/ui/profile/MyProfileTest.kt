/*
 * Robolectric tests for the 我的 tab and the profile editor, using the ProfileScreens helpers with a
 * freshly signed-up user. Screens open through MainActivity's bottom menu or by route, edits go
 * through the activities' data bindings, and save sends a menu selection to an activity. Results
 * are read from the server's account record, from the local UserInfoRepository and UserManager, or
 * from the bindings. The rename test relies on its order: a first rename passes, and the next save
 * within 60 days is refused.
 */
package com.game.play.mate.ui.profile

import android.graphics.Bitmap
import android.graphics.Color
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import app.profile.UserProfileViewModel
import com.game.play.mate.MainActivity
import com.game.play.mate.R
import com.luck.picture.lib.entity.LocalMedia
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import com.tencent.qcloud.tuicore.TUICore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The 我的 tab (my card) and editing my profile, under App. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest : ProfileScreens() {

    /**
     * A RoboMenuItem with the save id goes straight to onOptionsItemSelected, with no toolbar
     * involved; the 200 ms idle lets the save start.
     */
    private fun save(activity: android.app.Activity) {
        val item: MenuItem = RoboMenuItem(R.id.id_menu_save)
        activity.onOptionsItemSelected(item)
        idle(200)
    }

    @Test
    fun myTabShowsMyCardAndCopiesMyId() {
        val main = open(MainActivity::class.java)
        main.findViewById<RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // The ID text stays empty until the profile has loaded, so the wait is on non-empty text.
        waitFor { find<View>(R.id.tv_user_id)?.let { (it as android.widget.TextView).text.isNotEmpty() } == true }
        val id = find<android.widget.TextView>(R.id.tv_user_id)!!
        assertEquals("${me.user_id}", id.text.toString())
        assertTrue(texts().toString(), texts().contains(server.accounts.userById(me.user_id).nickname))
        assertTrue(texts().contains("编辑资料"))

        // Tapping the ID puts the bare number on the clipboard.
        id.performClick()
        assertEquals("${me.user_id}", ClipboardUtils.getText().toString())
    }

    @Test
    fun editorRenamesOncePer60DaysKeepsTheSignAndUploadsTheAvatar() {
        // This is the server's account record, so the asserts below see what the server stored,
        // not what the screen shows.
        val user = server.accounts.userById(me.user_id)
        // The main screen's 我的 tab has stored my profile by the time the editor opens.
        val tab = UserProfileViewModel().also { it.fetchUserProfile() }
        waitFor { tab.otherProfile.value != null }
        val editor = open("editor/userInfo") as EditorUserInfoActivity
        // The name field fills only once the editor has loaded the profile.
        waitFor { editorName(editor).isNotEmpty() }

        // The nickname screen opens from the editor; an empty nickname is not sent.
        editor.findViewById<View>(R.id.tv_name).performClick()
        val nick = openStarted() as EditorUserNickName
        nick.binding.setName("")
        save(nick)
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // A refused empty name leaves the default nickname, "user" plus the phone's last four
        // digits, so a phone ending in 1000 gives "user1000".
        assertEquals("user" + user.phone.takeLast(4), user.nickname)
        nick.binding.setName("小明")
        save(nick)
        // The screen finishing is the sign that the save went through.
        waitFor { nick.isFinishing }
        assertEquals("小明", user.nickname)

        // Back in the editor: the new name shows; a second rename within 60 days is refused.
        resume(editor)
        // After the resume the editor shows the name saved on the nickname screen.
        waitFor { editorName(editor) == "小明" }
        editor.binding.setSignature("小明同学")
        editor.binding.setIntro("周末开黑")
        save(editor)
        waitFor { ShadowToast.getTextOfLatestToast() == "修改昵称需间隔60天" }
        assertEquals("修改昵称需间隔60天", ShadowToast.getTextOfLatestToast())
        assertEquals("小明", user.nickname)
        // The refused save stores nothing, so the server's sign is still empty.
        assertEquals("", user.sign)

        // Keeping the name, the sign and a new avatar (a picked picture, uploaded) are saved.
        editor.binding.setSignature("小明")
        // A 40x40 blue PNG in the cache dir serves as the picked picture.
        val picture = File(app.cacheDir, "avatar.png")
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        // A property declared with by lazy keeps its delegate in a field named with a $delegate
        // suffix, and reading its value gives the editor's own view model, so what is posted next
        // reaches this editor.
        val vm = editor.javaClass.getDeclaredField("profileViewModel\$delegate").apply { isAccessible = true }
            .get(editor).let { (it as Lazy<*>).value as UserProfileViewModel }
        // A LocalMedia that carries only the file path is posted, as the picker would deliver a
        // picked picture.
        vm.firstMedia.postValue(LocalMedia().apply { realPath = picture.path })
        // The avatar turning into an http URL that differs from the stored one shows the upload
        // has finished.
        waitFor { editor.binding.avatar?.startsWith("http") == true && editor.binding.avatar != user.avatar }
        save(editor)
        // The server's sign ends up as the value given to setIntro, and the wait covers the save's
        // round trip.
        waitFor { user.sign == "周末开黑" }
        assertEquals("周末开黑", user.sign)
        assertEquals(editor.binding.avatar, user.avatar)
        assertTrue(user.avatar.contains("/avatar/"))
    }

    @Test
    fun anInfoUpdateWithoutNicknameOrFaceKeepsThem() {
        val main = open(MainActivity::class.java)
        main.findViewById<RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitFor { find<android.widget.TextView>(R.id.tv_user_id)?.text?.isNotEmpty() == true }
        val name = server.accounts.userById(me.user_id).nickname
        // The avatar is read from the local login record before the event is sent.
        val avatar = UserManager.getInstance().loginModel!!.avatar
        // This reads the locally stored user info, not the server.
        fun stored() = runBlocking { UserInfoRepository.getInstance().queryUserInfo(me.user_id) }

        // The 我的 tab stores the update (here only a card frame) and keeps the name and avatar.
        TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserInfoUpdated", mapOf<String, Any>("cardF" to "frame"))
        // The wait ends once the card frame from the event has been stored.
        waitFor { stored()?.useProp?.cardF == "frame" }
        assertEquals(name, stored()!!.nickname)
        assertEquals(avatar, stored()!!.avatar)
        // The avatar in the login record must be unchanged too.
        assertEquals(avatar, UserManager.getInstance().loginModel!!.avatar)

        // The editor shows a new face and keeps the name.
        val editor = open("editor/userInfo") as EditorUserInfoActivity
        waitFor { editorName(editor).isNotEmpty() }
        // This event carries only selfFaceUrl, with no nickname.
        TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserInfoUpdated", mapOf<String, Any>("selfFaceUrl" to "http://face/new.png"))
        waitFor { editor.binding.avatar == "http://face/new.png" }
        assertEquals(name, editorName(editor))
        // Both the input field and the binding's userInfo must keep the name.
        assertEquals(name, editor.binding.userInfo!!.nickname)
    }

    @Test
    fun updatingSexAndBirthdaySendsThem() {
        // The value stays null until the callback gives its result.
        var done: Boolean? = null
        // Sex is sent as the string "2" and the server stores it as the number 2.
        UserProfileViewModel().updateUserInfo(sex = "2", birthday = "2000-01-02") { done = it }
        waitFor { done != null }
        val user = server.accounts.userById(me.user_id)
        assertEquals(true, done)
        assertEquals(2, user.sex)
        assertEquals("2000-01-02", user.birthday)
    }

    /**
     * The editor's name as typed in its input field, not the stored nickname.
     */
    private fun editorName(editor: EditorUserInfoActivity) = editor.binding.etInputName.text.toString()
}
