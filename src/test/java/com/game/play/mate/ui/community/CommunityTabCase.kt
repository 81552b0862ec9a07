package com.game.play.mate.ui.community

import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import server.CommunityService

/**
 * What the tests driven through [TabScreen] share: one backend stand-in for the class, its community service,
 * and a [TabScreen] per test that starts with no stored community and leaves no login behind.
 */
abstract class CommunityTabCase {
    companion object {
        @JvmStatic
        protected lateinit var server: BackendServer

        @JvmStatic
        protected lateinit var communities: CommunityService

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
            communities = CommunityService(server)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
            System.clearProperty("app.channel")
        }
    }

    protected lateinit var screen: TabScreen

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        runBlocking { AppRepository.getInstance().communityInfoDao().deleteCommunity() }
        screen = TabScreen(server)
    }

    @After
    fun tearDown() {
        screen.close()
        runBlocking { AppRepository.getInstance().communityInfoDao().deleteCommunity() }
        AppRepository.getInstance().loginDao().deleteLogin()
    }
}
