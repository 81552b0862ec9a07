@file:OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.game.play.mate.ui.community

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.recyclerview.widget.RecyclerView
import com.game.play.mate.MainActivity
import app.ApiPaths
import app.Wait
import app.data.AppRepository
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.game.play.mate.App
import com.game.play.mate.R
import com.game.play.mate.model.LoginModel
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.model.MainMicInfoModel
import com.game.play.mate.model.RoomCount
import api.ApiUrls
import com.game.play.mate.model.BaseInfoModel
import com.game.play.mate.model.GameCardInfoModel
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.model.EnterVoiceCheck
import com.game.play.mate.model.ChannelIdModel
import com.game.play.mate.model.CommunityInfo
import app.UltragroupPaths
import app.userdata.CommunityManager
import android.widget.EditText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.ChannelService
import androidx.lifecycle.ViewModelProvider
import app.community.WaveRippleViewModel
import community.adapter.VoiceUserAdapter
import community.adapter.VoiceChannelMenuAdapter
import com.tencent.imsdk.v2.IMCloud
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import server.CommunityService
import java.time.Duration

/** [v] and every view under it. */
private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

/** Entering a voice channel and the reception hall as ChannelJoiner does it, under App. */
@RunWith(RobolectricTestRunner::class)
// The room service runs as the system runs it (created at a start or bind, destroyed once stopped).
@Config(shadows = [host.Services::class, host.Services.Stops::class])
class VoiceRoomTest {
    companion object {
        private lateinit var server: BackendServer
        private lateinit var channels: ChannelService
        private lateinit var communities: CommunityService

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            System.setProperty("app.channel", "local")
            server = BackendServer.start(0)
            communities = CommunityService(server)
            channels = ChannelService(server, communities)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
            System.clearProperty("app.channel")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    private var userId = 0

    @Before
    fun signIn() {
        // What utilcodex's init provider does at process start (Robolectric starts no providers);
        // its activity list is what ChannelJoiner shows the join dialog over.
        Utils.init(app)
        // ...and what the providers the manifest declares do at process start (BasePopup's; its SDK
        // keeps the first test's application in a static, so it is let go first).
        razerdp.basepopup.BasePopupSDK::class.java.getDeclaredField("mApplicationContext").apply { isAccessible = true }.set(null, null)
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
        val phone = "13900000077"
        val login = runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server.accounts.smsCode(phone)) }.await()
        }
        AppRepository.getInstance().loginDao().deleteLogin()
        AppRepository.getInstance().loginDao().insert(login)
        userId = login.user_id
        app.loginIm(login.user_id.toString(), login.im_token)
        // Granted on an earlier visit: the voice screen asks for the mic and notifications.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.POST_NOTIFICATIONS)
        ChannelJoiner.getInstance().resetJoinState()
    }

    /** Closed after each test: the app's activity list (ActivityUtils) outlives the test. */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After
    fun signOut() {
        opened.asReversed().forEach { it.pause().stop().destroy() }
        // The room service stops, which releases the voice engine (a process-wide one).
        app.stopService(Intent(app, SceneRoomService::class.java))
        // Popups and float windows left open go with their screens.
        @Suppress("UNCHECKED_CAST")
        (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>).toList().forEach { WindowManagerGlobal.getInstance().removeView(it, true) }
        com.lzf.easyfloat.EasyFloat.dismiss("minVoice")
        com.lzf.easyfloat.EasyFloat.dismiss("minVideo")
        // Compose's dispatcher waits for a message of its own on the main looper: it runs now, not
        // after Robolectric has wiped the looper for the next test.
        shadowOf(Looper.getMainLooper()).idle()
        // Requests the closed screens still had in flight finish signed in, within this test.
        repeat(15) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        AppRepository.getInstance().loginDao().deleteLogin()
        ChannelJoiner.getInstance().resetJoinState()
    }

    /** Idles until [done] (within [Wait]'s bound; [ms], once a bound of its own, is kept for its callers). */
    private fun waitFor(done: () -> Boolean) {
        Wait.until(done = done)
    }

    @Suppress("UNCHECKED_CAST")
    private fun openStarted(): Activity {
        var next: Intent? = null
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        val intent = next!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { opened.add(it) }.get()
    }

    /** The screen the user taps a channel on: the main screen, with its infinite animations held. */
    private fun openMain(): Activity {
        val hold = object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = kotlinx.coroutines.awaitCancellation()
        }
        WindowRecomposerPolicy.setFactory { it.createLifecycleAwareWindowRecomposer(hold) }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()
    }

    /** The view [id] in any window on screen (popups included). */
    private fun <T : View> onScreen(id: Int): T? {
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        fun find(v: View): View? = if (v.id == id) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // (A popup's root view does not search its children by id: walked here.)
        // (The window in front first: a popup's list before the screen's own of the same id.)
        return (views.get(WindowManagerGlobal.getInstance()) as List<View>).asReversed().firstNotNullOfOrNull { find(it) } as T?
    }

    @Test
    fun joiningAVoiceChannelSeatsTheUserAndExitLeavesIt() {
        val main = openMain()
        val channel = TopicChannelModel(id = 41, topicId = "@TGS#_41@TOPIC#_1", channel_type = 1)
        ChannelJoiner.getInstance().joinVoiceChannel(channel, main, false)
        waitFor { onScreen<View>(R.id.btn_join_voice_channel) != null }
        onScreen<View>(R.id.btn_join_voice_channel)!!.performClick()
        val room = openStarted() as VideoRtcChannelActivity
        assertEquals(41, room.channelId)
        assertEquals(listOf(userId), channels.usersIn(41))

        // The room service joins and lists who is in the channel: the user, and the five menu buttons.
        val seats = room.findViewById<RecyclerView>(R.id.rv_voice_video)
        val menu = room.findViewById<RecyclerView>(R.id.rv_menu)
        waitFor { seats.adapter!!.itemCount == 1 && menu.adapter!!.itemCount == 5 }
        assertEquals(1, seats.adapter!!.itemCount)
        assertEquals(View.GONE, room.findViewById<View>(R.id.tv_empty).visibility)

        // The last button leaves the channel.
        menu.measure(0, 0); menu.layout(0, 0, 1000, 200)
        menu.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        waitFor { room.isFinishing }
        assertTrue(room.isFinishing)
        assertTrue(channels.usersIn(41).isEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun enteringTheReceptionHallRefusesTheMicOffSeatAndExitLeavesIt() {
        val main = openMain()
        val hall = TopicChannelModel(id = 42, topicId = "@TGS#_42@TOPIC#_1", channel_type = 3)
        ChannelJoiner.getInstance().joinVoiceChannel(hall, main, false)
        val room = openStarted() as AbsGroupChatActivity
        assertEquals(42, room.channelId)
        assertEquals(listOf(userId), channels.usersIn(42))

        // A message sent in the hall's chat is drawn on screen, below the seats.
        room.findViewById<View>(R.id.tv_chat).performClick()
        all(room.findViewById(R.id.container)).filterIsInstance<EditText>().first().setText("大家好")
        all(room.findViewById(R.id.container)).first { (it as? android.widget.Button)?.text == "发送" }.performClick()
        waitFor { all(room.window.decorView).any { (it as? android.widget.TextView)?.text?.toString() == "大家好" } }
        val shown = all(room.window.decorView).first { (it as? android.widget.TextView)?.text?.toString() == "大家好" }
        assertTrue(shown.getGlobalVisibleRect(android.graphics.Rect()))

        // Off the seats, the mic stays shut.
        room.findViewById<View>(R.id.iv_chat_voice).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("不在麦位上，无法开麦", ShadowToast.getTextOfLatestToast())

        room.findViewById<View>(R.id.iv_room_exit).performClick()
        assertTrue(room.isFinishing)
    }

    /**
     * A voice channel ([type] 1) or hall (3) in a community the user owns, with [password] when
     * given; the user's role there is known to the app, as the community page leaves it.
     */
    private fun ownChannel(type: Int, password: String? = null): TopicChannelModel {
        val group = communities.createCommunity(userId, "语音社区")
        val channel = runBlocking {
            Post<ChannelIdModel>(UltragroupPaths.busChannelCateCreatePath) { param("group_id", group); param("name", "开黑") }.await()
            val cate = communities.community(group).categories[0]["id"]
            Post<ChannelIdModel>(UltragroupPaths.busChannelCreatePath) {
                param("group_id", group); param("cate_id", cate.toString()); param("name", "语音一"); param("channel_type", type)
            }.await().channelId
        }
        val stored = communities.channel(channel)
        if (password != null) {
            stored["is_open_pass"] = 1
            stored["password"] = password
        }
        runBlocking {
            CommunityManager.getInstance().updateCommunityInfo(
                Post<CommunityInfo>(UltragroupPaths.myGroupPermissionsPath) { param("group_id", group) }.await()
            )
        }
        return TopicChannelModel(id = channel, topicId = stored["IM_topic_id"] as String, channel_type = type,
            is_open_pass = if (password != null) 1 else 0).apply { group_id = group }
    }

    @Test
    fun aPasswordChannelAsksForItsPasswordAndRefusesAWrongOne() {
        val main = openMain()
        val channel = ownChannel(1, "246810")
        ChannelJoiner.getInstance().joinVoiceChannel(channel, main, false)
        waitFor { onScreen<View>(R.id.btn_join_voice_channel) != null }
        onScreen<View>(R.id.btn_join_voice_channel)!!.performClick()
        waitFor { onScreen<View>(R.id.code_edit_text) != null }

        onScreen<EditText>(R.id.code_edit_text)!!.setText("135790")
        onScreen<View>(R.id.confirm_button)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(channels.usersIn(channel.id).isEmpty())

        onScreen<EditText>(R.id.code_edit_text)!!.setText("246810")
        onScreen<View>(R.id.confirm_button)!!.performClick()
        val room = openStarted() as VideoRtcChannelActivity
        assertEquals(channel.id, room.channelId)
        assertEquals(listOf(userId), channels.usersIn(channel.id))
    }

    /** Signs [phone] up on the backend (not in the app): another user, whose own app acts below. */
    private fun otherUser(phone: String): LoginModel {
        val mine = AppRepository.getInstance().loginDao().queryLogin()!!
        return runBlocking {
            Post<Boolean>(ApiPaths.sendSmsCodePath) { param("phone", phone); param("sms_type", "login") }.await()
            Post<LoginModel>(ApiPaths.smsLoginPath) { param("phone", phone); param("sms_code", server.accounts.smsCode(phone)) }.await()
        }.also { AppRepository.getInstance().loginDao().insert(mine) }
    }

    /** Runs [request] signed as [user] (what that user's own app sends), then signs back in. */
    private fun <T> asUser(user: LoginModel, request: suspend kotlinx.coroutines.CoroutineScope.() -> T): T {
        val mine = AppRepository.getInstance().loginDao().queryLogin()!!
        AppRepository.getInstance().loginDao().deleteLogin()
        AppRepository.getInstance().loginDao().insert(user)
        try {
            return runBlocking { request(this) }
        } finally {
            AppRepository.getInstance().loginDao().deleteLogin()
            AppRepository.getInstance().loginDao().insert(mine)
        }
    }

    /** Another user, [phone], joins [hall]'s community, enters the hall and lines up for its main mic. */
    private fun micLineOf(hall: TopicChannelModel, phone: String): LoginModel = otherUser(phone).also { member ->
        asUser(member) {
            Post<Boolean>(UltragroupPaths.ultragroupJoinsPath) { param("group_id", hall.group_id) }.await()
            Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) { param("channel_id", hall.id) }.await()
            Post<Boolean>("api/ultragroup/mic_line") { param("channel_id", hall.id) }.await()
        }
    }

    /** Enters [channel]'s room through the join popup, as a tap on its row does. */
    private fun enterRoom(channel: TopicChannelModel): VideoRtcChannelActivity {
        ChannelJoiner.getInstance().joinVoiceChannel(channel, openMain(), false)
        waitFor { onScreen<View>(R.id.btn_join_voice_channel) != null }
        onScreen<View>(R.id.btn_join_voice_channel)!!.performClick()
        val room = openStarted() as VideoRtcChannelActivity
        waitFor { room.findViewById<RecyclerView>(R.id.rv_menu).adapter!!.itemCount == 5 }
        return room
    }

    @Test
    fun inHostedModeAMemberAsksForASeatAndTheOwnerGivesIt() {
        val channel = ownChannel(1)
        val room = enterRoom(channel)
        val seats = room.findViewById<RecyclerView>(R.id.rv_voice_video)
        val viewModel = ViewModelProvider(room)[WaveRippleViewModel::class.java]
        assertEquals(1, seats.adapter!!.itemCount)

        // The owner switches to hosted mode: the seats empty, for everyone in the channel.
        viewModel.selectOption("主持模式" to 2)
        waitFor { seats.adapter!!.itemCount == 0 }
        assertEquals(0, seats.adapter!!.itemCount)
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.tv_empty).visibility)

        // Another member enters and, holding the connect button in their app, asks for a seat.
        val member = otherUser("13900000078")
        asUser(member) { Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) { param("channel_id", channel.id) }.await() }
        IMCloud.sendCustom(member.user_id.toString(), null, channel.topicId,
            """{"objectName":"VoiceChannelExt","businessID":"joinVoiceRoom","content":{"user_id":${member.user_id},"type":1}}""")
        asUser(member) { Post<Boolean>("api/ultragroup/apply_mic_up_user_opt") { param("channel_id", channel.id); param("opt_type", 1) }.await() }
        IMCloud.sendCustom(member.user_id.toString(), null, channel.topicId,
            """{"objectName":"VoiceChannelApplySeat","content":{"user_id":${member.user_id},"avatar":"","apply_state":1}}""")
        waitFor { viewModel.applySeats.isNotEmpty() }
        assertEquals(member.user_id, viewModel.applySeats.single().user_id)

        // "同意连线": the member takes a seat and the application is gone.
        viewModel.agreeApplySeat(viewModel.applySeats.single())
        waitFor { seats.adapter!!.itemCount == 1 }
        assertEquals(member.user_id, (seats.adapter as VoiceUserAdapter).items.single().userId)
        assertTrue(viewModel.applySeats.isEmpty())
    }

    /** Taps the room's bottom-menu button [position] (0 chat, 1 mic, 2 sound, 3 settings, 4 exit). */
    private fun tapMenu(room: VideoRtcChannelActivity, position: Int) {
        val menu = room.findViewById<RecyclerView>(R.id.rv_menu)
        menu.measure(0, 0); menu.layout(0, 0, 1000, 200)
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theTalkModeChosenInVoiceSettingsAppliesToTheOpenRoom() {
        val room = enterRoom(ownChannel(1))
        val pushToTalk = room.findViewById<View>(R.id.btn_voice)
        assertEquals(View.GONE, pushToTalk.visibility)

        tapMenu(room, 3)
        val options = onScreen<RecyclerView>(R.id.rv_radio)!!
        options.measure(0, 0); options.layout(0, 0, 1000, 400)
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, pushToTalk.visibility)

        tapMenu(room, 3)
        onScreen<RecyclerView>(R.id.rv_radio)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, pushToTalk.visibility)
    }

    @Test
    fun backLeavesTheRoomToTheFloatWindowWhichReturnsToIt() {
        val channel = ownChannel(1)
        val room = enterRoom(channel)
        room.onBackPressedDispatcher.onBackPressed()
        waitFor { onScreen<View>(R.id.water_view) != null }
        assertTrue(room.isFinishing)
        assertEquals(listOf(userId), channels.usersIn(channel.id))
        assertTrue(wholeOnScreen(onScreen<View>(R.id.water_view)!!.rootView))

        onScreen<View>(R.id.water_view)!!.let { it.rootView }.performClick()
        val back = openStarted() as VideoRtcChannelActivity
        assertEquals(channel.id, back.channelId)
        assertEquals(channel.topicId, back.chatId)
        // The room it returns to still seats the user.
        val seats = back.findViewById<RecyclerView>(R.id.rv_voice_video)
        waitFor { seats.adapter!!.itemCount == 1 }
        assertEquals(1, seats.adapter!!.itemCount)
    }

    /** Whether the float window [w] lies wholly on the screen, where the window manager puts it (by its gravity and offsets). */
    private fun wholeOnScreen(w: View): Boolean {
        val screen = android.graphics.Rect(0, 0, app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels)
        val params = w.layoutParams as android.view.WindowManager.LayoutParams
        val at = android.graphics.Rect()
        android.view.Gravity.apply(params.gravity, w.measuredWidth, w.measuredHeight, screen, params.x, params.y, at)
        return w.measuredWidth > 0 && screen.contains(at)
    }

    /** The text rows of the user card's menus (its action list). */
    private fun cardRows(): List<View> {
        val rows = onScreen<RecyclerView>(R.id.rv_menu)!!
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        return (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun theOwnerForbidsAMembersMicAndKicksThemOutOfTheChannel() {
        val channel = ownChannel(1)
        val room = enterRoom(channel)
        val member = otherUser("13900000079")
        asUser(member) {
            Post<Boolean>(UltragroupPaths.ultragroupJoinsPath) { param("group_id", channel.group_id) }.await()
            Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) { param("channel_id", channel.id) }.await()
        }
        IMCloud.sendCustom(member.user_id.toString(), null, channel.topicId,
            """{"objectName":"VoiceChannelExt","businessID":"joinVoiceRoom","content":{"user_id":${member.user_id},"nickname":"队友","type":1}}""")
        val seats = room.findViewById<RecyclerView>(R.id.rv_voice_video)
        waitFor { seats.adapter!!.itemCount == 2 }
        seats.measure(0, 0); seats.layout(0, 0, 1000, 2000)
        seats.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_user_more_info).performClick()
        waitFor { onScreen<View>(R.id.btn_chat) != null && cardRows().size > 3 }
        assertEquals("私信", (onScreen<View>(R.id.btn_chat) as android.widget.TextView).text.toString())

        // 禁麦: the member's mic is forbidden in the community.
        fun banned() = runBlocking {
            Post<List<VoiceUser>>(UltragroupPaths.channelUserListPath) { param("channel_id", channel.id) }.await()
        }.single { it.userId == member.user_id }.banMaiStatus
        cardRows().first { "禁麦" in it.texts() }.performClick()
        waitFor { banned() == 1 }
        assertEquals(1, banned())

        seats.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_user_more_info).performClick()
        waitFor { cardRows().any { "踢出频道" in it.texts() } }
        cardRows().first { "踢出频道" in it.texts() }.performClick()
        waitFor { channels.usersIn(channel.id) == listOf(userId) && seats.adapter!!.itemCount == 1 }
        assertEquals(listOf(userId), channels.usersIn(channel.id))
        assertEquals(1, seats.adapter!!.itemCount)
    }

    @Test
    fun aMembersSharedScreenGetsARowInTheRoomThatOpensThePlayer() {
        val channel = ownChannel(1)
        val room = enterRoom(channel)
        val member = otherUser("13900000080")
        asUser(member) { Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) { param("channel_id", channel.id) }.await() }
        // The member shares their screen from their desktop client: the room hears it and adds a row to watch it.
        asUser(member) { Post<Boolean>("api/ultragroup/share_screen") { param("opt_type", 1); param("resolution", 720); param("frame_rate", 60) }.await() }
        val seats = room.findViewById<RecyclerView>(R.id.rv_voice_video)
        val users = seats.adapter as VoiceUserAdapter
        waitFor { users.items.any { it.itemType == 1 } }
        assertEquals(member.user_id, users.items.first { it.itemType == 1 }.userId)

        seats.measure(0, 0); seats.layout(0, 0, 1000, 2000)
        seats.findViewHolderForAdapterPosition(users.items.indexOfFirst { it.itemType == 1 })!!.itemView.findViewById<View>(R.id.tv_shape_screen).performClick()
        val roomScreen = opened.last()
        roomScreen.pause()
        val player = openStarted() as PiPMovieActivity
        assertEquals("720P 60FPS", player.findViewById<android.widget.TextView>(R.id.tv_frame).text.toString())

        // Back (drawing over other apps allowed): the player closes, its mini player stays over the
        // room as a system float does, and a tap on it opens the player again.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        player.onBackPressedDispatcher.onBackPressed()
        waitFor { player.isFinishing }
        roomScreen.resume()
        val mini = com.lzf.easyfloat.EasyFloat.getFloatView("minVideo")!!
        waitFor { mini.isShown }
        assertTrue(player.isFinishing)
        assertTrue(mini.isShown)
        assertTrue(wholeOnScreen(mini))
        mini.performClick()
        assertTrue(openStarted() is PiPMovieActivity)
    }

    /** Every Compose node on screen (dialogs included), merged as a user sees them. */
    private fun composeNodes(): List<SemanticsNode> {
        val views = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (views.get(WindowManagerGlobal.getInstance()) as List<View>).flatMap { all(it) }
            .filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun composeTexts() = composeNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun tapCompose(text: String) {
        composeNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in n.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aGameCardIsWrittenInTheRoomAndAnEmptyFieldIsRefused() {
        enterRoom(ownChannel(1))
        // The chat's 开黑名片 item posts this; the room shows the card, not set yet.
        com.drake.channel.sendEvent(1, "ClickCardEvent")
        waitFor { "暂未设置" in composeTexts() }
        tapCompose("编辑")
        waitFor { "我的三角洲行动名片" in composeTexts() }
        val fields = composeNodes().filter { SemanticsActions.SetText in it.config }
        assertEquals(3, fields.size)
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("夜行者"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("8848a12"))
        shadowOf(Looper.getMainLooper()).idle()
        tapCompose("保存名片")
        assertEquals("请输入需求内容", ShadowToast.getTextOfLatestToast())

        composeNodes().filter { SemanticsActions.SetText in it.config }[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("来两个突击位"))
        shadowOf(Looper.getMainLooper()).idle()
        tapCompose("保存名片")
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }
        val card = runBlocking {
            Post<BaseInfoModel<GameCardInfoModel>>("api/ultragroup/user_game_card_info").await()
        }.info!!
        assertEquals(listOf("夜行者", "884812", "来两个突击位"), listOf(card.game_nickname, card.game_uid, card.remark))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun inTheHallTheOwnerTakesTheAnchorSeatAndTheMainMic() {
        val hall = ownChannel(3)
        ChannelJoiner.getInstance().joinVoiceChannel(hall, openMain(), false)
        val room = openStarted() as AbsGroupChatActivity
        shadowOf(Looper.getMainLooper()).idle()

        // The admin page: the anchor seat.
        room.findViewById<View>(R.id.cl_admin).performClick()
        waitFor { onScreen<View>(R.id.enter_anchor_seat)?.isShown == true }
        onScreen<View>(R.id.enter_anchor_seat)!!.performClick()
        // The admin page's own list (the hall's chat has lists too): the anchor button's neighbour.
        // (Each earlier test's App left its IM listener on the process-wide IM stand-in, so the
        // seat's push may arrive more than once here: who sits there is what counts.)
        fun admins(): List<Int> {
            var page = onScreen<View>(R.id.enter_anchor_seat)!!.parent as ViewGroup
            while ((0 until page.childCount).none { page.getChildAt(it).id == R.id.rv_list }) page = page.parent as ViewGroup
            return (page.findViewById<RecyclerView>(R.id.rv_list).adapter as community.adapter.ManagerSeatAdapter).items.map { it.userId }.distinct()
        }
        waitFor { admins().isNotEmpty() }
        assertEquals(listOf(userId), admins())
        // Only one anchor: a second take is refused.
        onScreen<View>(R.id.enter_anchor_seat)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "你已在管理麦位上" }

        // The queue page: 抢麦 takes the free main mic.
        room.findViewById<View>(R.id.cl_wait_order).performClick()
        waitFor { onScreen<View>(R.id.btn_apply_seat) != null }
        onScreen<View>(R.id.btn_apply_seat)!!.performClick()
        val nickname = room.findViewById<android.widget.TextView>(R.id.tv_nick_name)
        waitFor { nickname.text.isNotEmpty() }
        assertEquals(server.accounts.userById(userId).nickname, nickname.text.toString())

        // With the main mic, the anchor seat and the queue taken, the chat still has room: a sent
        // message and the whole input row are on screen.
        micLineOf(hall, "13900000082")
        waitFor { room.findViewById<android.widget.TextView>(R.id.number).text == "1人" }
        val chat = room.findViewById<ViewGroup>(R.id.container)
        all(chat).filterIsInstance<EditText>().first().setText("大家好")
        all(chat).first { (it as? android.widget.Button)?.text == "发送" }.performClick()
        waitFor { all(chat).any { (it as? android.widget.TextView)?.text?.toString() == "大家好" } }
        fun whole(v: View) = android.graphics.Rect().let { v.getGlobalVisibleRect(it) && it.height() == v.height }
        assertTrue(whole(all(chat).first { (it as? android.widget.TextView)?.text?.toString() == "大家好" }))
        assertTrue(whole(all(chat).filterIsInstance<com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView>().first()))
    }

    @Test
    fun onTheHallsMainMicTheExitAsksFirstAndConfirmingLeavesTheMic() {
        val hall = ownChannel(3)
        ChannelJoiner.getInstance().joinVoiceChannel(hall, openMain(), false)
        val room = openStarted() as AbsGroupChatActivity
        runBlocking { Post<Boolean>("api/ultragroup/mic_line") { param("channel_id", hall.id) }.await() }
        waitFor { room.findViewById<android.widget.TextView>(R.id.tv_nick_name).text.isNotEmpty() }

        // On the main mic the exit asks (its popup's own words, in the app's language), and only
        // its confirm leaves.
        room.findViewById<View>(R.id.iv_room_exit).performClick()
        waitFor { onScreen<View>(R.id.make)?.isShown == true }
        assertFalse(room.isFinishing)
        val words = listOf(R.id.tv_title, R.id.btn_cancel, R.id.make).map { onScreen<android.widget.TextView>(it)!!.text.toString() }
        assertTrue(words.toString(), words.all { it.isNotEmpty() && it.none { c -> c in 'A'..'Z' || c in 'a'..'z' } })
        onScreen<View>(R.id.make)!!.performClick()
        waitFor { room.isFinishing }
        assertTrue(room.isFinishing)
        // The main mic is free again (an empty seat reads as user 0).
        fun speaker() = runBlocking { Post<MainMicInfoModel>("api/ultragroup/mic_user_info") { param("channel_id", hall.id) }.await() }.user?.userId ?: 0
        waitFor { speaker() == 0 }
        assertEquals(0, speaker())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun onTheAnchorSeatTheMicIconIgnoresTheMainMicsBan() {
        val hall = ownChannel(3)
        ChannelJoiner.getInstance().joinVoiceChannel(hall, openMain(), false)
        val room = openStarted() as AbsGroupChatActivity
        shadowOf(Looper.getMainLooper()).idle()
        room.findViewById<View>(R.id.cl_admin).performClick()
        waitFor { onScreen<View>(R.id.enter_anchor_seat)?.isShown == true }
        onScreen<View>(R.id.enter_anchor_seat)!!.performClick()
        waitFor { room.binding.tvAdminTitle.text.toString() != "管理(0)" && room.binding.tvAdminTitle.text.isNotEmpty() }
        val mic = room.findViewById<android.widget.ImageView>(R.id.iv_chat_voice)
        val icon = shadowOf(mic.drawable).createdFromResId

        // A member takes the main mic, and a manager forbids their mic there: the state names them.
        val member = micLineOf(hall, "13900000084")
        waitFor { room.binding.user?.userId == member.user_id }
        IMCloud.sendCustom(member.user_id.toString(), null, hall.topicId,
            """{"objectName":"seatUpdate_3","content":{"user_id":${member.user_id},"ban_mai_status":1}}""")
        waitFor { room.binding.user?.banMaiStatus == 1 }
        assertEquals(icon, shadowOf(mic.drawable).createdFromResId)
    }

    @Test
    fun theHallIsJoinedWhenTheNotificationPermissionIsRefused() {
        shadowOf(app).denyPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val hall = ownChannel(3)
        ChannelJoiner.getInstance().joinVoiceChannel(hall, openMain(), false)
        val room = openStarted() as AbsGroupChatActivity
        // The user refuses the notification permission the hall asks for.
        shadowOf(app).nextStartedActivity
        val ask = shadowOf(room).lastRequestedPermission
        room.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        // The room service, which joins the room, is bound all the same.
        val service = AbsGroupChatActivity::class.java.getDeclaredField("roomService").apply { isAccessible = true }
        waitFor { service.get(room) != null }
        assertTrue(service.get(room) != null)
    }

    /** The backend's refusal of [request] (its msg), or null when it was served. */
    private fun refusal(request: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): String? =
        try { runBlocking { request() }; null } catch (e: com.drake.net.exception.ResponseException) { e.message }

    @Test
    fun theChannelRulesRefuseMembersAndFullRooms() {
        val channel = ownChannel(1)
        val member = otherUser("13900000080")
        asUser(member) { Post<Boolean>(UltragroupPaths.ultragroupJoinsPath) { param("group_id", channel.group_id) }.await() }
        suspend fun kotlinx.coroutines.CoroutineScope.enter() = Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) { param("channel_id", channel.id) }.await()

        // A member may not switch the mic mode, give seats or kick; only managers may.
        assertEquals("没有权限", asUser(member) { refusal { Post<Boolean>("api/ultragroup/mic_type_change") { param("channel_id", channel.id); param("mic_type", 2) }.await() } })
        assertEquals("没有权限", asUser(member) { refusal { Post<Boolean>("api/ultragroup/kick_user") { param("channel_id", channel.id); param("to_user_id", userId) }.await() } })
        // In free mode nobody asks for a seat.
        asUser(member) { enter() }
        assertEquals("自由模式无需申请上麦", asUser(member) { refusal { Post<Boolean>("api/ultragroup/apply_mic_up_user_opt") { param("channel_id", channel.id); param("opt_type", 1) }.await() } })

        // A channel of one: the owner inside, the member who left can't come back.
        asUser(member) { Post<RoomCount>(ApiUrls.leaveChannel) { param("channel_id", channel.id) }.await() }
        communities.channel(channel.id)["member_limit"] = 1
        runBlocking { enter() }
        assertEquals(1, asUser(member) { enter() }.isFull)
        assertEquals(listOf(userId), channels.usersIn(channel.id))
    }

    @Test
    fun theHallsMainMicPassesDownTheQueue() {
        val hall = ownChannel(3)
        val member = otherUser("13900000081")
        asUser(member) { Post<Boolean>(UltragroupPaths.ultragroupJoinsPath) { param("group_id", hall.group_id) }.await() }
        fun speaker() = runBlocking { Post<MainMicInfoModel>("api/ultragroup/mic_user_info") { param("channel_id", hall.id) }.await() }.user?.userId
        runBlocking { Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) { param("channel_id", hall.id) }.await() }
        runBlocking { Post<Boolean>("api/ultragroup/mic_line") { param("channel_id", hall.id) }.await() }
        asUser(member) {
            Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) { param("channel_id", hall.id) }.await()
            Post<Boolean>("api/ultragroup/mic_line") { param("channel_id", hall.id) }.await()
        }
        assertEquals(userId, speaker())
        // The owner's turn ends: the first in the queue takes the mic.
        runBlocking { Post<Boolean>("api/ultragroup/mic_line_exit") { param("channel_id", hall.id) }.await() }
        assertEquals(member.user_id, speaker())
        // A closed queue takes nobody.
        runBlocking { Post<Boolean>("api/ultragroup/mic_line_set") { param("channel_id", hall.id); param("opt_type", 0) }.await() }
        assertEquals("排麦已关闭", refusal { Post<Boolean>("api/ultragroup/mic_line") { param("channel_id", hall.id) }.await() })
    }

    @Test
    fun theSeatOfWhoeverTheMicrophoneHearsLightsUp() {
        val room = enterRoom(ownChannel(1))
        val seats = room.findViewById<RecyclerView>(R.id.rv_voice_video)
        fun lit(): Boolean {
            seats.measure(0, 0); seats.layout(0, 0, 1000, 2000)
            return seats.findViewHolderForAdapterPosition(0)?.itemView?.background != null
        }
        // The mic button starts as "on" while the engine only listens: a tap mutes, the next one
        // opens the mic (free mode). Silence first, then a voice.
        // Each tap's answer is awaited: two in flight may come back in either order under load.
        // (A tap before the room knows the user's own row does nothing: tapped until it takes.)
        val mic = ChannelJoiner.getInstance()
        val menu = room.findViewById<RecyclerView>(R.id.rv_menu).adapter as VoiceChannelMenuAdapter
        fun micOn() = menu.items.first { it.menuTagId == 1 }.enable
        waitFor { if (micOn()) tapMenu(room, 1); !micOn() }
        waitFor { mic.isMuted() }
        tapMenu(room, 1)
        waitFor { !mic.isMuted() }
        repeat(75) { Wait.tick() } // a while of silence (nothing to wait for): the seat stays dark
        assertFalse(lit())
        org.robolectric.shadows.ShadowAudioRecord.setSource(object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = (8000 * kotlin.math.sin(i * 0.2)).toInt().toShort()
                return sizeInShorts
            }
        })
        try {
            waitFor { lit() }
            assertTrue(lit())
        } finally {
            org.robolectric.shadows.ShadowAudioRecord.clearSource()
        }
    }
    @Test
    fun theRoomsChatShowsWhatTheUserSaysButNotTheStateTheirMicSends() {
        val channel = ownChannel(1)
        val room = enterRoom(channel)
        tapMenu(room, 0)
        val chat = room.supportFragmentManager.fragments.filterIsInstance<TUIGroupChatFragment>().single()
        // A member's share: the room hears the notice (the member gets a share row); the chat gets no row for it.
        val member = otherUser("13900000083")
        asUser(member) { Post<EnterVoiceCheck>(UltragroupPaths.getEnterChannelPath()) { param("channel_id", channel.id) }.await() }
        asUser(member) { Post<Boolean>("api/ultragroup/share_screen") { param("opt_type", 1); param("resolution", 720); param("frame_rate", 60) }.await() }
        waitFor { (room.findViewById<RecyclerView>(R.id.rv_voice_video).adapter as VoiceUserAdapter).items.any { it.itemType == 1 } }
        // The mic tap: the room sends the user's new state to the channel (SceneMicManager), which
        // the IM does not hand back to the sender.
        val menu = room.findViewById<RecyclerView>(R.id.rv_menu).adapter as VoiceChannelMenuAdapter
        waitFor { if (menu.items.first { it.menuTagId == 1 }.enable) tapMenu(room, 1); ChannelJoiner.getInstance().isMuted() }
        chat.chatView.inputLayout.inputText.setText("大家好")
        chat.chatView.inputLayout.clChatInput.getChildAt(2).performClick()
        waitFor { chat.getMessages().any { it.onGetDisplayString() == "大家好" } }
        assertEquals(listOf("大家好"), chat.getMessages().filter { it.v2TIMMessage.customElem == null }.map { it.onGetDisplayString() })
        // Only the join tip the room sent through the chat shows among its custom messages (no notice of a mic or share).
        assertTrue(chat.getMessages().mapNotNull { it.v2TIMMessage.customElem }.all { "joinVoiceRoom" in String(it.data) })
    }

    @Test
    fun aMemberTheOwnerMutedCanNeitherSendNorOpenTheMic() {
        val channel = ownChannel(1)
        val member = otherUser("13900000082")
        asUser(member) { Post<Boolean>(UltragroupPaths.ultragroupJoinsPath) { param("group_id", channel.group_id) }.await() }
        // The owner's 禁言 and 禁麦, as the member's card in the room sends them.
        val room = enterRoom(channel)
        val target = VoiceUser(userId = member.user_id)
        room.onPermissionSelected("forbid_management", target)
        waitFor { target.banSpeakStatus == 1 }
        room.onPermissionSelected("mute_management", target)
        waitFor { target.banMaiStatus == 1 }

        /** [user] signs in on this device (its screens so far closed) and opens the community (its info). */
        fun signInHere(user: LoginModel) {
            opened.asReversed().forEach { it.pause().stop().destroy() }
            opened.clear()
            ChannelJoiner.getInstance().resetJoinState()
            AppRepository.getInstance().loginDao().deleteLogin()
            AppRepository.getInstance().loginDao().insert(user)
            app.loginIm(user.user_id.toString(), user.im_token)
            runBlocking {
                CommunityManager.getInstance().updateCommunityInfo(
                    Post<CommunityInfo>(UltragroupPaths.myGroupPermissionsPath) { param("group_id", channel.group_id) }.await())
            }
        }
        val other = otherUser("13900000083")
        asUser(other) { Post<Boolean>(UltragroupPaths.ultragroupJoinsPath) { param("group_id", channel.group_id) }.await() }
        // The member signs in on this device and opens the room.
        signInHere(member)
        val mine = enterRoom(channel)
        waitFor { ShadowToast.getTextOfLatestToast() == "已被禁麦，无法开麦" }
        assertEquals("已被禁麦，无法开麦", ShadowToast.getTextOfLatestToast())
        assertFalse((mine.findViewById<RecyclerView>(R.id.rv_menu).adapter as VoiceChannelMenuAdapter).items.first { it.menuTagId == 1 }.enable)

        tapMenu(mine, 0)
        val chat = mine.supportFragmentManager.fragments.filterIsInstance<TUIGroupChatFragment>().single()
        chat.chatView.inputLayout.inputText.setText("在吗")
        chat.chatView.inputLayout.clChatInput.getChildAt(2).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "因被禁言而不能发送消息" }
        assertEquals("因被禁言而不能发送消息", ShadowToast.getTextOfLatestToast())
        assertTrue(chat.getMessages().none { it.onGetDisplayString() == "在吗" })

        // The member logs out (the room service stops); another member, never muted, signs in here
        // and finds the room's mic open to them.
        val settings = Robolectric.buildActivity(com.game.play.mate.ui.profile.account.AccountSettingActivity::class.java).setup()
            .also { opened.add(it) }.get()
        settings.binding.btnLogin.performClick()
        waitFor { shadowOf(app).nextStartedActivity?.component?.className == com.game.play.mate.ui.login.OneKeyLoginActivity::class.java.name }
        signInHere(other)
        val theirs = enterRoom(channel)
        assertTrue((theirs.findViewById<RecyclerView>(R.id.rv_menu).adapter as VoiceChannelMenuAdapter).items.first { it.menuTagId == 1 }.enable)
    }
}
