/*
 * Runs game-team flows against one BackendServer shared by the whole class, with CommunityService
 * and TeamService rebuilt and two users signed up before each test. Setup gives the community a
 * category holding voice channel 77 and a second channel, 79, with its own IM topic. Tests switch
 * the signed-in user with signIn and create a team through GameGroupRepository. They check it
 * through the team tab's RecyclerView, the Compose semantics of CreateGameGroupActivity and its
 * sheets, GameGroupModel's countdown, or the server's replies and error messages. getPollInterval
 * is read as seconds left, near 600 for a 10-minute wait.
 */
package app.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import app.SignedIn
import app.data.AppRepository
import app.SignedIn.signIn
import app.SignedIn.texts
import app.SignedIn.waitFor
import com.game.play.mate.net.ApiException
import com.blankj.utilcode.util.Utils
import com.game.play.mate.MainActivity
import com.game.play.mate.R
import com.game.play.mate.data.db.entity.GameGroupCategory
import com.game.play.mate.model.LoginModel
import com.game.play.mate.ui.community.ChannelJoiner
import com.game.play.mate.ui.community.CreateGameGroupActivity
import com.game.play.mate.ui.community.TabScreen
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.game.play.mate.ui.home.GameGroupFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.therouter.TheRouter
import game.group.repo.GameGroupRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import server.ChannelService
import server.CommunityService
import server.TeamService
import java.time.Duration
import java.util.function.LongSupplier

/**
 * Game teams as App runs them against the backend stand-in: one user recruits in a community's
 * voice channel (CreateGameGroupActivity over GameGroupModel), another finds the team on the 组队
 * tab (GameGroupFragment), by category; the team ends at its time or when its leader ends it.
 */
