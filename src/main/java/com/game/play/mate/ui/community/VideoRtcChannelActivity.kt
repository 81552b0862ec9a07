/*
 * Runs one voice channel screen: it binds to SceneRoomService, enters the channel's chat room and
 * starts the audio stream, then keeps the seat list, the bottom menu and WaveRippleViewModel in
 * step with the callbacks the service delivers through VoiceRoomListener and StreamListener.
 * Startup has a fixed order: the permission request starts and binds the service,
 * onServiceConnected stores the binder and calls initRoom, and initRoom fetches a token and starts
 * the stream once the room is entered. The binder stays null until that connection, and every call
 * goes through it with ?. so earlier calls do nothing. The mute and speaker flags live in the
 * JoinVoiceHelper singleton, are copied into SPUtils and are broadcast as VoiceUser messages. Back
 * press shrinks the room to a float window, while exitChannel leaves it completely.
 */
package com.game.play.mate.ui.community

import community.adapter.VoiceChannelMenuAdapter
import community.adapter.VoiceUserAdapter
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.floatwindow.StreamListener
import app.floatwindow.VoiceRoomListener
import chat.ChatMessageManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.play.mate.R
import com.game.play.mate.SoundHelper
import com.game.play.mate.holder.message.VoiceUserMessage
import com.game.play.mate.model.ApplyVoiceSeat
import com.game.play.mate.model.ChangedChannelModel
import com.game.play.mate.model.ChannelVoiceBottomMenu
import com.game.play.mate.model.CommunityInfo
import com.game.play.mate.model.EnterSeatState
import com.game.play.mate.model.KickUser
import com.game.play.mate.model.MessageGenericModel
import com.game.play.mate.model.UpdateChannelCountMessage
import com.game.play.mate.model.VoiceUser
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.binding.VideoRtcChannelBinding as ActivityVideoRtcChannelBinding
import ext.addOnDebouncedChildClick
import com.lzf.easyfloat.EasyFloat as FloatWindowManager
import app.home.GameGroupModel
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import app.userdata.CommunityManager
import app.userdata.UserInfoRepository
import app.userdata.UserManager
import community.pop.AdminMuteDialog
import community.pop.BlackManagementPopup
import community.pop.UserInfoExDialog as UserInfoDialog
import community.pop.VoiceChannelSettingDialog
import app.profile.UserProfileViewModel
import com.therouter.TheRouter
import app.common.AppConfig as Constant
import app.common.DimenUtils
import common.PermissionInterceptor
import voice.AdminSeatPanel
import voice.ChannelBottomView
import voice.ChannelCenterView
import voice.ChannelTopView
import app.community.CommunityViewModel
import app.community.InitButton as CreateGameGroupButton
import voice.MemberSeatPanel
import app.community.WaveRippleViewModel
import com.game.play.mate.ui.community.ChannelJoiner as JoinVoiceHelper

/**
 * 语音聊天界面
 */
