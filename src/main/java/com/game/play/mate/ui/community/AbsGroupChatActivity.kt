/*
 * Runs the reception hall screen: a TUIKit group chat fragment hosted beneath a voice room with
 * one main seat, a row of admin seats and a queue of five applicant slots. On create it reads
 * routed extras and builds the chat fragment and views. The permission callback then starts and
 * binds SceneRoomService, whose binder handles joining, streaming, mic and speaker control. Seat
 * state arrives from the CommunityReceptionViewModel LiveData for initial loads and replies, and
 * from TUICore notifications and channel events for live changes; both write into binding.user,
 * the two adapters, seatStatus and voiceViewModel.seatType. Popups for settings, seat sorting,
 * user actions, blacklisting and exit call back through the listener interfaces this class
 * implements, which turn choices into CommunityViewModel requests or room-service calls.
 */
package com.game.play.mate.ui.community

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import community.adapter.ApplyUserAdapter
import community.adapter.ReceptionAdminAdapter
import app.binding.CommunityTopicReceptionBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.channel.receiveEvent
import com.game.play.mate.R
import com.game.play.mate.holder.message.VoiceUserMessage
import com.game.play.mate.model.ApplySeatMessageModel
import com.game.play.mate.model.ApplyUserInfoEntity
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.ExitApplyModel
import com.game.play.mate.model.HallMuteMessage
import com.game.play.mate.model.KickUser
import com.game.play.mate.model.MainMicInfoModel
import com.game.play.mate.model.ManagerSeatInfo
import com.game.play.mate.model.MessageGenericModel
import com.game.play.mate.model.MicLineMainUpdate
import com.game.play.mate.model.PauseResumeOrderSeat
import com.game.play.mate.model.SeatStatus
import com.game.play.mate.model.UserInfoModel
import com.game.play.mate.model.UserProfileInfo
import com.game.play.mate.model.VoiceUser
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.tencent.imsdk.v2.V2TIMMessage
import com.therouter.TheRouter
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.interfaces.ITUINotification
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil
import com.tencent.qcloud.tuikit.timcommon.util.NameCardManager
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import app.common.AppConfig
import common.PermissionInterceptor
import util.dp
import app.community.CommunityReceptionViewModel
import app.community.CommunityViewModel
import app.community.MicApplyStatus
import dagger.hilt.android.AndroidEntryPoint
import dialog.SeatSortPopup
import app.floatwindow.VoiceRoomListener
import helper.ActivityHelper
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import app.userdata.CommunityManager
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import pager.createFragmentAdapter
import community.pop.BlackManagementPopup
import community.pop.ExitApplyOrderPopup
import community.pop.UserInfoExDialog
import community.pop.VoiceChannelSettingDialog
import app.profile.UserProfileViewModel
import razerdp.basepopup.BasePopupWindow
import cache.AppCache as LocalStorage

/**
 * 接待大厅页面
 */
