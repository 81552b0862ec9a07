package com.game.play.mate.ui.profile.account

import android.content.pm.PackageManager
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import app.userdata.UserInfoRepository
import com.blankj.utilcode.util.Utils
import com.game.play.mate.R
import com.game.play.mate.ui.community.TabScreen
import com.therouter.TheRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

/**
 * The notify and privacy settings under App: a row's switch sends user_set, and the server and the
 * stored profile both keep the new value (the screens show the stored one when opened again).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingSwitchesTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    private lateinit var screen: TabScreen

    @After
    fun tearDown() {
        screen.close()
    }

    /** Opens [route]; the switch of the row at [position]. */
    private fun switchAt(route: String, position: Int): Switch {
        TheRouter.build(route).navigation()
        screen.settle()
        val list = screen.top.findViewById<RecyclerView>(R.id.rv_privacy)
        screen.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<Switch>(R.id.btn_switch)
    }

    /** Opens [route] and switches the row at [position]; the switch's state before. */
    private fun flip(route: String, position: Int): Boolean {
        val switch = switchAt(route, position)
        val before = switch.isChecked
        switch.performClick()
        screen.settle()
        return before
    }

    @Test
    fun aSwitchIsSentAndKept() {
        Utils.init(RuntimeEnvironment.getApplication())
        screen = TabScreen(server)
        val id = screen.signIn("13200000001")
        val me = server.accounts.userById(id)
        // 账号设置 stores my profile, as the 我的 tab does; the settings screens read it.
        TheRouter.build("account/setting").navigation()
        screen.waitFor { screen.texts().contains("未认证") }

        assertTrue(flip("notify/setting", 2))
        screen.waitFor { me.settings["enter_channel_notice"] == 0 }
        assertEquals(0, UserInfoRepository.getInstance().queryChannelEnterRoom(id))

        assertTrue(flip("privacy/setting", 1))
        screen.waitFor { me.settings["is_rec_stranger_msg"] == 0 }
        assertEquals(0, runBlocking { UserInfoRepository.getInstance().queryUserInfo(id) }!!.userSet.isRecStrangerMsg)
    }

    @Test
    fun theNoticeSwitchIsKeptWhenTheNotificationPermissionIsRefused() {
        Utils.init(RuntimeEnvironment.getApplication())
        screen = TabScreen(server)
        val id = screen.signIn("13200000002")
        val me = server.accounts.userById(id)
        TheRouter.build("account/setting").navigation()
        screen.waitFor { screen.texts().contains("未认证") }

        val switch = switchAt("notify/setting", 0)
        val before = switch.isChecked
        switch.performClick()
        // The user refuses the notification permission the switch asks for.
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val ask = shadowOf(screen.top).lastRequestedPermission
        screen.top.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val now = if (before) 0 else 1
        screen.waitFor { me.settings["is_allow_notice"] == now }
        assertEquals(now, runBlocking { UserInfoRepository.getInstance().queryUserInfo(id) }!!.userSet.isAllowNotice)
    }
}