@AndroidEntryPoint
class VideoRtcChannelActivity :
    Hilt_VideoRtcChannelActivity<ActivityVideoRtcChannelBinding>(R.layout.activity_video_rtc_channel), VoiceRoomListener,
    BlackManagementPopup.BlackManagementListener, UserInfoDialog.PermissionSelectListener, StreamListener {
    /**
     * Channel details used across the screen: channelName is the title and float-window label,
     * chatId is the IM group that messages go to and that events are matched against, and
     * channelId is the numeric id for token requests and server calls; view models receive 0 when
     * it is null.
     */
    @JvmField
    var channelName: String? = null
    @JvmField
    var chatId: String? = null
    @JvmField
    var channelId: Int? = null
    @JvmField
    var restore: Boolean = false
    /**
     * Community id used to look up CommunityInfo (role, system mute) and passed to moderation
     * calls; view models receive 0 when it is null.
     */
    @JvmField
    var groupId: Int? = null
    /** Route extra "isMute": whether the user asked to join with the mic muted. */
    @JvmField
    var isMute: Boolean = false
    /**
     * Stays null until first resolved; updateVoiceType ignores -1, so once set the field keeps its
     * last real value.
     */
    private var voiceType: Int? = null //0:自由麦 1:按住说话 -1:未设置
    private var settingDialog: VoiceChannelSettingDialog? = null
    private var userInfoDialog: UserInfoDialog? = null
    /**
     * Read once in initView from CommunityManager; a null value makes the user act as an ordinary
     * member (roleId treated as 0).
     */
    private var communityInfo: CommunityInfo? = null
    private var blackPopup: BlackManagementPopup? = null
    private var blackTargetUser: VoiceUser? = null
    /**
     * The local user's entry taken from channelViewModel.voiceUsers, refreshed in
     * onBottomMenuChanged and onChannelChanged; menu toggles change its fields in place and then
     * broadcast it.
     */
    private var currentVoiceUser: VoiceUser? = null
    private var systemMuteDialog: AdminMuteDialog? = null
    private val viewModule: CommunityViewModel by viewModels()
    private val voiceUserAdapter = VoiceUserAdapter()
    private val menuAdapter = VoiceChannelMenuAdapter()
    /**
     * Null until onServiceConnected sets it.
     */
    private var binder: SceneRoomService.SceneBinder? = null
    /**
     * Used only to serialize handling of the "ExitChannel" event.
     */
    private val lock = Any()
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private val channelViewModel: WaveRippleViewModel by viewModels()
    private val gameGroupModel: GameGroupModel by viewModels()
    /**
     * The only route into initRoom: the binder must be in place before the room can be entered.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            this@VideoRtcChannelActivity.binder = service as SceneRoomService.SceneBinder
            this@VideoRtcChannelActivity.initRoom()
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    companion object {
        /** The bound room service of [activity], or null before the service is connected. */
        fun getRoomService(activity: VideoRtcChannelActivity): SceneRoomService.SceneBinder? = activity.binder
    }

    /**
     * Finishes the screen but leaves the channel running inside the service, handing the channel
     * details and this class to the float window; exitChannel is the path that actually leaves.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hostActivity.finish()
            this@VideoRtcChannelActivity.binder?.showFloatWindow(
                channelName, chatId, channelId, groupId, this@VideoRtcChannelActivity.javaClass
            )
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {

        // A block only ends this screen when it targets this activity's chat room.
        receiveEvent<String>("BlockChannel") { roomId ->
            if (roomId == chatId) {
                binder?.leaveChannel()
                finish()
            }
        }

        receiveEvent<String>("finishActivity") {
            // Compares the text form of the binder's room id; with no binder the left side is the
            // string "null", so no real id matches.
            if ("" + binder?.getRoomId() == it) {
                binder?.leaveChannel()
                finish()
            }
        }

        ImmersionBar.setTitleBar(this, binding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }

        binding.titleBar.setOnLeftClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Redraws every seat row whenever the view model asks, because several handlers change
        // VoiceUser objects in place instead of submitting a new list.
        lifecycleScope.launch {
            channelViewModel.refreshEvent.collect {
                voiceUserAdapter.notifyDataSetChanged()
            }
        }
        // Caps the left title at 100dp so a long channel name cannot push the title bar's right
        // group out of view.
        binding.titleBar.leftTitle.maxWidth = DimenUtils.dpToPx(100)
        binding.titleBar.setTitle(channelName, ITitleBarLayout.Position.LEFT)

        // May return null for an unknown groupId, and every roleId check below then falls to the
        // member branch.
        communityInfo = CommunityManager.getInstance().getCommunityInfo(groupId)
        binding.layoutContent.setOnClickListener {

        }

        channelViewModel.setRoleId(communityInfo?.roleId ?: 0)

        // Roles 1 and 2 are told to tap to take a seat; any other role, including missing info, is
        // told to long-press to apply for one.
        if (communityInfo?.roleId == 1) {
            binding.tvEmpty.text = "当前麦位上没有人，\n你可以点击“上麦”进行发言"
        } else if (communityInfo?.roleId == 2) {
            binding.tvEmpty.text = "当前麦位上没有人，\n你可以点击“上麦”进行发言"
        } else {
            binding.tvEmpty.text = "当前麦位上没有人，\n你可以长按“连线”申请上麦"
        }

        // Must come after communityInfo is loaded above, since the panel it shows depends on
        // roleId.
        applyModelView()
        channelViewModel.setChannelId(channelId ?: 0)
        channelViewModel.setGroupId(groupId ?: 0)
        channelViewModel.setChatId(chatId)

        receiveEvent<Int>("ClickCardEvent") {
            channelViewModel.setCardClicked(true)
        }

        binding.composeTop.setContent { ChannelTopView() }

        binding.composeCenter.setContent { ChannelCenterView() }

        // In room mode 1 this button takes a seat, with joinSeat(0) for roles 1 and 2 and
        // joinSeat(1) for everyone else; in any other mode it opens the create-group-game route
        // with the channel and group ids, sending 0 for null ids.
        binding.composeGameGroup.setContent {
            CreateGameGroupButton(channelId ?: 0, {
                if (JoinVoiceHelper.getInstance().getRoomMode() == 1) {
                    if (communityInfo?.roleId == 1) {
                        channelViewModel.joinSeat(0)
                    } else if (communityInfo?.roleId == 2) {
                        channelViewModel.joinSeat(0)
                    } else {
                        channelViewModel.joinSeat(1)
                    }
                } else {
                    TheRouter.build("app/createGroupGame")
                        .withInt("channelId", channelId ?: 0)
                        .withString("", chatId)
                        .withInt("groupId", groupId ?: 0)
                        .navigation()
                }
            })
        }

        binding.composeBottom.setContent { ChannelBottomView() }

        binding.rvMenu.adapter = menuAdapter
        // The hold-to-talk button starts usable only when the helper reports the mic as not muted.
        binding.btnSpeak.isEnabled = !JoinVoiceHelper.getInstance().isMuted()
        // Menu items are routed by menuTagId: 2 is the speaker, 1 the mic, 3 settings, 4 exit, and
        // any other tag opens the more panel.
        menuAdapter.setOnItemClickListener { _, _, position ->
            var item = menuAdapter.getItem(position)
            // item.enable holds the current speaker state and is flipped at once. For example,
            // enable true gives soundStatus 0 and the item turns false; only when the server call
            // completes are the helper flag, the "sound" preference and the speaker set to false
            // and the user broadcast.
            if (item?.menuTagId == 2) {
                val user = currentVoiceUser
                if (user != null) {
                    val enable = item.enable
                    user.type = 0
                    user.soundStatus = if (enable) 0 else 1
                    item.enable = !enable
                    viewModule.setSoundStatus(channelId, if (enable) 0 else 1) {
                        JoinVoiceHelper.getInstance().soundEnabled = !enable
                        SPUtils.getInstance().put("sound", !enable)
                        binder?.setSpeakerEnabled(!enable)
                        sendVoiceUserMessage(user, null)
                    }
                }
            } else if (item?.menuTagId == 1) {
                // A disabled item that shows the system-mute icon cannot be toggled; the admin
                // mute dialog is shown in its place.
                if (!item.enable && item.disableIcon == R.mipmap.ic_voice_room_system_mute) {
                    if (systemMuteDialog == null) {
                        systemMuteDialog = AdminMuteDialog(this)
                    }
                    systemMuteDialog?.showPopupWindow()
                } else {
                    // Here enable becomes the new muteStatus: an enabled mic gives 1 (muted) and
                    // turns the item off, while a disabled one gives 0 and turns it on.
                    val enable = if (item.enable) 1 else 0
                    val user = currentVoiceUser
                    if (user != null) {
                        user.type = 0
                        user.muteStatus = enable
                        item.enable = enable == 0
                        viewModule.setMuteStatus(channelId, enable) {
                            val muted = enable != 0
                            JoinVoiceHelper.getInstance().muted = muted
                            // Outside hold-to-talk, the mic is switched only when the channel
                            // micType is 1. In hold-to-talk the mic stays closed and only the
                            // self-mute flag changes, because onSpeakTouch opens the mic while the
                            // button is held.
                            if (voiceType != 1) {
                                if (channelViewModel.micType == 1) {
                                    binder?.setMicEnabled(!muted)
                                }
                            } else {
                                binder?.setMicEnabled(false)
                                binder?.setSelfMuted(muted)
                            }
                            sendVoiceUserMessage(user, null)
                            SPUtils.getInstance().put("mute", muted)
                        }
                    }
                }
            } else if (item?.menuTagId == 4) {
                exitChannel()
            } else if (item?.menuTagId == 3) {
                // The dialog is created once, and its show and dismiss listeners keep the menu
                // item from the click that created it: the item is disabled while the dialog is
                // open and handed in a Ref to DismissEnableListener for dismissal.
                if (settingDialog == null) {
                    settingDialog = VoiceChannelSettingDialog(this)
                    settingDialog?.setOnPopupWindowShowListener {
                        item.enable = false
                    }
                    settingDialog?.setOnDismissListener(DismissEnableListener(Ref.ObjectRef<ChannelVoiceBottomMenu>().apply {
                        element = item
                    }))
                }
                settingDialog?.showPopupWindow(binding.rvMenu)
            } else {
                binding.layoutMore.visibility = View.VISIBLE
            }
        }

        // The room service starts from the request callback; neither the granted list nor the all
        // flag is checked.
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.POST_NOTIFICATIONS)
            .interceptor(PermissionInterceptor())
            .request { permissions, all ->
                startRoomService()
            }

        // Screen-share tap: a token for "<channelId>_channel_ex" is fetched and passed to
        // binder.stopStream, then PiP opens only when the user's PiP switch is 0. If the tapped
        // row or currentVoiceUser is null, the ?: return leaves the callback and navigation does
        // not happen.
        voiceUserAdapter.addOnDebouncedChildClick(R.id.tv_shape_screen) { _, _, position ->
            viewModule.getAgoraToken(channelId.toString() + "_channel_ex") {
                binder?.stopStream(it.channelId, it.token, JoinVoiceHelper.getInstance().isSoundEnabled())
                if (UserInfoRepository.getInstance().getPipSwitch(UserManager.getInstance().getUserId()) == 0) {
                    TheRouter.build("community/PiPMovieActivity")
                        .withObject("voiceUser", voiceUserAdapter.getItem(position) ?: return@getAgoraToken)
                        .withObject("currentVoice", currentVoiceUser ?: return@getAgoraToken)
                        .withInt("originChannelId", channelId ?: 0)
                        .withString("chatId", chatId)
                        .navigation()
                } else {
                    channelViewModel.showScreenTip()
                }
            }
        }

        // Loads the tapped user's profile before showing the dialog; the dialog is built once,
        // with whatever binder exists at that moment, and is rebound to each new user.
        voiceUserAdapter.addOnDebouncedChildClick(R.id.iv_user_more_info) { _, _, position ->
            viewModule.getUserInfo(voiceUserAdapter.getItem(position)?.userId, groupId) {
                if (userInfoDialog == null) {
                    userInfoDialog = UserInfoDialog(this, false, binder, this)
                }
                userInfoDialog?.bindUser(
                    channelViewModel.micType, communityInfo,
                    userInfo = it, voiceUser = voiceUserAdapter.getItem(position)
                )
                userInfoDialog?.showPopupWindow()
            }
        }

        // Runs only for this chat room: the kicked member is taken off the seats through
        // onVoiceUserRemoved, and if the kicked user is the local one the channel is left and the
        // screen closed.
        receiveEvent<KickUser>("ExitChannel") { kickUser ->
            synchronized(lock) {
                if (kickUser.groupFormatId == chatId) {
                    val member = voiceUserAdapter.items.find {
                        it.userId == kickUser.userId
                    }
                    if (member != null) {
                        onVoiceUserRemoved(member)
                    }

                    if (kickUser.userId == UserManager.getInstance().getUserId()) {
                        binder?.leaveChannel()
                        finish()
                    }
                }
            }
        }

        receiveEvent<Boolean>("") {
            binder?.setRemoteMute(it, 0)
            // No user setting holds this mute flag on the server; it is kept in SPUtils below.
            // userProfileViewModel.updateUserSet(imUserMute = if (it) 1 else 0)
            SPUtils.getInstance().put("", it)
        }

        // The server setting uses 1 for free mic (event value 0) and 2 for any other value, while
        // SPUtils keeps the raw event value. Free mic reopens the mic unless muted; hold-to-talk
        // closes it and enables the button unless muted.
        receiveEvent<Int>("VoiceType") {
            userProfileViewModel.updateUserSettings(voiceInputType = if (it == 0) 1 else 2)
            SPUtils.getInstance().put("VoiceType", it)
            updateVoiceType(it)
            if (it == 0) {
                binder?.setMicEnabled(!JoinVoiceHelper.getInstance().isMuted())
            } else {
                binding.btnSpeak.isEnabled = !JoinVoiceHelper.getInstance().isMuted()
                binder?.setMicEnabled(false)
            }
        }

        // Touch events are handled by onSpeakTouch, so the mic stays open only while the button is
        // held.
        binding.btnSpeak.setOnTouchListener { v, event ->
            return@setOnTouchListener onSpeakTouch(event)
        }

        addCustomTitleLayout()

        // Tapping either the mask or the panel itself hides the more panel again.
        binding.viewMoreMask.setOnClickListener {
            binding.layoutMore.visibility = View.INVISIBLE
        }

        binding.layoutMore.setOnClickListener {
            binding.layoutMore.visibility = View.INVISIBLE
        }
    }

    /**
     * A value of -1 changes nothing. For 0 the button is hidden; for any other value, null
     * included, it is shown. Example: 1 shows the button and stores 1, and null shows it and
     * stores null.
     */
    private fun updateVoiceType(type: Int?) {
        if (type != -1) {
            if (type != 0) {
                binding.btnSpeak.visibility = View.VISIBLE
            } else {
                binding.btnSpeak.visibility = View.GONE
            }
            voiceType = type
        }
    }

    /**
     * From Android O on the service must be started as a foreground service; binding with
     * BIND_AUTO_CREATE then leads to onServiceConnected and initRoom.
     */
    private fun startRoomService() {
        var intent = Intent(this, SceneRoomService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, intent)
        } else {
            startService(intent)
        }
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Registers this activity for room and message callbacks before entering, so no early event is
     * missed. The group name comes from SPUtils ("" when absent). After entry, a token for the
     * plain channel id starts the stream with the current speaker flag, and the enter sound plays
     * when the user's setting is 1.
     */
    private fun initRoom() {
        binder?.addRoomListener(this)
        binder?.addMessageListener(this)
        val groupName = SPUtils.getInstance().getString("groupName", "")
        binder?.enterChatRoom(
            VideoRtcChannelActivity::class.java, channelId.toString(), channelName, groupName, groupId, chatId,
            this, isMute
        ) {
            viewModule.getAgoraToken(channelId.toString()) {
                binder?.startStream(it.channelId, it.token, JoinVoiceHelper.getInstance().isSoundEnabled())
                if (UserInfoRepository.getInstance().queryChannelEnterRoom(UserManager.getInstance().getUserId()) == 1) {
                    SoundHelper.getInstance().play(R.raw.enter_channel_voice, 1.0f, 1.0f)
                }
            }
        }
    }

    /**
     * Only logs the size; video dimensions are not used on this screen.
     */
    override fun onVideoSize(uid: Int, width: Int, height: Int) {
        LogUtils.d("---------width:${width} height:${height}")
    }

    override fun initData() {
        binding.rvVoiceUser.adapter = voiceUserAdapter
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Adds this activity as a room listener again whenever the tag event arrives.
        receiveTag {
            binder?.addRoomListener(this@VideoRtcChannelActivity)
        }

        // Only value 0 is handled. Outside free mic the hold button is reset to its normal label
        // and colour; in free mic the mic reopens unless the helper says muted.
        receiveEvent<Int>("SystemMute") {
            val statusChanged = it
            if (statusChanged == 0) {
                if (voiceType != 0) {
                    binding.btnSpeak.isEnabled = !JoinVoiceHelper.getInstance().isMuted()
                    binding.btnSpeak.text = "按住说话"
                    if (JoinVoiceHelper.getInstance().isMuted()) {
                        setNormalBackground()
                    } else {
                        setNormalBackground()
                    }
                } else {
                    binder?.setMicEnabled(!JoinVoiceHelper.getInstance().isMuted())
                }
            }
        }
    }

    /**
     * Each call replaces both lists, dropping null menus, and updates the empty hint. The
     * main-thread coroutine then resolves the voice type, marks whether the local user holds a
     * seat, copies the helper's mute and speaker flags onto the local user, applies any system
     * mute, and announces the join once for each channel.
     */
    override fun onBottomMenuChanged(voiceUsers: List<VoiceUser>?, bottomMenus: List<ChannelVoiceBottomMenu?>) {
        menuAdapter.submitList(bottomMenus.filterNotNull())
        voiceUserAdapter.submitList(voiceUsers)

        binding.tvEmpty.visibility = if (voiceUserAdapter.items.isEmpty()) View.VISIBLE else View.GONE

        lifecycleScope.launch(Dispatchers.Main) {
            val user = UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())
            if (user != null) {
                // The stored setting 1 means free mic (voiceType 0) and anything else hold-to-talk
                // (1); with no stored user, the preference is used, or -1 when it is missing.
                voiceType = if (user.userSet.voiceInputType == 1) 0 else 1
            } else {
                voiceType = SPUtils.getInstance().getInt("VoiceType", -1)
            }

            updateVoiceType(voiceType)

            currentVoiceUser = channelViewModel.voiceUsers.find { it.userId == UserManager.getInstance().getUserId() }

            val member = voiceUserAdapter.items.find { it.userId == UserManager.getInstance().getUserId() }

            if (member != null) {
                channelViewModel.setOnSeat(true)
            } else {
                channelViewModel.setOnSeat(false)
            }

            val voiceUser = currentVoiceUser
            if (voiceUser != null) {
                voiceUser.type = 1
                if (JoinVoiceHelper.getInstance().isMuted()) {
                    voiceUser.muteStatus = 1
                } else {
                    voiceUser.muteStatus = 0
                }
                if (JoinVoiceHelper.getInstance().isSoundEnabled()) {
                    voiceUser.soundStatus = 1
                } else {
                    voiceUser.soundStatus = 0
                }
                var menu = bottomMenus.find { it?.menuTagId == 1 }

                // A community-wide system mute turns the mic item off with the system-mute icon,
                // so a tap opens AdminMuteDialog, and it closes the mic.
                if (communityInfo?.muteSystem == 1) {
                    menu?.disableIcon = R.mipmap.ic_voice_room_system_mute
                    menu?.enable = false
                    binder?.setMicEnabled(false)
                }

                binder?.setSpeakerEnabled(JoinVoiceHelper.getInstance().isSoundEnabled())
                // The helper remembers the last announced channel, so returning to the same
                // channel does not repeat the "joinVoiceRoom" message.
                if (JoinVoiceHelper.getInstance().getChannelId() != channelId) {
                    sendVoiceUserMessage(voiceUser, "joinVoiceRoom")
                    JoinVoiceHelper.getInstance().setChannelId(channelId ?: 0)
                }
            }
        }
    }

    /**
     * Copies only the speaker, mute and mic-ban status onto the view model's entry for that user;
     * unknown users are ignored.
     */
    override fun onVoiceUserChanged(voiceUser: VoiceUser) {
        super.onVoiceUserChanged(voiceUser)
        val member = channelViewModel.voiceUsers.find { it.userId == voiceUser.userId }
        member?.let {
            it.soundStatus = voiceUser.soundStatus
            it.muteStatus = voiceUser.muteStatus
            it.banMaiStatus = voiceUser.banMaiStatus
        }
    }

    override fun onVolumeChanged(uid: Int?, volume: Float) {

    }

    override fun onChannelChanged(model: ChangedChannelModel) {
        super.onChannelChanged(model)
        channelViewModel.setMicType(model.micType)
        // Hosted mode starts with empty seats; in free mode everyone in the channel has one.
        if (model.micType == 2) {
            binder?.setMicEnabled(false)
            binder?.clearUserList()
            channelViewModel.setOnSeat(false)
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.tvEmpty.visibility = View.GONE
            channelViewModel.setOnSeat(true)
            binder?.replaceUserList(channelViewModel.voiceUsers)
        }
        // The seat list is replaced by the list the binder holds after the change above, and the
        // local user is looked up again.
        voiceUserAdapter.submitList(binder?.getUserList())

        currentVoiceUser = channelViewModel.voiceUsers.find { it.userId == UserManager.getInstance().getUserId() }
    }

    /**
     * apply_state 0 withdraws a seat request; any other value adds or updates it in the pending
     * list.
     */
    override fun onApplySeat(message: ApplyVoiceSeat) {
        super.onApplySeat(message)
        if (message.apply_state == 0) {
            channelViewModel.removeApply(message.user_id)
        } else {
            channelViewModel.addApply(message)
        }
    }

    /**
     * optType 0 takes the user off a seat, and any other value seats them from the view model's
     * list without creating duplicates. Afterwards the mic follows the local user: closed when
     * mic-banned or not seated, and otherwise open unless muted.
     */
    override fun onEnterSeatStateChanged(state: EnterSeatState) {
        super.onEnterSeatStateChanged(state)
        if (state.optType == 0) {
            val member = voiceUserAdapter.items.find { it.userId == state.userId }
            member?.let {
                voiceUserAdapter.remove(it)
            }
        } else {
            val user = channelViewModel.voiceUsers.find { it.userId == state.userId }
            // Only add the user if they are not already shown on a seat
            if (user != null && voiceUserAdapter.items.none { it.userId == user.userId }) {
                voiceUserAdapter.add(user)
            }
            channelViewModel.removeApply(state.userId)
        }
        val mine = voiceUserAdapter.items.find { it.userId == UserManager.getInstance().getUserId() }
        binding.tvEmpty.visibility = if (voiceUserAdapter.items.isEmpty()) View.VISIBLE else View.GONE
        mine?.let {
            channelViewModel.setOnSeat(true)
            if (it.banMaiStatus == 1) {
                binder?.setMicEnabled(false)
            } else {
                binder?.setMicEnabled(!JoinVoiceHelper.getInstance().isMuted())
            }
        } ?: run {
            channelViewModel.setOnSeat(false)
            binder?.setMicEnabled(false)
        }
    }

    /**
     * Only micType 1 shows new users on seats right away. A null index appends and plays the enter
     * sound; an index inserts silently. The view model records the user in every mode.
     */
    @Synchronized
    override fun addVoiceUser(index: Int?, voiceUser: VoiceUser) {
        if (channelViewModel.micType == 1) {
            if (index != null) {
                voiceUserAdapter.add(index, voiceUser)
            } else {
                voiceUserAdapter.add(voiceUser)
                if (UserInfoRepository.getInstance().queryChannelEnterRoom(UserManager.getInstance().getUserId()) == 1) {
                    SoundHelper.getInstance().play(R.raw.enter_channel_voice, 1.0f, 1.0f)
                }
            }
        }
        channelViewModel.addVoiceUser(voiceUser)
    }

    override fun onMessageReceived(tMessage: V2TIMMessage) {
    }

    /**
     * Chooses the seat panel by role: roles 1 and 2 get the admin panel and the apply list is
     * loaded, every other role gets the member panel.
     */
    fun applyModelView() {
        binding.composeApply.setContent {
            if (communityInfo?.roleId == 1 || communityInfo?.roleId == 2) {
                AdminSeatPanel()
                channelViewModel.loadApplyList()
            } else {
                MemberSeatPanel()
            }
        }
    }

    /**
     * Local teardown happens first (sound, float window, stream, PiP screen, listener). Only after
     * the server confirms the leave are the type-2 user message and the member-count message
     * (operation 2) sent, the IM group quit and the screen finished.
     */
    fun exitChannel() {
        if (UserInfoRepository.getInstance().queryChannelLeaveRoom(UserManager.getInstance().getUserId()) == 1) {
            SoundHelper.getInstance().play(R.raw.leave_channel_voice, 1.0f, 1.0f)
        }
        FloatWindowManager.dismiss("minVideo")
        binder?.leaveChannel()
        ActivityUtils.finishActivity(PiPMovieActivity::class.java)
        binder?.removeRoomListener(this)
        viewModule.leaveChannel(channelId) {
            currentVoiceUser?.let {
                it.type = 2
                sendVoiceUserMessage(it, null)
            }
            val countMessage = UpdateChannelCountMessage(UserManager.getInstance().getUserId(), channelId ?: 0, 2)
            sendChannelCountMessage(countMessage)
            V2TIMManager.getInstance().quitGroup(chatId, null)
            finish()
        }
    }

    /**
     * Wraps the count update under the "VoiceChannelMemberUpdate" type and sends it through the
     * binder to the community group id as text, so a null groupId is sent as "null".
     */
    private fun sendChannelCountMessage(message: UpdateChannelCountMessage?) {
        var messageGenericModel = MessageGenericModel("VoiceChannelMemberUpdate", message)
        binder?.joinVoiceChannel(Constant.json.encodeToString(messageGenericModel), "" + groupId, false)
    }

    /**
     * Stamps the user with channelType 2 and this channel id before encoding. With no businessId
     * the JSON goes out through the binder's joinVoiceChannel to chatId. With one it is sent as a
     * visible custom chat message whose description is the card name (or the nickname when that is
     * empty) followed by the joined-channel text, and every registered listener is told about it.
     */
    private fun sendVoiceUserMessage(user: VoiceUser?, businessId: String?) {
        user?.channelType = 2
        user?.channel_id = channelId
        val message = VoiceUserMessage(user)
        message.businessID = businessId
        val data = Constant.json.encodeToString(message)
        val name = if (TextUtils.isEmpty(user?.card_name)) user?.nickname else user?.card_name
        val description = StringBuilder().append(name).append(" 加入了语音频道").toString()
        val messageBean = ChatMessageBuilder.buildCustomMessage(data, description, description.toByteArray(Charsets.UTF_8))
        if (TextUtils.isEmpty(businessId)) {
            binder?.joinVoiceChannel(data, chatId, false)
        } else {
            TUIChatService.getInstance().sendMessage(messageBean, chatId, 2, true)
            for (listener in ChatMessageManager.getInstance().getListeners()) {
                listener.onMessageSent(messageBean.v2TIMMessage)
            }
        }
    }

    /**
     * The moderation toggles flip the current state. Example: banMaiStatus 1 sends 0 and lifts the
     * ban, while any other value, or a null user, sends 1. The user is updated and broadcast only
     * in the server callback.
     */
    override fun onPermissionSelected(msg: String?, voiceUser: VoiceUser?) {
        when (msg) {
            "KickSeat" -> { //踢下麦
                viewModule.kickSeat(voiceUser?.userId, channelId)
            }
            "black_management" -> {  //拉黑并踢出社区
                // Kept so onBlacklistConfirmed knows who to block once the popup returns a reason.
                blackTargetUser = voiceUser
                if (blackPopup == null) {
                    blackPopup = BlackManagementPopup(ActivityUtils.getTopActivity(), this)
                }
                blackPopup?.showPopupWindow()
            }
            "mute_management" -> {  //禁麦
                if (voiceUser != null && voiceUser.banMaiStatus == 1) {
                    viewModule.setBanMai(voiceUser.userId, groupId, 0) {
                        voiceUser.banMaiStatus = 0
                        voiceUser.type = 0
                        sendVoiceUserMessage(voiceUser, null)
                    }
                } else {
                    viewModule.setBanMai(voiceUser?.userId, groupId, 1) {
                        voiceUser?.banMaiStatus = 1
                        voiceUser?.type = 0
                        sendVoiceUserMessage(voiceUser, null)
                    }
                }
            }
            "forbid_management" -> {  //禁言
                if (voiceUser != null && voiceUser.banSpeakStatus == 1) {
                    viewModule.setBanSpeak(voiceUser.userId, groupId, 0) {
                        voiceUser.banSpeakStatus = 0
                        voiceUser.type = 0
                        sendVoiceUserMessage(voiceUser, null)
                    }
                } else {
                    viewModule.setBanSpeak(voiceUser?.userId, groupId, 1) {
                        voiceUser?.banSpeakStatus = 1
                        voiceUser?.type = 0
                        sendVoiceUserMessage(voiceUser, null)
                    }
                }
            }
            "community_member_remove" -> { //踢离社区
                viewModule.removeCommunityMember(groupId, voiceUser?.userId) {
                    Toaster.show("踢出社区成功")
                }
            }
            "kick_user" -> {   //踢出房间
                viewModule.kickUser(voiceUser?.userId, channelId) {
                    Toaster.show("")
                }
            }
        }
    }

    /**
     * Acts on the user stored when the popup was opened; after onDestroy clears it, a null id is
     * sent.
     */
    override fun onBlacklistConfirmed(reason: String?) {
        viewModule.blackAndRemoveMember(groupId, blackTargetUser?.userId, reason) {
            Toaster.show("拉黑并踢出社区成功")
        }
    }

    /**
     * Removes the user from both the adapter and the view model. The leave sound plays only for
     * itemType 0 entries and only when the local user's leave-sound setting is 1.
     */
    override fun onVoiceUserRemoved(voiceUser: VoiceUser) {
        val member = voiceUserAdapter.items.find { it.userId == voiceUser.userId }
        member?.let {
            voiceUserAdapter.remove(it)
        }

        channelViewModel.removeVoiceUser(voiceUser.userId)

        if (voiceUser.itemType == 0) {
            if (UserInfoRepository.getInstance().queryChannelLeaveRoom(UserManager.getInstance().getUserId()) == 1) {
                SoundHelper.getInstance().play(R.raw.leave_channel_voice, 1.0f, 1.0f)
            }
        }
    }

    override fun onMessagesReceived(list: List<TUIMessageBean>) {
        super.onMessagesReceived(list)
    }

    override fun onTimeUpdated(time: Long) {
        super.onTimeUpdated(time)
    }

    /**
     * Clears the block target, dismisses any dialog the binder holds, removes the back callback
     * and drops the more-info click listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        blackTargetUser = null
        binder?.getDialog()?.dismiss()
        backPressedCallback.remove()
        voiceUserAdapter.removeOnItemChildClickListener(R.id.iv_user_more_info)
    }

    /**
     * The custom title view is shared through TUIChatConfigs, so it is detached here to let
     * another screen add it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.titleBar.rightGroup.removeAllViews()
    }

    /**
     * The view comes from global TUIChat config and may still sit in another screen's layout; its
     * old parent is emptied, siblings included, because a view with a parent cannot be added to a
     * second one.
     */
    private fun addCustomTitleLayout() {
        var view = TUIChatConfigs.getTitleLayoutConfig().customTitleLayout ?: return
        var group = binding.titleBar.rightGroup
        var parent = view.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeAllViews()
        }
        group.addView(view)
    }

    /**
     * ACTION_DOWN opens the mic and UP or CANCEL closes it, and both consume the event; other
     * actions such as MOVE return false.
     */
    fun onSpeakTouch(event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return false
            }
            stopSpeaking()
            return true
        }
        startSpeaking()
        return true
    }

    private fun startSpeaking() {
        binder?.setMicEnabled(true)
        setPressedBackground()
    }

    private fun setPressedBackground() {
        binding.btnSpeak.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF099E67")).intoBackground()
    }

    private fun stopSpeaking() {
        binder?.setMicEnabled(false)
        setNormalBackground()
    }

    private fun setNormalBackground() {
        binding.btnSpeak.shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(binding.root.context, R.color.color_0BD58A))
            .intoBackground()
    }

    /**
     * A system mute shows the pressed colour and disables both the hold button and the mic menu
     * item; lifting it restores the normal colour and enables them.
     */
    override fun setMuted(sysMute: Boolean) {
        if (sysMute) {
            setPressedBackground()
        } else {
            setNormalBackground()
        }

        binding.btnSpeak.isEnabled = !sysMute
        var item = menuAdapter.items.find { it.menuTagId == 1 }
        item?.enable = !sysMute
    }

    /**
     * The speaker menu item mirrors whether the remote audio is being pulled.
     */
    override fun setPullStreaming(enable: Boolean) {
        val item = menuAdapter.items.find { it.menuTagId == 2 }
        item?.enable = enable
    }

    /**
     * Acts only when the local user is on a seat. A mic ban greys out and disables the button and
     * the mic item, then returns early. Otherwise free mic (voiceType 0) mirrors the mic state
     * into the menu item, and the button gets its normal label and colour.
     */
    override fun setMicStreaming(enable: Boolean) {
        var user = voiceUserAdapter.items.find {
            it.userId == UserManager.getInstance().getUserId()
        }
        var item = menuAdapter.items.find { it.menuTagId == 1 }
        if (user != null) {
            if (user.banMaiStatus == 1) {
                binding.btnSpeak.text = "已被禁麦"
                binding.btnSpeak.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFC8C8C8")).intoBackground()
                item?.enable = false
                binding.btnSpeak.isEnabled = false
                return
            }

            if (voiceType != null && voiceType == 0 && item != null) {
                item.enable = enable
            }
            setNormalBackground()
            binding.btnSpeak.text = "按住说话"
        }
    }

    /**
     * Only codes 5 and 7 are handled: the entry whose userId equals uid and whose itemType is 1 is
     * removed on the main thread.
     */
    override fun onRemoteStateChanged(err: Int, uid: Int) {
        super.onRemoteStateChanged(err, uid)
        if (err == 5 || err == 7) {
            val user = voiceUserAdapter.items.find {
                it.userId == uid
                        && it.itemType == 1
            }

            user?.let { itNonNull ->
                lifecycleScope.launch(Dispatchers.Main) {
                    voiceUserAdapter.remove(itNonNull)
                }
            }


        }
    }
}