@RunWith(RobolectricTestRunner::class)
class GameTeamTest {
    companion object {
        private lateinit var server: BackendServer

        /** Started before App is created: App points its HTTP clients at it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Set, like the server start, before any App is created in this class.
            System.setProperty("app.channel", "local")
            // One server serves every test; per-test state comes from the services built in setUp,
            // whose routes replace those of the previous test.
            server = BackendServer.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            // Runs once after all tests, since the server was started once for the class.
            server.stop()
        }
    }

    private lateinit var communities: CommunityService
    private lateinit var teams: TeamService
    /**
     * The channel with channel_type 2 in the category that setUp adds; teams are created on it and
     * looked up by it.
     */
    private val voiceChannel = 77
    /**
     * Set in setUp from createCommunity, so it is only valid after setUp runs.
     */
    private var community = 0
    private lateinit var leader: LoginModel
    private lateinit var mate: LoginModel

    /** Each test gets fresh communities and teams (their routes replace the last test's). */
    @Before
    fun setUp() {
        // Blankj's activity list follows this test's App (it kept the first one's otherwise).
        Utils.init(RuntimeEnvironment.getApplication())
        communities = CommunityService(server)
        // TeamService is given the community service so its checks can see the members that setUp
        // adds.
        teams = TeamService(server, communities, ChannelService(server))
        // Both users are new accounts each test; the leader owns the community and the mate is
        // added as a plain member.
        leader = signUp("13700000001")
        mate = signUp("13700000002")
        community = communities.createCommunity(leader.user_id, "开黑社区")
        communities.addMember(community, mate.user_id, CommunityService.ROLE_MEMBER)
        // Channel 79 gets an IM topic; the recruiting test later names it the game-team channel
        // and reads its card from that same topic string.
        communities.community(community).categories.add(mapOf(
            "id" to 70, "name" to "语音", "channels" to listOf(mapOf("id" to voiceChannel, "name" to "开黑一号", "channel_type" to 2),
                mapOf("id" to 79, "name" to "组队大厅", "channel_type" to 1, "IM_topic_id" to "@TGS#_$community@TOPIC#_79_1"))
        ))
    }

    /** Leaves no signed-in user behind for the tests after these (the database outlives App). */
    @After
    fun signOut() {
        // Only the login row is cleared; the server-side state is replaced by the next setUp.
        AppRepository.getInstance().loginDao().deleteLogin()
    }

    private fun signUp(phone: String) = SignedIn.signUp(server, phone)

    /**
     * Walks the view tree depth-first; a RootForTest view yields its merged semantics nodes and is
     * not descended further, other view groups recurse into every child, and plain views add
     * nothing.
     */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nodes of [activity] and of the sheet shown over it. */
    private fun nodes(activity: Activity): List<SemanticsNode> =
        composeNodes(activity.window.decorView) +
            (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { composeNodes(it.window!!.decorView) } ?: emptyList())

    /**
     * Joins all Text pieces of a node with the default ", " separator; a node without Text gives
     * an empty label, so it never equals a non-empty text.
     */
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()

    private fun tap(activity: Activity, text: String) {
        // Waits until a clickable node with exactly that label exists, then queries again and
        // fires its OnClick; the nodes are re-read because the tree may have changed while
        // waiting.
        waitFor { nodes(activity).any { label(it) == text && SemanticsActions.OnClick in it.config } }
        nodes(activity).first { label(it) == text && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the screen take in what the tap changed before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Creates the team as whoever is signed in; 11 and 112 are the map and difficulty ids that the
     * category test names 零号大坝 and 机密, wait is in minutes.
     */
    private fun begin(wait: Int = 5, info: String = "来两个会玩的"): Any? = runBlocking {
        GameGroupRepository().createGameGroup(community, voiceChannel, 0, 11, 112, wait, info)
    }

    @Test
    fun anotherUsersTeamShowsOnTheTeamTabAndTheCategoryFilterNarrowsIt() {
        // The leader creates the team, then the mate opens the app, so the list shows another
        // user's team.
        signIn(leader)
        begin()
        signIn(mate)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Bottom-menu item at adapter position 1 is the one that brings up GameGroupFragment, as
        // the next wait checks.
        main.findViewById<RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is GameGroupFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameGroupFragment>().single()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitFor { "开黑需求：来两个会玩的" in texts(list) }
        assertTrue(texts(list).containsAll(listOf("零号大坝", "机密")))

        // The category popup hands its picks on: another map finds nothing.
        val fire = GameGroupCategory(id = 1, title = "烽火地带")
        // Three picks are passed; the header joins their titles with "-", as the assertion below
        // shows, and map 12 holds no team, so the empty label appears.
        tab.onCategorySelected(fire, GameGroupCategory(id = 12, title = "长弓溪谷"), GameGroupCategory(id = 0, title = "全部"))
        waitFor { "暂无队伍" in texts(list) }
        assertEquals("烽火地带-长弓溪谷-全部", tab.requireView().findViewById<TextView>(R.id.tv_category).text.toString())
        // Picking map 11 and difficulty 112 again, the values begin() used, brings the team back.
        tab.onCategorySelected(fire, GameGroupCategory(id = 11, title = "零号大坝"), GameGroupCategory(id = 112, title = "机密"))
        waitFor { "开黑需求：来两个会玩的" in texts(list) }
    }

    @Test
    fun aFailedRefreshOfTheTeamTabStopsItsSpinner() {
        signIn(mate)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<RecyclerView>(R.id.rv_bottom_menu).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { main.supportFragmentManager.fragments.any { it is GameGroupFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<GameGroupFragment>().single().requireView()
        waitFor { "暂无队伍" in texts(tab.findViewById(R.id.rv_list)) }
        // The tab's first loads have all answered; then the server fails the team list and the tab is pulled.
        repeat(50) { app.Wait.tick() }
        var asked = 0
        // Replaces the team-list route; asked proves the refresh reached the server before the
        // spinner check.
        server.route("api/deltagame/team_list") { asked++; throw BackendServer.Failure(500, "服务繁忙") }
        val smart = tab.findViewById<SmartRefreshLayout>(R.id.smart)
        smart.autoRefresh()
        waitFor { asked > 0 }
        // The spinner must stop even though the request failed with 500.
        waitFor { !smart.isRefreshing }
        assertFalse(smart.isRefreshing)
    }

    @Test
    fun aTeamsRowAsksAnOutsiderToJoinItsCommunityAndTakesAMemberToItsVoiceChannel() {
        signIn(leader)
        begin()
        // A third account that is not a member, so the row first offers to join the community.
        val outsider = signUp("13700000005")
        signIn(outsider)
        val screen = TabScreen(server)
        screen.launch()
        screen.tap("组队")
        screen.waitFor { "开黑需求：来两个会玩的" in screen.texts() }
        // The 社区 tab, not made yet, is made for it and asks first.
        screen.tap("开黑需求：来两个会玩的")
        screen.waitFor { "加入车队" in screen.texts() }
        screen.tap("加入")
        // Waits on the server's record of the join, not on the screen.
        screen.waitFor { communities.community(community).roleOf(outsider.user_id) != null }
        assertEquals(CommunityService.ROLE_MEMBER, communities.community(community).roleOf(outsider.user_id))
        // Now a member: the row goes to the team's voice channel.
        screen.tap("组队")
        screen.tap("开黑需求：来两个会玩的")
        screen.waitFor { "加入语音" in screen.texts() }
        assertTrue(screen.texts().toString(), "开黑一号" in screen.texts() && "加入车队" !in screen.texts())
        screen.close()
    }

    @Test
    fun recruitingFromTheVoiceRoomBeginsTheTeamPostsItsCardAndStartsTheRoomsCountdown() {
        signIn(leader)
        val topic = "@TGS#_$community@TOPIC#_${voiceChannel}_2"
        // The voice room's model, in the room the leader has joined.
        ChannelJoiner.getInstance().topicId = topic
        val room = GameGroupModel(GameGroupRepository())
        // The community posts its teams' cards in its game-team channel.
        communities.community(community).gameTeamChannelId = 79
        // As the voice room's recruit button opens it (the topic under the blank key, which the
        // screen's autowired injector reads).
        TheRouter.build("app/createGroupGame").withInt("channelId", voiceChannel)
            .withString("", topic)
            .withInt("groupId", community).navigation(RuntimeEnvironment.getApplication())
        // The intent TheRouter started is passed to buildActivity so the screen gets its extras.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(CreateGameGroupActivity::class.java, started).setup().get()
        // The category options load asynchronously; the first map category label shows they have
        // arrived.
        waitFor { nodes(screen).any { label(it) == "烽火地带" } }

        tap(screen, "请选择地图")
        tap(screen, "零号大坝")
        tap(screen, "请选择难度")
        tap(screen, "机密")
        tap(screen, "请选择招募等待时长")
        tap(screen, "10分钟")
        // The first node accepting SetText is the demand field; 来个医疗兵 is 5 characters, so the
        // counter should read 5/40.
        nodes(screen).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("来个医疗兵"))
        waitFor { nodes(screen).any { label(it) == "5/40" } }
        tap(screen, "发起招募")

        // The screen finishes itself once the server accepts the team, after which the toast is
        // checked.
        waitFor { screen.isFinishing }
        assertEquals("招募成功", ShadowToast.getTextOfLatestToast())
        val team = runBlocking { GameGroupRepository().getGameTeamInfo(voiceChannel) }!!.team
        // Status 1 marks a team still recruiting; the countdown test below expects 0 once it has
        // ended.
        assertEquals(listOf(1, "零号大坝", "机密", 10, "来个医疗兵", leader.user_id),
            listOf(team.status, team.cate2_name, team.cate3_name, team.wait_time, team.info, team.user_id))
        // The room's button counts down from the TeamExpiredStatus the screen sent to the topic.
        waitFor { room.getPollInterval() in 590L..600L }
        // The team's card is in the game-team channel's chat.
        var history: List<V2TIMMessage> = emptyList()
        // Reads the last 20 messages of the topic that setUp gave channel 79.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList("@TGS#_$community@TOPIC#_79_1", 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { history = t }
            override fun onError(code: Int, desc: String?) = fail(desc)
        })
        waitFor { history.isNotEmpty() }
        // The card travels as the custom element's bytes and is read here as text.
        val card = String(history.single().customElem.data)
        assertTrue(card, "\"businessID\":\"teamInfo\"" in card && "来个医疗兵" in card)
    }

    @Test
    fun aClearedRoomModelNoLongerHearsTheTeamsCountdown() {
        signIn(leader)
        val topic = "@TGS#_$community@TOPIC#_${voiceChannel}_2"
        ChannelJoiner.getInstance().topicId = topic
        val store = ViewModelStore()
        // Built through a ViewModelProvider so that store.clear() clears the model as a screen's
        // store would.
        val room = ViewModelProvider(store, viewModelFactory { initializer { GameGroupModel(GameGroupRepository()) } })[GameGroupModel::class.java]
        store.clear()
        // The same TeamExpiredStatus form that gives 590 to 600 seconds in the recruiting test;
        // sent here after the model was cleared.
        com.tencent.imsdk.v2.IMCloud.sendCustom(mate.user_id.toString(), null, topic, """{"objectName":"TeamExpiredStatus","content":{"status":1,"ttl":600}}""")
        repeat(50) { app.Wait.tick() }
        // A cleared model keeps 0 instead of starting the 600-second countdown.
        assertEquals(0L, room.getPollInterval())
    }

    @Test
    fun theLeadersCountdownEndsWithTheTeamAndOnlyTheLeaderEndsItEarlier() {
        signIn(leader)
        // A 1-minute wait, so the countdown starts at 60 seconds or less.
        begin(wait = 1)
        val model = GameGroupModel(GameGroupRepository())
        model.setChannelContext(community, voiceChannel, "")
        waitFor { model.getPollInterval() in 1L..60L }
        assertEquals("来两个会玩的", model.inputText.value)
        // 61 seconds of looper time runs the 60-second countdown down to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(0L, model.getPollInterval())
        // Moves the server's clock 61 seconds ahead so it too sees the 1-minute wait as over.
        teams.clock = LongSupplier { System.currentTimeMillis() + 61_000 }
        assertEquals(0, runBlocking { GameGroupRepository().getGameTeamInfo(voiceChannel) }!!.team.status)

        // A fresh team on the same channel, for the stop checks.
        begin()
        signIn(mate)
        // The mate is a member but not the leader, so the server refuses the stop.
        refused("只有队长可以停止招募") { GameGroupRepository().stopGameTeam(voiceChannel) }
        signIn(leader)
        assertEquals(true, runBlocking { GameGroupRepository().stopGameTeam(voiceChannel) })
        // After the stop, the team list no longer holds a team on this channel.
        assertFalse(runBlocking { GameGroupRepository().getGroupTeamList(1, 0, 0, 0) }!!.content.any { it.channelId == voiceChannel })
    }

    /**
     * fail throws an AssertionError, which the ApiException catch does not take, so a call that
     * succeeds fails the test; other exception types also propagate.
     */
    private fun refused(message: String, call: suspend () -> Any?) {
        try {
            runBlocking { call() }
            fail("not refused: $message")
        } catch (e: ApiException) {
            assertEquals(message, e.message)
        }
    }

    @Test
    fun aTeamNeedsAMemberAMapsDifficultyAWaitTimeADemandAndAFreeChannel() {
        signIn(leader)
        val repository = GameGroupRepository()
        // Each refusal differs from the others in one argument and expects that argument's
        // message: difficulty 121, wait 7, a blank demand, then channel 78, which is not among the
        // channels setUp adds (77 and 79).
        refused("请选择难度") { repository.createGameGroup(community, voiceChannel, 0, 11, 121, 5, "x") }
        refused("请选择招募等待时长") { repository.createGameGroup(community, voiceChannel, 0, 11, 111, 7, "x") }
        refused("请输入组队要求") { repository.createGameGroup(community, voiceChannel, 0, 11, 111, 5, " ") }
        refused("频道不存在") { repository.createGameGroup(community, 78, 0, 11, 111, 5, "x") }
        begin()
        // begin() has just filled channel 77, so a second team there is refused.
        refused("该频道已有队伍在招募") { repository.createGameGroup(community, voiceChannel, 0, 11, 111, 5, "x") }
        signIn(signUp("13700000003"))
        // A new account that was never added to the community.
        refused("你不在该社区中") { repository.createGameGroup(community, voiceChannel, 0, 11, 111, 5, "x") }
    }
}