@AndroidEntryPoint
class AbsGroupChatActivity : Hilt_AbsGroupChatActivity(), ITUINotification,
    VoiceRoomListener, UserInfoExDialog.PermissionSelectListener,
    BlackManagementPopup.BlackManagementListener, ExitApplyOrderPopup.ExitListener {

    /**
     * Created on the first tap of the settings icon and reused afterwards; its show and dismiss
     * listeners swap the settings icon between its checked and normal images.
     */
    private var menuPopup: VoiceChannelSettingDialog? = null
    /**
     * Built lazily in onCommunityClick with the roomService value of that moment, then reused for
     * every later main-seat lookup.
     */
    private var userOperatePopup: UserInfoExDialog? = null
    /**
     * Pager popup holding the seat sort page at index 0 and the admin page at index 1; built once
     * per activity.
     */
    private var sortPopup: SeatSortPopup? = null
    /**
     * Exit confirmation, reached only while seatType is 0 or 2; its confirm button lands in
     * onConfirm.
     */
    private var leavePopup: ExitApplyOrderPopup? = null
    /**
     * Set in initializeChatFragment and added to R.id.container in onCreate; its chatInfo supplies
     * the group id and name used for routing, kick matching and seat broadcasts.
     */
    private var chatFragment: TUIGroupChatFragment? = null
    /**
     * Bound from rootView in onCreate; service callbacks, event handlers and observers all touch
     * it, so they must not run before that bind.
     */
    internal lateinit var binding: CommunityTopicReceptionBinding

    private lateinit var rootView: View
    /**
     * Public JVM fields so TheRouter.inject can write them; the channel id is compared with
     * incoming MicInfo, ExitApply and OrderSort events to drop events for other channels.
     */
    @JvmField
    var channelId: Int? = null
    @JvmField
    var communityId: Int? = null
    private val voiceViewModel: CommunityReceptionViewModel by viewModels()
    /**
     * Null until onServiceConnected; calls made through ?. before then do nothing.
     */
    private var roomService: SceneRoomService.SceneBinder? = null
    /**
     * Filled asynchronously by setupLifecycleEffects; the join notice in onServiceBound is sent
     * only if the profile has arrived by the time the name card comes back.
     */
    private var userProfile: UserProfileInfo? = null
    /**
     * Written by getChatInfo; its id is the group the join notice is sent to.
     */
    private var chatInfo: ChatInfo? = null
    /**
     * Voice input mode: 0 hides the push-to-talk button, other values show it, and -1 means no
     * saved preference, so onSetVoiceType changes nothing.
     */
    private var micMode: Int? = null
    /**
     * User picked for blacklisting in the action menu; read when the blacklist popup confirms.
     */
    private var targetUser: VoiceUser? = null
    private var blackListPopup: BlackManagementPopup? = null
    /**
     * Admin seat list; its items are edited in place by mute, ban and volume events.
     */
    private val seatAdapter = ReceptionAdminAdapter()
    /**
     * Applicant row; onApplyListChanged submits it padded to five entries by padList.
     */
    private val applyAdapter = ApplyUserAdapter()
    private val chatViewModel: UserProfileViewModel by viewModels()
    private val communityViewModel: CommunityViewModel by viewModels()
    /**
     * Makes overlapping ExitChannel events run one at a time.
     */
    private val lock = Any()
    // 主麦位状态
    private var seatStatus: SeatStatus? = null
    // 没有发消息权限
    @JvmField
    var noMessagePermission = true

    // 服务连接
    private val serviceConnection = object : ServiceConnection {
        // Stores the binder, registers the room listener and enters the room through
        // onServiceBound, then observes the service's muted state for as long as the activity
        // lives.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            roomService = service as SceneRoomService.SceneBinder
            onServiceBound()

            roomService?.stateLiveData?.observe(this@AbsGroupChatActivity) { muted ->
                binding.btnVoice.isEnabled = !muted
                // Each muted value is reported to the server with setMuteStatus and broadcast as a
                // SeatStatus for the current user before it is applied to the local mic.
                communityViewModel.setMuteStatus(channelId, if (muted) 1 else 0) { }
                updateSeatStatus(
                    SeatStatus(
                        userId = UserManager.getInstance().userId,
                        muteStatus = if (muted) 1 else 0
                    )
                )
                // The current user counts as mic-banned when they sit in an admin seat with
                // banMaiStatus 1.
                val selfManager = seatAdapter.items.firstOrNull {
                    it.banMaiStatus == 1 && it.userId == UserManager.getInstance().userId
                }
                val mainUser = binding.user
                // Kotlin binds && tighter than ||, so this reads as (self is the banned main-seat
                // user) or (self is a banned admin); either case forces the mic off whatever muted
                // says.
                if (mainUser != null && mainUser.banMaiStatus == 1 &&
                    mainUser.userId == UserManager.getInstance().userId || selfManager != null
                ) {
                    // 被禁麦时保持关麦
                    roomService?.setMicEnabled(false)
                    binding.ivMic.setImageResource(R.mipmap.ic_chat_room_admin_mute)
                } else {
                    // When not banned, the mic follows the service state; on mute, reporting
                    // volume 0 clears the user's own speaking indicator.
                    roomService?.setMicEnabled(!muted)
                    if (!muted) {
                        binding.ivMic.setImageResource(R.mipmap.ic_room_chat_voice)
                    } else {
                        onVolumeChanged(UserManager.getInstance().userId, 0f)
                        binding.ivMic.setImageResource(R.mipmap.ic_room_chat_voice_disable)
                    }
                }
                // The push-to-talk button colour follows the muted flag: the pressed colour when
                // muted, the released colour otherwise.
                if (muted) {
                    showVoicePressed()
                } else {
                    showVoiceReleased()
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    // 返回处理
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Back closes this screen without calling leaveRoom, unlike the exit paths. After
        // finishing, it passes the chat name, group id, channel, role-mute flag, community and
        // this class to openRoom.
        override fun handleOnBackPressed() {
            finish()
            roomService?.openRoom(
                chatFragment?.chatInfo?.chatName,
                chatFragment?.chatInfo?.id,
                channelId,
                chatFragment?.chatInfo?.roleMuted,
                communityId,
                this@AbsGroupChatActivity::class.java
            )
        }
    }

    /**
     * Push-to-talk: DOWN opens the mic and UP or CANCEL closes it. Returning true for DOWN is what
     * makes Android deliver the later UP to this listener; any other action returns false.
     */
    private fun onMicTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startTalking()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                stopTalking()
                return true
            }
        }
        return false
    }

    private fun onExitClick() {
        // The stored minVideo entry is removed whichever branch follows.
        LocalStorage.remove("minVideo")
        // 不在主麦或排麦中时直接退出
        if (voiceViewModel.seatType != 0 && voiceViewModel.seatType != 2) {
            roomService?.leaveRoom(3)
            roomService?.removeRoomListener(this)
            finish()
            return
        }
        // The popup is reused, and the real leave happens in onConfirm, yet inRoom is cleared as
        // soon as the popup is shown.
        if (leavePopup == null) {
            leavePopup = ExitApplyOrderPopup(this, this)
        }
        leavePopup?.showPopupWindow()
        ChannelJoiner.sharedInstance.inRoom = false
    }

    /**
     * Moves the custom title layout from the chat config into the title bar's right group; returns
     * early when none is configured.
     */
    private fun setupTitleBar() {
        val chatTitle = TUIChatConfigs.getTitleLayoutConfig()
        val titleBarView: View = chatTitle.customTitleLayout ?: return
        val titleBar = binding.titleBar
        val rightParent = titleBar.rightGroup
        val parentView = titleBarView.parent
        // A View can have only one parent and addView throws if it already has one, so the layout
        // is first detached from its previous holder; onDetachedFromWindow clears it again.
        if (parentView is ViewGroup) {
            parentView.removeAllViews()
        }
        rightParent.addView(titleBarView)
    }

    /**
     * 监听软键盘升起
     */
    fun bindView() {
        // Fires on every layout pass and is never removed, so it tracks the keyboard for the whole
        // life of the activity.
        binding.clRoot.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.clRoot.getWindowVisibleDisplayFrame(rect)
            val screenHeight = this.binding.clRoot.rootView.height
            // 软键盘高度
            val keypadHeight = screenHeight - rect.bottom

            // A gap over 15% of the root height counts as the keyboard. Example: root 2000 px and
            // visible bottom 1500 give a gap of 500, which is over 300, so the bottom bar and
            // push-to-talk button hide.
            if (keypadHeight > screenHeight * 0.15) {
                // 软件盘升起时隐藏底部麦位、麦克风菜单
                binding.clBottom.visibility = View.GONE
                binding.btnVoice.visibility = View.GONE

            } else {
                // When the keyboard closes, push-to-talk shows for micMode null or 1, hides for 0,
                // and keeps its current visibility for -1.
                if (micMode == null || micMode != -1) {
                    binding.btnVoice.visibility =
                        if (micMode == null || micMode != 0) View.VISIBLE else View.GONE
                }
                binding.clBottom.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the two-page pager once and afterwards only switches pages; both fragments keep the
     * communityId present at first build.
     */
    fun showSeatSortPopup(index: Int) {
        if (sortPopup == null) {
            val adapter = createFragmentAdapter(
                this,
                listOf<Fragment>(
                    SeatSortFragment.newInstance(communityId),
                    AdminFragment.newInstance(communityId)
                )
            )
            sortPopup = SeatSortPopup(this, adapter)
        }
        sortPopup?.showPage(index)
    }

    /**
     * Used by push-to-talk; the mic state and button colour change together.
     */
    private fun startTalking() {
        roomService?.setMicEnabled(true)
        showVoicePressed()
    }

    private fun showVoicePressed() {
        binding.btnVoice.shapeDrawableBuilder.setSolidColor(Color.parseColor("#11AF75")).intoBackground()
    }

    private fun stopTalking() {
        roomService?.setMicEnabled(false)
        showVoiceReleased()
    }

    private fun showVoiceReleased() {
        binding.btnVoice.shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(binding.root.context, R.color.color_0BD58A))
            .intoBackground()
    }

    /**
     * From API 26, starting a service from the background must go through startForegroundService;
     * the BIND_AUTO_CREATE bind then delivers the binder to serviceConnection.
     */
    private fun startSceneService() {
        val intent = Intent(this, SceneRoomService::class.java)
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(this, intent)
        } else {
            startService(intent)
        }
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Enables push-to-talk only if the service already reports being in the room, then enters the
     * voice room; the join notice and stream setup wait for the enter callback.
     */
    private fun onServiceBound() {
        roomService?.addRoomListener(this)
        binding.btnVoice.isEnabled = roomService?.isInRoom()!!
        voiceViewModel.refreshMicEnabled()
        roomService?.enterVoiceRoom(
            AbsGroupChatActivity::class.java,
            channelId.toString(),
            chatInfo?.chatName,
            communityId,
            chatInfo?.id
        ) {
            // Looks up the current user's group name card and posts a join notice with it; if
            // userProfile has not loaded yet, no notice is sent.
            NameCardManager.getInstance().getNameCard("@TGS#_$communityId") { groupNameCard ->
                val data = userProfile
                if (data != null) {
                    val newUser = VoiceUser(
                        joinTime = System.currentTimeMillis(),
                        avatar = data.avatar,
                        nickname = data.nickname,
                        userId = data.id,
                        nameColor = "#FFFFFF",
                        card_name = groupNameCard!!,
                        useProp = data.useProp
                    )
                    newUser.type = 1
                    newUser.channelType = 3
                    sendJoinNotice(newUser)
                }
            }
            // Each successful token result starts the stream with the token's channel id and the
            // service's in-room flag; failed results and null tokens are ignored.
            voiceViewModel.agoraTokenLiveData.observe(this@AbsGroupChatActivity) { tokenResult ->
                if (!tokenResult.isSuccess) {
                    return@observe
                }
                val token = tokenResult.getOrNull()
                if (token != null) {
                    roomService?.startStream(
                        token.channelId,
                        token.token,
                        roomService?.isInRoom()!!
                    )
                }
            }
        }
    }

    /**
     * Order matters here: inject must run before anything reads channelId, communityId or
     * noMessagePermission; the chat fragment must exist before the title bar reads its name; and
     * initializeMicSeating sets the view model's channel before initializeVoiceViewModel asks for
     * seat info.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills channelId, communityId and noMessagePermission from the "reception/hall" extras.
        TheRouter.inject(this)
        ActivityHelper.attach(this)
        registerEventListeners()
        // The layout is inflated by hand and set as content, then DataBindingUtil.bind attaches
        // the binding to that same view tree.
        rootView = layoutInflater.inflate(R.layout.activity_community_topic_reception, null)
        setContentView(rootView)
        onBackPressedCallback()
        binding = DataBindingUtil.bind<CommunityTopicReceptionBinding>(rootView)
            ?: throw IllegalStateException("Failed to bind layout with DataBindingUtil")
        initializeChatFragment()

        // Tapping the placeholder input bar shows the fragment's real input layout and opens the
        // keyboard; it does nothing while isClickable is cleared by the permission or group mute
        // logic.
        binding.tvInput.setOnClickListener {
            chatFragment?.chatView?.inputLayout?.showSoftInput()
            chatFragment?.chatView?.inputLayout?.visibility = View.VISIBLE
        }
        bindView()
        binding.ivEmojiChat.setOnClickListener {
            chatFragment?.chatView?.inputLayout?.showFaceViewGroup()
        }

        initializeMicSeating()
        // Adds the chat fragment under R.id.container; skipped only if chatFragment is null.
        chatFragment?.let { frag ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, frag)
                .commit()
        }
        initializeTitleBar()
        setupRecyclerViews()
        setupClickListeners()
        initializeMuteListener()
        // The scene service, and with it the room join, starts from this permission callback,
        // whether notifications are allowed or refused.
        XXPermissions.with(this).permission("android.permission.POST_NOTIFICATIONS")
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    startSceneService()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    startSceneService()
                }
            })
        setupLeaveReceiver()
        setupVoiceTypeReceiver()
        initializeVoiceViewModel()
        setupMuteReceiver()

        binding.ivMic.setOnClickListener {
            onMicButtonClick()
        }
        voiceViewModel.micOnLiveData.observe(this) { enabled ->
            roomService?.setSpeakerEnabled(enabled)
        }
        setupSeatButtonListeners()
        setupLiveDataObservers()
        setupLifecycleEffects()
        setupTouchListeners()
        // Runs after the input click listener was set, so its isClickable values decide whether
        // the bar responds.
        setupNoMessagePermission()
    }

    private fun onBackPressedCallback() {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Needs a non-empty chatId extra, because getChatInfo returns null otherwise and the cast to
     * GroupChatInfo does not accept null.
     */
    private fun initializeChatFragment() {
        chatFragment = TUIGroupChatFragment()
        val chatInfo = getChatInfo(intent) as GroupChatInfo
        chatFragment?.chatInfo = chatInfo
    }

    /**
     * Community info is read once here, and the main-seat click handler keeps that snapshot.
     */
    private fun initializeTitleBar() {
        val communityInfo: CommunityInfo? =
            CommunityManager.getInstance().getCommunity(communityId)
        binding.clMainMic.setOnClickListener {
            onCommunityClick(communityInfo)
        }

        // Records the joined channel globally, using 0 when no channelId was injected.
        ChannelJoiner.sharedInstance.joinedChannelId = channelId ?: 0
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .keyboardEnable(true)
            .init()

        binding.titleBar.setTitle(
            chatFragment?.chatInfo?.chatName,
            ITitleBarLayout.Position.LEFT
        )
        setupTitleBar()
    }

    private fun initializeMicSeating() {
        voiceViewModel.channelID = channelId
        binding.myUserId = UserManager.getInstance().userId
    }

    /**
     * Admin seats use 2 columns with 1dp spacing, and applicants use 5 columns with 3.5dp, one
     * column per padded slot.
     */
    private fun setupRecyclerViews() {
        val seatItemGap =
            GridSpacingItemDecoration(2, 1.dp, true)
        binding.rvAdmin.addItemDecoration(seatItemGap)
        binding.rvAdmin.adapter = seatAdapter

        binding.rvApply.adapter = applyAdapter
        binding.rvApply.addItemDecoration(
            GridSpacingItemDecoration(5, 3.5.dp, true)
        )
    }

    private fun setupClickListeners() {
        binding.titleBar.setOnLeftClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ivMinimize.setOnClickListener {
            onExitClick()
        }
        // Releasing a touch on the admin list opens the admin page; only UP returns true, so other
        // actions fall through to the list.
        binding.rvAdmin.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showSeatSortPopup(1)
                true
            } else {
                false
            }
        }

        // 点击管理员展开条
        binding.clAdmin.setOnClickListener {
            showSeatSortPopup(1)
        }

        // Tapping any applicant slot, real or placeholder, opens the seat sort page.
        applyAdapter.setOnItemClickListener { _, _, _ ->
            showSeatSortPopup(0)
        }

        binding.clApplyList.setOnClickListener {
            showSeatSortPopup(0)
        }
    }

    /**
     * Subscribes to group role mute changes, which onNotifyEvent uses to lock or unlock the input
     * bar.
     */
    private fun initializeMuteListener() {
        TUICore.registerEvent("group_role_mute_value", "1", this)
    }

    /**
     * Requires a seat (seatType not -1) and RECORD_AUDIO. A main-seat user who is the current user
     * with banMaiStatus 1 is refused; once the checks pass, the click calls stopSession on the
     * room service.
     */
    private fun onMicButtonClick() {
        if (voiceViewModel.seatType == -1) {
            Toaster.show("不在麦位上，无法开麦")
            return
        }
        XXPermissions.with(this).permission("android.permission.RECORD_AUDIO")
            .interceptor(PermissionInterceptor())
            .request { _, allGranted ->
                if (!allGranted) {
                    Toaster.show("未开启麦克风权限，无法打开麦克风")
                    return@request
                }
                val user = voiceViewModel.user
                if (user != null && user.userId == UserManager.getInstance().userId) {
                    val current = voiceViewModel.user
                    if (current != null && current.banMaiStatus == 1) {
                        Toaster.show("已被禁麦，无法开麦")
                        return@request
                    }
                }
                roomService?.stopSession()
            }
    }

    private fun setupSeatButtonListeners() {
        // 申请上麦
        binding.btnApplySeat.setOnClickListener {
            // An apply request is sent only while voiceViewModel.user, the main-seat user, is
            // null.
            if (voiceViewModel.user == null) {
                voiceViewModel.requestApplySeat()
            }
        }

        // 离开座位
        binding.btnLeaveSeat.setOnClickListener {
            voiceViewModel.requestLeaveSeat()
        }

        // 扬声器开关
        binding.ivSound.setOnClickListener {
            voiceViewModel.toggleMicEnabled()
        }

        // 点击设置
        binding.ivSetting.setOnClickListener {
            if (menuPopup == null) {
                menuPopup = VoiceChannelSettingDialog(this)
                menuPopup?.setOnPopupWindowShowListener {
                    binding.ivSetting.setImageResource(R.mipmap.ic_room_chat_setting_checked)
                }
                menuPopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        binding.ivSetting.setImageResource(R.mipmap.ic_room_chat_setting)
                    }
                })
            }
            // The popup is anchored to the bottom bar.
            menuPopup?.showPopupWindow(binding.clBottom)
        }
    }

    /**
     * 观察ViewModel中的LiveData
     */
    private fun setupLiveDataObservers() {
        // 观察主麦信息
        voiceViewModel.micInfoLiveData.observe(this) {
            // Seat data, admin seats and seat-action replies all feed the same adapters and
            // binding that the TUICore event handlers also edit.
            onMicInfoChanged(it)
        }

        // 观察管理员座位列表
        voiceViewModel.managerSeatListLiveData.observe(this) {
            onManagerListChanged(it)
        }
        // Leave-seat and seat-status replies only show failures as toasts; a success changes
        // nothing here.
        voiceViewModel.leaveSeatLiveData.observe(this) {
            onErrorToast(it)
        }
        voiceViewModel.seatStatusLiveData.observe(this) {
            onSeatErrorToast(it)
        }
    }

    private fun initializeVoiceViewModel() {
        // Asks the view model for seat info for the injected channel and community; the queue
        // arrives through receptionOrderLiveData below.
        voiceViewModel.requestSeatInfo(channelId, communityId)
        // 观察排麦列表
        voiceViewModel.receptionOrderLiveData.observe(this) {
            onApplyListChanged(it)
        }
    }

    private fun setupLifecycleEffects() {

        // Runs in the lifecycle scope. The server setting wins: voiceInputType 1 gives micMode 0
        // and any other value gives 1. Without a profile, the locally saved VoiceType is used, or
        // -1 if none was ever saved.
        lifecycleScope.launch {
            userProfile = UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().userId)
            val profile = userProfile
            if (profile != null) {
                micMode = if (profile.userSet.voiceInputType == 1) 0 else 1
            } else {
                micMode = SPUtils.getInstance().getInt("VoiceType", -1)
            }
            onSetVoiceType(micMode)
        }
    }

    private fun setupTouchListeners() {
        // 监听声音按下
        binding.btnVoice.setOnTouchListener { _, event ->
            onMicTouch(event)
        }
    }

    private fun setupNoMessagePermission() {
        // noMessagePermission starts as true, so without the routed extra the input bar and emoji
        // button are disabled and greyed.
        binding.tvInput.isClickable = !noMessagePermission
        binding.ivEmojiChat.isClickable = !noMessagePermission
        binding.ivEmojiChat.visibility = if (noMessagePermission) View.INVISIBLE else View.VISIBLE
        if (noMessagePermission) {
            binding.tvInput.text = "无发消息权限"
            binding.tvInput.setTextColor(Color.parseColor("#999999"))
            binding.tvInput.shapeDrawableBuilder.setSolidColor("#EAEAEA".toColorInt())
                .intoBackground()
        } else {
            binding.tvInput.text = "说点什么..."
            binding.tvInput.setTextColor(Color.parseColor("#80999999"))
            binding.tvInput.shapeDrawableBuilder.setSolidColor("#F7F7F7".toColorInt())
                .intoBackground()
        }
    }

    private fun registerEventListeners() {
        // Each subscription here is paired with an unRegisterEvent in onDestroy; events arrive in
        // onNotifyEvent keyed by the first two strings.
        TUICore.registerEvent("UpdateMic", "EnterManagerSeat", this)
        TUICore.registerEvent("UpdateMic", "LeaveManagerSeat", this)
        TUICore.registerEvent("updataLayoutEvent", "expand", this)
        TUICore.registerEvent("updataLayoutEvent", "collapse", this)
        TUICore.registerEvent("UpdateMic", "MicInfo", this)
        TUICore.registerEvent("UpdateMic", "ExitApply", this)
        TUICore.registerEvent("UpdateMic", "OrderSort", this)
        TUICore.registerEvent("UpdateMic", "MicApplyStatus", this)
        TUICore.registerEvent("UpdateMic", "PauseSeatStatus", this)
    }

    private fun setupLeaveReceiver() {
        receiveEvent<KickUser>("ExitChannel") { payload ->
            synchronized(lock) {
                // Only a kick that matches this chat's group id and the current user leaves the
                // room and closes the screen.
                if (payload.groupFormatId == chatFragment?.chatInfo?.id &&
                    payload.userId == UserManager.getInstance().userId
                ) {
                    roomService?.leaveRoom(3)
                    finish()
                }
            }
        }
    }

    private fun setupVoiceTypeReceiver() {
        receiveEvent<Int>("VoiceType") {
            // This is the inverse of the profile mapping in setupLifecycleEffects: mode 0 is
            // stored as voiceInputType 1 and other modes as 2. Example: mode 1 is stored as 2 and
            // later read back as micMode 1. The mode is also cached in VoiceType for when no
            // profile loads.
            chatViewModel.updateUserSettings(voiceInputType = if (it == 0) 1 else 2)
            SPUtils.getInstance().put("VoiceType", it)
            onSetVoiceType(it)
        }
    }

    private fun setupMuteReceiver() {
        receiveEvent<HallMuteMessage>("Mute") { message ->
            val mainUser = binding.user
            // Applies the mute and ban change wherever the user may be shown: the main-seat
            // binding and seatStatus, then the matching admin seat.
            if (mainUser != null && mainUser.userId == message.userId) {
                binding.user?.muteStatus = message.muteStatus
                binding.user?.banMaiStatus = message.banMaiStatus
                binding.user?.banSpeakStatus = message.banSpeakStatus
                seatStatus?.muteStatus = message.muteStatus
            }
            val target = seatAdapter.items.firstOrNull { it.userId == message.userId }
            target?.muteStatus = message.muteStatus
            target?.banMaiStatus = message.banMaiStatus
            target?.banSpeakStatus = message.banSpeakStatus

            val selfSeat = seatAdapter.items.firstOrNull { it.userId == UserManager.getInstance().userId }
            val mainMicUser = binding.user
            // When the change targets the current user in an admin seat, the local mic is forced
            // to match: off when banned, otherwise on only if muteStatus is 0.
            if (selfSeat != null && selfSeat.userId == message.userId) {
                if (message.banMaiStatus == 1) {
                    roomService?.setMicEnabled(false)
                    binding.ivMic.setImageResource(R.mipmap.ic_chat_room_admin_mute)
                } else {
                    roomService?.setMicEnabled(message.muteStatus == 0)
                    if (message.muteStatus == 0) {
                        binding.ivMic.setImageResource(R.mipmap.ic_room_chat_voice)
                    } else {
                        binding.ivMic.setImageResource(R.mipmap.ic_room_chat_voice_disable)
                    }
                }
            }
            // For the current user on the main seat, only the icon changes; the mic itself is not
            // touched here.
            if (mainMicUser != null && mainMicUser.userId == UserManager.getInstance().userId && mainMicUser.userId == message.userId) {
                if (message.banMaiStatus == 1) {
                    binding.ivMic.setImageResource(R.mipmap.ic_chat_room_admin_mute)
                } else if (message.muteStatus == 0) {
                    binding.ivMic.setImageResource(R.mipmap.ic_room_chat_voice)
                } else {
                    binding.ivMic.setImageResource(R.mipmap.ic_room_chat_voice_disable)
                }
            }
        }
    }

    private fun onSetVoiceType(it: Int?) {
        // -1 means no known mode and changes nothing. Mode 0 hides push-to-talk and sets the mic
        // to the opposite of the in-room flag; any other value, null included, shows push-to-talk
        // with the mic closed until pressed.
        if (it == -1) {
            return
        }
        if (it == 0) {
            roomService?.setMicEnabled(!(roomService?.isInRoom()!!))
            binding.btnVoice.visibility = View.GONE
        } else {
            roomService?.setMicEnabled(false)
            binding.btnVoice.visibility = View.VISIBLE
        }
        micMode = it
    }

    private fun onErrorToast(it: Result<Any?>) {
        // Shows the failure's message; a successful result is ignored.
        if (it.isFailure) {
            val exception = it.exceptionOrNull()
            Toaster.show(exception?.message)
        }
    }

    private fun onSeatErrorToast(it: Result<Any?>) {
        if (it.isFailure) {
            val exception = it.exceptionOrNull()
            Toaster.show(exception?.message)
        }
    }

    /**
     * 管理员列表变化
     */
    private fun onManagerListChanged(it: Result<List<VoiceUser>?>) {
        // The admin bar hides only for a non-null empty list. If the current user is in the list,
        // seatType becomes 1; it is not reset when they are missing.
        if (it.isSuccess) {
            val data = it.getOrNull()
            binding.clAdmin.visibility = if (data?.isEmpty() == true) View.INVISIBLE else View.VISIBLE
            val managerSeat =
                data?.firstOrNull { it.userId == UserManager.getInstance().userId }
            if (managerSeat != null) {
                voiceViewModel.seatType = 1
            }
            seatAdapter.submitList(data)
            binding.tvAdminTitle.text = "管理(${data?.size})"
        }
    }

    /**
     * 主麦信息变化
     */
    private fun onMicInfoChanged(it: Result<MainMicInfoModel?>) {
        if (it.isSuccess) {
            val data = it.getOrNull()
            // micLineStatus 1 sets isLock and micLinePauseStatus 1 sets PrivatestartTalking; a
            // null model clears both flags and empties the main seat.
            voiceViewModel.isLock = (data?.micLineStatus == 1)
            voiceViewModel.PrivatestartTalking = (data?.micLinePauseStatus == 1)
            binding.user = data?.user
            voiceViewModel.user = data?.user
            // seatStatus becomes a snapshot of the main-seat user, which later ban and mute
            // actions edit and broadcast again.
            data?.user?.let { user ->
                seatStatus = SeatStatus(
                    userId = user.userId,
                    muteStatus = user.muteStatus,
                    _banMaiStatus = user.banMaiStatus,
                    banSpeakStatus = user.banSpeakStatus
                )
                // 本人在主麦位
                if (user.userId == UserManager.getInstance().userId) {
                    voiceViewModel.seatType = 0
                    ChannelJoiner.sharedInstance.inRoom = true
                    if (user.muteStatus == 0) {
                        binding.ivMic.setImageResource(R.mipmap.ic_room_chat_voice)
                    } else {
                        binding.ivMic.setImageResource(R.mipmap.ic_room_chat_voice_disable)
                    }
                }
                // The main user's ttl goes to the room service for any main-seat user, not only
                // the current one.
                roomService?.setSessionId(user.ttl)
            }
        }
    }

    /**
     * 发送进入大厅消息
     * @param user 进入大厅的用户
     */
    private fun sendJoinNotice(user: VoiceUser?) {
        // 构建自定义消息
        val busBody = VoiceUserMessage(user)
        busBody.businessID = "joinVoiceRoom"

        // The payload is serialized with the app's shared Json config and sent with a plain-text
        // line built from the name card, or from the nickname when the card is empty.
        val json = AppConfig.createJson()
        val customData = json.encodeToString(busBody)

        val nickname = if (TextUtils.isEmpty(user?.card_name)) user?.nickname
        else user?.card_name
        val textCard = "$nickname 加入了接待大厅"
        val message = ChatMessageBuilder.buildCustomMessage(
            customData, textCard, textCard.toByteArray()
        )
        // The same message goes to the group through TUIChatService and also to the room service.
        TUIChatService.getInstance().sendMessage(message, chatInfo?.id, 2, true)
        roomService?.sendMessage(message!!)
    }

    /**
     * 音量变化
     */
    override fun onVolumeChanged(uid: Int?, volume: Float) {
        // 主麦位
        if (uid == binding.user?.userId) {
            // A volume above 5 counts as speaking: 12 lights the indicator, while 3, or the 0 sent
            // on mute, clears it. The same user can be marked both on the main seat and in an
            // admin seat.
            binding.user?.isSpeaking = volume > 5f
        }
        // 查找管理员麦位中 id 相匹配的用户
        val user = seatAdapter.items.firstOrNull { it.userId == uid }
        user?.isSpeaking = volume > 5f
    }

    /**
     * 排麦列表数据刷新
     */
    private fun onApplyListChanged(it: Result<List<ApplyUserInfoEntity>?>) {
        // Brings the queue to exactly five slots, then counts entries with an id above zero as
        // real applicants. Example: three applicants get two placeholders and the label reads 3人.
        if (it.isSuccess) {
            val data = it.getOrNull()
            val list = if (data != null) {
                padList(data) { ApplyUserInfoEntity() }
            } else {
                padList(emptyList()) { ApplyUserInfoEntity() }
            }
            applyAdapter.submitList(list)
            val items = applyAdapter.items
            val realList = items.filter { item -> item.id > 0 }
            binding.tvApplyCount.text = "${realList.size}人"
        }
    }

    /**
     * 截取或用占位项补齐到 5 个
     */
    fun <T> padList(list: List<T>, factory: () -> T): List<T> {
        // Example: 7 items keep only the first 5, and 2 items get 3 fresh placeholders from
        // factory. An empty list gives five placeholders.
        if (list.size >= 5) {
            return list.take(5)
        }
        val count = 5 - list.size
        val padding = ArrayList<T>(count)
        for (i in 0 until count) {
            padding.add(factory())
        }
        return list + padding
    }

    override fun onMessagesReceived(messageList: List<TUIMessageBean>) {
        super.onMessagesReceived(messageList)
        // After the default handling, incoming room messages are passed on to TUIChatService.
        TUIChatService.getInstance().sentLocalMessages(messageList)
    }

    override fun onMessageReceived(tMessage: V2TIMMessage) {
    }

    /**
     * 计时回调
     * @param time 秒数
     */
    override fun onTimeUpdated(time: Long) {
        super.onTimeUpdated(time)
        // Turns the elapsed seconds from the room service into the time label; the Long is
        // narrowed to Int first.
        val timeVal = DateTimeUtil.formatSecondsTo00(time.toInt())
        binding.tvTime.text = timeVal
    }

    /**
     * 用户操作菜单点击
     * @param key 按钮标识
     */
    override fun onPermissionSelected(key: String?, voiceUser: VoiceUser?) {
        // Keys come from the user action dialog, and unknown keys are ignored. Speak and mic bans
        // flip the user's current flag: for example, banSpeakStatus 1 sends 0, and on success
        // allowSpeak broadcasts seatStatus again.
        when (key) {
            // 踢出社区
            "community_member_remove" -> {
                communityViewModel.removeCommunityMember(
                    communityId, voiceUser?.userId
                ) { result ->
                    toastCommunityKickSuccess(result)
                }
            }
            // 踢出大厅
            "kick_user" -> {
                communityViewModel.kickUser(voiceUser?.userId, channelId) { userInfo ->
                    toastKickSuccess(userInfo)
                }
            }
            // 踢出排麦
            "KickSeat" -> {
                communityViewModel.kickSeat(voiceUser?.userId, channelId)
            }
            // 开口管理：0无限制，1禁言
            "forbid_management" -> {
                if (voiceUser != null && voiceUser.banSpeakStatus == 1) {
                    communityViewModel.setBanSpeak(
                        voiceUser.userId,
                        communityId,
                        0
                    ) { groupMember ->
                        allowSpeak(groupMember)
                    }
                } else {
                    communityViewModel.setBanSpeak(
                        voiceUser?.userId,
                        communityId,
                        1
                    ) { groupMember ->
                        forbidSpeak(groupMember)
                    }
                }
            }
            // 黑名单
            "black_management" -> {
                // Saved so onBlacklistConfirmed knows whom to blacklist; the popup is built once
                // on the current top activity.
                targetUser = voiceUser
                if (blackListPopup == null) {
                    blackListPopup = BlackManagementPopup(
                        ActivityUtils.getTopActivity(), this
                    )
                }
                blackListPopup?.showPopupWindow()
            }
            // 上麦管理：0无限制，1禁上麦
            "mute_management" -> {
                if (voiceUser != null && voiceUser.banMaiStatus == 1) {
                    communityViewModel.setBanMai(
                        voiceUser.userId,
                        communityId,
                        0
                    ) { groupMember ->
                        allowMic(groupMember)
                    }
                } else {
                    communityViewModel.setBanMai(
                        voiceUser?.userId,
                        communityId,
                        1
                    ) { groupMember ->
                        forbidMic(groupMember)
                    }
                }
            }
        }
    }

    /**
     * 查看主麦用户信息
     */
    private fun onCommunityClick(communityInfo: CommunityInfo?) {
        // Fetches profile details for the main-seat user and opens the action dialog with a
        // VoiceUser rebuilt from binding.user, using 0 for any missing field.
        communityViewModel.getUserInfo(
            voiceViewModel.user?.userId, communityId
        ) { userInfo ->
            if (userOperatePopup == null) {
                userOperatePopup = UserInfoExDialog(
                    this, false, roomService, this
                )
            }
            val userId = binding.user?.userId ?: 0
            val banMaiStatus = binding.user?.banMaiStatus ?: 0
            val banSpeakStatus = binding.user?.banSpeakStatus ?: 0
            val muteStatus = binding.user?.muteStatus ?: 0
            val user = VoiceUser(
                banSpeakStatus = banSpeakStatus,
                userId = userId,
                muteStatus = muteStatus,
                banMaiStatus = banMaiStatus
            )
            userOperatePopup?.bindUser(
                cmtInfo = communityInfo,
                seatPos = 3,
                userInfo = userInfo,
                voiceUser = user
            )
        }
    }

    private fun toastKickSuccess(it: UserInfoModel) {
        Toaster.show("踢出成功")
    }

    private fun toastCommunityKickSuccess(it: Boolean) {
        Toaster.show("踢出社区成功")
    }

    /**
     * 确认拉黑
     * @param reason 拉黑原因
     */
    override fun onBlacklistConfirmed(reason: String?) {
        // Uses the user saved when the blacklist menu item was chosen; reason may be null.
        communityViewModel.blackAndRemoveMember(
            communityId, targetUser?.userId, reason
        ) {
            toastBlacklistSuccess(it)
        }
    }

    private fun toastBlacklistSuccess(it: Boolean) {
        Toaster.show("拉黑并踢出社区成功")
    }

    /**
     * 确认退出
     */
    override fun onConfirm() {
        // Confirmed exit: releases the seat on the server, leaves the room, stops receiving room
        // callbacks, then closes.
        voiceViewModel.requestLeaveSeat()
        roomService?.leaveRoom(3)
        roomService?.removeRoomListener(this)
        finish()
    }

    /**
     * These four handlers edit the main-seat snapshot and broadcast it; when seatStatus is null,
     * the broadcast carries null.
     */
    private fun allowSpeak(it: UserInfoModel) {
        seatStatus?.banSpeakStatus = 0
        updateSeatStatus(seatStatus)
    }

    private fun forbidSpeak(it: UserInfoModel) {
        seatStatus?.banSpeakStatus = 1
        updateSeatStatus(seatStatus)
    }

    private fun allowMic(it: UserInfoModel) {
        seatStatus?.banMaiStatus = 0
        updateSeatStatus(seatStatus)
    }

    private fun forbidMic(it: UserInfoModel) {
        seatStatus?.banMaiStatus = 1
        updateSeatStatus(seatStatus)
    }

    /**
     * 发送主麦位状态更新消息
     */
    fun updateSeatStatus(status: SeatStatus?) {
        // Wraps the status under the seatUpdate_3 tag, serializes it with the shared Json config
        // and sends it through joinVoiceChannel to the current group id.
        val model = MessageGenericModel("seatUpdate_3", status)
        val data = AppConfig.createJson().encodeToString(model)
        roomService?.joinVoiceChannel(data, chatFragment?.chatInfo?.id.toString(), false)
    }

    override fun setPullStreaming(isOpen: Boolean) {
        // Shows on the speaker icon whether the incoming stream is playing.
        binding.ivSound.setImageResource(
            if (isOpen) {
                R.mipmap.ic_room_chat_sound
            } else {
                R.mipmap.ic_room_chat_sound_disable
            }
        )
    }

    override fun setMicStreaming(isOpen: Boolean) {
    }

    @SuppressLint("CommitTransaction")
    override fun initChat(info: ChatInfo?) {
        // Only reports a non-group ChatInfo with a toast; nothing else is set up here.
        if (info !is GroupChatInfo) {
            ToastUtil.toastShortMessage("init group chat failed.")
        }
    }

    fun getChatInfo(intent: Intent): ChatInfo? {
        // Builds a GroupChatInfo from intent extras and stores it in chatInfo; the group name
        // comes from saved preferences, not the intent. Group-only fields are filled when chatType
        // is 2. Returns null when chatId is missing or empty, though chatInfo is already assigned
        // by then.
        val groupName = SPUtils.getInstance().getString("groupName", "")
        val type = intent.getIntExtra("chatType", 0)
        this.chatInfo = GroupChatInfo().apply {
            setShowTitle(false)
        }
        this.chatInfo?.type = type
        this.chatInfo?.id = intent.getStringExtra("chatId")
        this.chatInfo?.chatName = intent.getStringExtra("chatName")
        val draftInfo = DraftInfo().apply {
            this.draftText = intent.getStringExtra("draftText")
            this.draftTime = intent.getLongExtra("draftTime", 0L)
        }
        this.chatInfo?.draft = draftInfo
        this.chatInfo?.isTopChat = intent.getBooleanExtra("isTopChat", false)
        // locateMessage is an optional serialized message; when the extra is absent, the builder
        // receives null.
        this.chatInfo?.locateMessage =
            ChatMessageBuilder.buildMessage(intent.getSerializableExtra("locateMessage") as V2TIMMessage?)
        this.chatInfo?.faceUrl = intent.getStringExtra("faceUrl")
        this.chatInfo?.setEnableAudioCall(intent.getBooleanExtra("enableAudioCall", true))
        this.chatInfo?.setEnableVideoCall(intent.getBooleanExtra("enableVideoCall", true))
        this.chatInfo?.setEnableRoom(intent.getBooleanExtra("enableRoom", true))
        if (type == 2) {
            val groupInfo = this.chatInfo as GroupChatInfo
            groupInfo.setRoleMuted(intent.getBooleanExtra("group_role_mute_value", false))
            groupInfo.setGroupName(groupName)
            groupInfo.setGroupType(intent.getStringExtra("groupType"))
            groupInfo.setNotice(intent.getStringExtra("notice"))
        }
        if (TextUtils.isEmpty(this.chatInfo?.id)) {
            return null
        }
        return this.chatInfo
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every event added in registerEventListeners and initializeMuteListener, so no
        // callback reaches a destroyed activity.
        TUICore.unRegisterEvent("group_role_mute_value", "1", this)
        TUICore.unRegisterEvent("updataLayoutEvent", "collapse", this)
        TUICore.unRegisterEvent("UpdateMic", "LeaveManagerSeat", this)
        TUICore.unRegisterEvent("UpdateMic", "EnterManagerSeat", this)
        TUICore.unRegisterEvent("UpdateMic", "PauseSeatStatus", this)
        TUICore.unRegisterEvent("UpdateMic", "MicApplyStatus", this)
        TUICore.unRegisterEvent("UpdateMic", "MicInfo", this)
        TUICore.unRegisterEvent("UpdateMic", "ExitApply", this)
        TUICore.unRegisterEvent("UpdateMic", "OrderSort", this)
        TUICore.unRegisterEvent("updataLayoutEvent", "expand", this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the custom title layout added in setupTitleBar so it can be attached elsewhere.
        binding.titleBar.rightGroup.removeAllViews()
    }

    /**
     * TUICore 事件回调
     */
    @SuppressLint("SetTextI18n")
    override fun onNotifyEvent(key: String, subKey: String, param: Map<String, Any>?) {
        if (key == "group_role_mute_value") {
            // Does the same as setupNoMessagePermission, but from the live group mute flag; the
            // groupMute entry must be present and Boolean for the cast to succeed.
            val groupMute = param?.get("groupMute") as Boolean
            // 设置输入框禁言
            binding.tvInput.isClickable = !groupMute
            binding.ivEmojiChat.isClickable = !groupMute
            binding.ivEmojiChat.visibility = if (!groupMute) View.VISIBLE else View.INVISIBLE
            if (groupMute) {
                binding.tvInput.text = "无发消息权限"
                binding.tvInput.setTextColor(Color.parseColor("#999999"))
                binding.tvInput.shapeDrawableBuilder.setSolidColor(Color.parseColor("#EAEAEA"))
                    .intoBackground()
            } else {
                binding.tvInput.text = "说点什么..."
                binding.tvInput.setTextColor(Color.parseColor("#80999999"))
                binding.tvInput.shapeDrawableBuilder.setSolidColor("#F7F7F7".toColorInt())
                    .intoBackground()
            }
            return
        }
        if (key == "UpdateMic") {
            when (subKey) {
                // 主麦位信息更新
                "MicInfo" -> {
                    // Events for other channels are dropped. A non-null info rebuilds seatStatus.
                    // A null info carrying the current user's id means they left the main seat, so
                    // seatType becomes -1 and the session stops.
                    val data = param?.get("MicInfo") as MicLineMainUpdate
                    if (channelId != data.channelId) {
                        return
                    }
                    data.info?.let {
                        seatStatus = SeatStatus(
                            userId = it.userId,
                            muteStatus = it.muteStatus,
                            _banMaiStatus = it.banMaiStatus,
                            banSpeakStatus = it.banSpeakStatus
                        )
                        if (it.userId == UserManager.getInstance().userId) {
                            voiceViewModel.seatType = 0
                            ChannelJoiner.sharedInstance.inRoom = true
                        }
                    } ?: run {
                        if (data.userId == UserManager.getInstance().userId) {
                            voiceViewModel.seatType = -1
                            roomService?.stopSession()
                        }
                    }
                    // The new main user is taken out of the queue and a placeholder appended, so a
                    // queued user's slot is refilled.
                    binding.user = data.info
                    // 上主麦的用户从排麦列表移除
                    val item =
                        applyAdapter.items.firstOrNull { it.id == data.info?.userId }
                    if (item != null) {
                        applyAdapter.remove(item)
                        applyAdapter.add(ApplyUserInfoEntity())
                    }
                    voiceViewModel.user = data.info
                    val realList = applyAdapter.items.filter { it.id > 0 }
                    binding.tvApplyCount.text = "${realList.size}人"
                }
                // 管理员上麦
                "EnterManagerSeat" -> {
                    binding.clAdmin.visibility = View.VISIBLE
                    // The new admin is appended without a duplicate check, and the title count
                    // follows the list size.
                    val managerSeatInfo = param?.get("EnterSeat") as ManagerSeatInfo
                    seatAdapter.add(managerSeatInfo.info)
                    binding.tvAdminTitle.text = "管理(${seatAdapter.items.size})"
                    if (managerSeatInfo.info.userId == UserManager.getInstance().userId) {
                        voiceViewModel.seatType = 1
                        return
                    }
                }
                // 排麦申请状态
                "MicApplyStatus" -> {
                    val applyStatus = param?.get("ApplyStatus") as MicApplyStatus
                    // Only updates the lock flag, then returns.
                    voiceViewModel.isLock = (applyStatus.micLineStatus == 1)
                    return
                }
                // 离开排麦列表
                "ExitApply" -> {
                    // Removes the leaving applicant if present and always appends a placeholder.
                    // If the current user left, inRoom is cleared and seatType becomes -1.
                    val exitApplyData = param?.get("ExitApply") as ExitApplyModel
                    if (channelId != exitApplyData.channelId) {
                        return
                    }
                    val item =
                        applyAdapter.items.firstOrNull { it.id == exitApplyData.userId }
                    if (item != null) {
                        applyAdapter.remove(item)
                    }
                    // 补充占位项
                    applyAdapter.add(ApplyUserInfoEntity())
                    val realList = applyAdapter.items.filter { it.id > 0 }
                    binding.tvApplyCount.text = "${realList.size}人"
                    if (exitApplyData.userId == UserManager.getInstance().userId) {
                        ChannelJoiner.sharedInstance.inRoom = false
                        voiceViewModel.seatType = -1
                        return
                    }
                }
                // 管理员下麦
                "LeaveManagerSeat" -> {
                    // Removes the admin seat if present and hides the bar when none remain. For
                    // the current user, the session stops and seatType becomes -1 even when no
                    // matching seat was found locally.
                    val leaveSeatData = param?.get("LeaveSeat") as ExitApplyModel
                    val item =
                        seatAdapter.items.firstOrNull { it.userId == leaveSeatData.userId }
                    if (item != null) {
                        seatAdapter.remove(item)
                        // 处理管理员栏
                        binding.tvAdminTitle.text = "管理(${seatAdapter.items.size})"

                        binding.clAdmin.visibility =
                            if (seatAdapter.items.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    }
                    if (leaveSeatData.userId == UserManager.getInstance().userId) {
                        roomService?.stopSession()
                        voiceViewModel.seatType = -1
                        return
                    }
                }
                // 排麦顺序
                "OrderSort" -> {
                    // Fills the first slot whose id is 0, a placeholder, with the new applicant.
                    // With no free slot the applicant is not shown, but the count is still
                    // refreshed. When the current user joins, seatType becomes 2.
                    val orderSortInfo = param?.get("OrderInfo") as ApplySeatMessageModel
                    if (channelId != orderSortInfo.channelId) {
                        return
                    }
                    val item = applyAdapter.items.firstOrNull { it.id == 0 }
                    if (item != null) {
                        item.id = orderSortInfo.info.userId
                        item.sex = orderSortInfo.info.sex
                        item.avatar = orderSortInfo.info.avatar
                        item.nickname = orderSortInfo.info.nickname
                        item.useProp = orderSortInfo.info.useProp
                    }
                    val realList = applyAdapter.items.filter { it.id > 0 }
                    binding.tvApplyCount.text = "${realList.size}人"
                    if (orderSortInfo.info.userId == UserManager.getInstance().userId) {
                        ChannelJoiner.sharedInstance.inRoom = true
                        voiceViewModel.seatType = 2
                        return
                    }
                }
                // 排麦暂停状态
                "PauseSeatStatus" -> {
                    val pauseStatus = param?.get("PauseStatus") as PauseResumeOrderSeat
                    // Only updates the pause flag, then returns.
                    voiceViewModel.PrivatestartTalking = (pauseStatus.micLinePauseStatus == 1)
                    return
                }
            }
        }
    }

}
