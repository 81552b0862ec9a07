/*
 * Drives each account screen through routes that TheRouter opens, using the screen and server that
 * CommunityTabCase supplies. A test signs in, opens a route, types into fields and taps by visible
 * text, then waits for the server's records or the top activity to change. code() waits until the
 * server holds a code for the given phone, so it must name the number the screen sends the request
 * for. The final checks read the server's user records and the local login store, not only the UI.
 */
package com.game.play.mate.ui.profile.account

import app.ApiPaths
import app.data.AppRepository
import com.drake.net.Post
import com.game.play.mate.model.LoginModel
import com.game.play.mate.ui.community.CommunityTabCase
import com.game.play.mate.ui.community.TabScreen
import com.game.play.mate.ui.login.OneKeyLoginActivity
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The screens 账号设置 opens, under App, each with the SMS code or the data it checks: change
 * password, change phone, real name (a wrong ID number is refused) and delete account (not while
 * owning a community).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountScreensTest : CommunityTabCase() {
    private fun open(route: String, phone: String) {
        // Each screen here gets the number through the "phone" extra, and the screen is settled
        // before the test types into it.
        TheRouter.build(route).withString("phone", phone).navigation()
        screen.settle()
    }

    /** Asks for the code of the screen's 获取验证码 button and types what [phone] received. */
    private fun code(phone: String, field: String = "请输入验证码") {
        screen.tap("获取验证码")
        // The wait ends only once the server holds a code for phone, so the !! on the next line
        // runs only on a non-null value.
        screen.waitFor { server.accounts.smsCode(phone) != null }
        screen.type(field, server.accounts.smsCode(phone)!!)
    }

    @Test
    fun changePasswordThenItSignsIn() {
        val phone = "13300000001"
        screen.signIn(phone)
        open("password/modify", phone)
        code(phone)
        screen.type("请输入新密码", "abc@12345")
        screen.tap("确定")
        // The screen counts as done when it is finishing or no longer on top. The sign-in below
        // posts only phone and password, so it succeeds only if the server took the new password.
        screen.waitFor { screen.top.isFinishing || screen.top !is ModifyPassword }
        val login = runBlocking { Post<LoginModel>(ApiPaths.bypassLoginPath) { param("phone", phone); param("password", "abc@12345") }.await() }
        assertEquals(server.accounts.user(phone).id, login.user_id)
    }

    @Test
    fun changePhoneToANewNumber() {
        // me is read again after the screens act, so the waits below rely on userById giving the
        // record the server itself updates.
        val me = server.accounts.userById(screen.signIn("13300000002"))
        open("exchange/phone", "13300000002")
        code("13300000002")
        screen.tap("下一步")
        // 下一步 leads to the binding step of the same flow, which needs a code sent to the new
        // number.
        screen.waitFor { screen.texts().contains("绑定新手机号") }
        screen.type("请输入新手机号", "13300000004")
        code("13300000004")
        screen.tap("绑定")
        screen.waitFor { me.phone == "13300000004" }
        assertEquals(me, server.accounts.user("13300000004"))
        // The account moves to the new number, so the old one no longer finds any user.
        assertNull(server.accounts.user("13300000002"))
    }

    @Test
    fun realNameNeedsAValidIdNumber() {
        val me = server.accounts.userById(screen.signIn("13300000005"))
        TheRouter.build("profile/realName").navigation()
        screen.settle()
        screen.type("请输入真实姓名", "张三")
        screen.type("请输入身份证号", "110105194912310021")
        screen.tap("提交认证")
        // The first ID number is refused with realAuthStatus left at 0. The second differs only in
        // its last character and is accepted, setting the status to 1 and keeping the name.
        screen.waitFor { ShadowToast.getTextOfLatestToast() == "身份证号码有误" }
        assertEquals(0, me.realAuthStatus)

        screen.type("请输入身份证号", "11010519491231002X")
        screen.tap("提交认证")
        screen.waitFor { me.realAuthStatus == 1 }
        assertEquals("张三", me.realName)
    }

    /** From 账号设置 (which stores my profile, as the 我的 tab does) to 注销账号's conditions. */
    private fun deleteAccount(phone: String) {
        open("account/setting", phone)
        // 未认证 appears only after 账号设置 has loaded the profile, so 注销账号 is opened with the profile
        // in place.
        screen.waitFor { screen.texts().contains("未认证") }
        screen.tap("注销账号")
        screen.waitFor { screen.texts().contains("下一步") }
    }

    /**
     * Looked up on whichever activity is on top at call time, so it follows the screen that
     * deleteAccount opened.
     */
    private fun nextStep() = screen.top.findViewById<android.view.View>(com.game.play.mate.R.id.btn_next_step)

    @Test
    fun deleteAccountOnlyWithoutACommunity() {
        val owner = screen.signIn("13300000006")
        communities.createCommunity(owner, "开黑")
        deleteAccount("13300000006")
        // Owning 开黑 keeps the account alive, so the owner must still exist and the button must
        // stay disabled.
        screen.waitFor { server.accounts.userById(owner) != null && !nextStep().isEnabled }
        assertFalse(nextStep().isEnabled)
        screen.close()

        // A fresh screen for a second user who owns no community; the first screen was already
        // closed.
        screen = TabScreen(server)
        val phone = "13300000007"
        val id = screen.signIn(phone)
        deleteAccount(phone)
        screen.waitFor { nextStep().isEnabled }
        screen.tap("下一步")
        code(phone)
        screen.tap("申请注销")
        // Either login screen counts; LoginCodeUI is matched by its simple class name.
        screen.waitFor { screen.top is OneKeyLoginActivity || screen.top.javaClass.simpleName == "LoginCodeUI" }
        assertNull(server.accounts.userById(id))
        // Deleting the account also clears the login kept in the local database, not just the
        // server's user.
        assertNull(AppRepository.getInstance().loginDao().queryLogin())
    }
}
