@file:OptIn(ExperimentalStdlibApi::class)

package com.game.play.mate

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.UltragroupPaths
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.game.play.mate.model.CommunityTopicModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ViewModelFactory
import app.binding.ChannelPagerBaseBinding
import app.notifications.NotificationsViewModel
import app.profile.UserProfileViewModel
import app.userdata.UserManager
import com.drake.channel.ChannelScope
import com.drake.channel.receiveEvent
import com.drake.net.internal.NetDeferred
import com.game.play.mate.ui.community.CommunityGroupUIFragment
import com.game.play.mate.ui.community.CommunityModelView
import com.game.play.mate.ui.home.GameGroupFragment
import com.game.play.mate.ui.home.HomeFragment
import com.game.play.mate.ui.notifications.MessageFragment
import com.game.play.mate.ui.profile.UserInfoFragment
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.therouter.TheRouter
import com.therouter.router.Autowired
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The main screen ("app/main"): a pager of the five tabs of [MainViewModel] (首页, 组队, 社区, 消息,
 * 我的) over the bottom bar, which switches pages without animation and posts the tab index as
 * "MainClickPosition". Opened from a push with chatType/chatId/chatName, it opens that chat. On
 * start it syncs the receive options of friends and groups into CaldetecOptManager, forwards a
 * pending link, and on a kick-off from IM clears the user and returns to the login screen.
 * The nested classes are the pieces of this screen the code came with.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ChannelPagerBaseBinding>(R.layout.activity_main) {

    @JvmField
    @Autowired
    var chatType: Int = 0

    @JvmField
    @Autowired
    var chatId: String? = null

    @JvmField
    @Autowired
    var chatName: String? = null

    /** MainViewModel holds the bottom bar and drives the pager, so its factory gets the binding. */
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        ViewModelStoreGetter(this),
        { ViewModelFactory(binding) },
        ViewModelCreationExtrasGetter(null, this)
    )

    /** The notifications state the 消息 tab's pages share (they read it by activityViewModels()). */
    val notificationsViewModel: NotificationsViewModel by ViewModelLazy(
        NotificationsViewModel::class,
        ViewModelStoreGetter(this),
        ViewModelFactoryGetter(this),
        ViewModelCreationExtrasGetter(null, this)
    )

    /** Fetches and stores the signed-in user's profile (my_info), which many screens read from Room. */
    private val profileViewModel: UserProfileViewModel by viewModels()

    /** The community a "Tourist" event (a community tapped on home or in search) asked the 社区 tab to show. */
    private var touristGroupId: String? = null

    /** A team's join ("JoinGameTeam") that came before the 社区 tab was made: the tab, shown for it, takes it. */
    private var pendingTeam: Any? = null

    /** Joins an accepted invite ("joinCommunity") while the 社区 tab is not made. */
    private val communityModel: CommunityModelView by viewModels()

    private val communityTabMade get() = supportFragmentManager.fragments.any { it is CommunityGroupUIFragment }

    /** The tab pages, in MainViewModel's tab order. */
    private val pages: List<() -> Fragment> = listOf(
        { HomeFragment() },
        { GameGroupFragment() },
        { CommunityGroupUIFragment().apply { arguments = Bundle().apply { putString("Tourist", touristGroupId) }; teamBeforeTab = pendingTeam.also { pendingTeam = null } } },
        { MessageFragment() },
        { UserInfoFragment() },
    )

    private val kickedOfflineListener = object : V2TIMSDKListener() {
        override fun onKickedOffline() {
            lifecycleScope.launch {
                KickedOfflineCleanup().cleanup()
                TheRouter.build("app/oneKeyLogin").navigation(this@MainActivity)
                finish()
            }
        }

        override fun onUserSigExpired() {
            lifecycleScope.launch {
                NewMessageSyncCoroutine().sync()
                TheRouter.build("app/oneKeyLogin").navigation(this@MainActivity)
                finish()
            }
        }
    }

    /** Unread chat messages, as the IM counts them; the 消息 tab's count adds the system counts to it. */
    private var chatUnread = 0L

    private val unreadListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            refreshChatUnread()
        }
    }

    override fun initView() {
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]()
        }
        binding.bottomBarList.layoutManager = GridLayoutManager(this, pages.size)
        viewModel.setupList()
    }

    override fun initData() {
        openChatFromExtras()
        syncReceiveOptions()
        profileViewModel.fetchUserProfile()
        V2TIMManager.getInstance().addIMSDKListener(kickedOfflineListener)
        V2TIMManager.getMessageManager().addAdvancedMsgListener(unreadListener)
        // Friend requests go to the 消息 tab's pages; every count goes to the bottom bar.
        notificationsViewModel.systemMessage.observe(this) {
            notificationsViewModel.broadcastFriendUnreadCount(it.friendMsg)
            showMessageCount()
        }
        lifecycleScope.launch { TempUrlLinkDispatcher().dispatch() }
        // "toHome" carries the tab to show; the bottom bar follows the pager.
        ChannelScope(this).launch {
            with(IntegerEventReceiver(arrayOf("toHome")) { _, position -> selectTab(position as Int) }) { invoke() }
        }
        // The 社区 tab shows it (a tab made after the event reads it from its arguments).
        receiveEvent<String>("Tourist") { touristGroupId = it; selectTab(2) }
        // What the 社区 tab receives, asked for before it is made: a team's join shows it; an invite's join is done here.
        receiveEvent<Any>("JoinGameTeam") { if (!communityTabMade) { pendingTeam = it; selectTab(2) } }
        receiveEvent<Int>("joinCommunity") { if (!communityTabMade) communityModel.joinCommunity(it) }
    }

    override fun onResume() {
        super.onResume()
        notificationsViewModel.loadSystemMessage()
        refreshChatUnread()
    }

    private fun refreshChatUnread() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long) {
                chatUnread = count
                showMessageCount()
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * The 消息 tab's count (unread chat messages, friend requests and an unread official message):
     * its bottom-bar item shows a dot while it is above 0.
     */
    private fun showMessageCount() {
        val system = notificationsViewModel.systemMessage.value
        val official = system?.newOfficialMsg?.takeIf { it.title.isNotEmpty() && it.isRead == 0 }?.let { 1 } ?: 0
        val tab = viewModel.adapter.items.getOrNull(MESSAGE_TAB) ?: return
        tab.totalUnReadCount = chatUnread + (system?.friendMsg ?: 0L) + official
    }

    override fun onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(unreadListener)
        V2TIMManager.getInstance().removeIMSDKListener(kickedOfflineListener)
        super.onDestroy()
    }

    /** Shows tab [position] as a tap on the bottom bar does, without posting the tap. */
    fun selectTab(position: Int) {
        if (position !in pages.indices) return
        binding.viewPager.setCurrentItem(position, false)
        viewModel.adapter.currentPosition = position
        viewModel.adapter.notifyItemRangeChanged(0, pages.size, 10001)
    }

    /** A push opens MainActivity with the chat to show; the chat screens are TUIKit's. */
    private fun openChatFromExtras() {
        val id = chatId ?: intent.getStringExtra("chatId")
        if (TextUtils.isEmpty(id)) return
        val type = if (chatType != 0) chatType else intent.getIntExtra("chatType", V2TIMConversation.V2TIM_C2C)
        val param = Bundle()
        param.putString("chatId", id)
        param.putString("chatName", chatName ?: intent.getStringExtra("chatName"))
        param.putInt("chatType", type)
        TUICore.startActivity(
            if (type == V2TIMConversation.V2TIM_GROUP) "TUIGroupChatActivity" else "TUIC2CChatActivity",
            param
        )
    }

    /** Receive options of every friend and joined group go to CaldetecOptManager. */
    private fun syncReceiveOptions() {
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(friends: List<V2TIMFriendInfo>) {
                if (friends.isEmpty()) return
                V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(friends.map { it.userID }, C2cRecvOptCallback())
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
        V2TIMManager.getGroupManager().getJoinedGroupList(object : V2TIMValueCallback<List<V2TIMGroupInfo>> {
            override fun onSuccess(groups: List<V2TIMGroupInfo>) {
                if (groups.isEmpty()) return
                V2TIMManager.getGroupManager().getGroupsInfo(groups.map { it.groupID }, GroupRecvOptCallback())
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    private companion object {
        /** The 消息 tab's place in the bottom bar. */
        const val MESSAGE_TAB = 3
    }

    internal class ViewModelFactoryGetter(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
        override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
    }

    internal class ViewModelStoreGetter(private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.ViewModelStore {
        override operator fun invoke(): androidx.lifecycle.ViewModelStore = activity.viewModelStore
    }

    internal class ViewModelCreationExtrasGetter(private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?, private val activity: androidx.activity.ComponentActivity) : () -> androidx.lifecycle.viewmodel.CreationExtras {
        /**
         * An explicit producer wins; the activity's default extras are used only when none is
         * given.
         */
        override operator fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

    internal class CommunityTopicListLoader(private val onLoaded: (List<CommunityTopicModel>) -> Unit, private val groupId: Int?) {
        internal class CommunityTopicRequest(private val path: String, private val tag: Any?, private val configure: ((ef.b_2) -> Unit)?) {
            // Builds a POST request for the path, runs it and converts the body to the topic list.
            internal suspend operator fun invoke(scope: CoroutineScope): List<CommunityTopicModel> {
                // Stops before any request work if the scope is already cancelled, since the
                // blocking call below cannot be interrupted this way.
                scope.coroutineContext.ensureActive()
                val httpRequestBuilder: ef.b_2 = ef.b_2()
                httpRequestBuilder.X(path)
                httpRequestBuilder.U(ef.d_2.POST)
                httpRequestBuilder.O(scope.coroutineContext[CoroutineExceptionHandler])
                httpRequestBuilder.g0(tag)
                // The caller's configure block runs after path, method and tag are set, so it can
                // override them.
                configure?.invoke(httpRequestBuilder)
                // This optional hook runs last, so it sees the caller's settings.
                se.c_2.i()?.a(httpRequestBuilder)
                val allBuilder: Request.Builder = httpRequestBuilder.o()
                // This type must match the one given to the converter below, or the two will
                // disagree on the body type.
                ef.e_2.k(allBuilder, typeOf<MutableList<CommunityTopicModel>>())
                val request: Request = httpRequestBuilder.g()
                // The call blocks the thread, which is why the loader runs this on the IO
                // dispatcher.
                val response: Response = httpRequestBuilder.n().newCall(request).execute()
                try {
                    return ef.f_2.a(response.request)
                        .a(typeOf<MutableList<CommunityTopicModel>>().javaType, response) as MutableList<CommunityTopicModel>
                } catch (e: CancellationException) {
                    // Cancellation passes through unwrapped so it is not reported as a conversion
                    // failure.
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    // Any other converter failure is wrapped with the response so callers still
                    // get the HTTP details.
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }
        }

        private fun putGroupId(param: Int?, builder: ef.b_2) {
            builder.r("group_id", param)
        }

        // Loads the topics on the IO dispatcher and hands the result to the callback.
        internal suspend operator fun invoke(scope: CoroutineScope) {
            val collectionTopicPath = UltragroupPaths.getBusChannelListPath()
            // Captures groupId now and adds it to the request when configure runs.
            val httpRequestBuilder: (ef.b_2) -> Unit = { builder -> putGroupId(groupId, builder) }
            // The SupervisorJob replaces the scope's job for this call, and a failure is rethrown
            // from await below.
            val deferred: Deferred<List<CommunityTopicModel>> = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                CommunityTopicRequest(collectionTopicPath, null, httpRequestBuilder)(this)
            })
            // onLoaded runs only on success; on any failure the exception propagates instead.
            onLoaded(deferred.await())
        }
    }

    // Forwards Int events whose tag matches one of the tags (or any tag if none are given).
    internal class IntegerEventReceiver(private val tags: Array<String>, private val onEvent: suspend (CoroutineScope, Any) -> Unit) {
        internal suspend fun CoroutineScope.invoke() {
            for (event in fe.c_2.a().l()) {
                if (event.a() is Int) {
                    if (tags.isEmpty() || tags.contains(event.b())) {
                        onEvent(this, event.a())
                    }
                }
            }
        }
    }

    /**
     * Same filtering and forwarding as IntegerEventReceiver.
     */
    internal class IntegerEventListener(private val tags: Array<String>, private val onEvent: suspend (CoroutineScope, Any) -> Unit) {
        internal suspend fun CoroutineScope.invoke() {
            for (event in fe.c_2.a().l()) {
                if (event.a() is Int) {
                    if (tags.isEmpty() || tags.contains(event.b())) {
                        onEvent(this, event.a())
                    }
                }
            }
        }
    }

    // Forwards String events whose tag matches one of the tags (or any tag if none are given).
    internal class StringEventReceiver(private val tags: Array<String>, private val onEvent: suspend (CoroutineScope, Any) -> Unit) {
        internal suspend fun CoroutineScope.invoke() {
            for (event in fe.c_2.a().l()) {
                if (event.a() is String) {
                    if (tags.isEmpty() || tags.contains(event.b())) {
                        onEvent(this, event.a())
                    }
                }
            }
        }
    }

    /**
     * Same filtering and forwarding as StringEventReceiver.
     */
    internal class StringEventListener(private val tags: Array<String>, private val onEvent: suspend (CoroutineScope, Any) -> Unit) {
        internal suspend fun CoroutineScope.invoke() {
            for (event in fe.c_2.a().l()) {
                if (event.a() is String) {
                    if (tags.isEmpty() || tags.contains(event.b())) {
                        onEvent(this, event.a())
                    }
                }
            }
        }
    }
}
