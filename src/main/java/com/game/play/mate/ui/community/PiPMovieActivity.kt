/*
 * Shows one user's shared-screen video full screen and lets the viewer run voice controls while
 * watching it. Almost all work goes through the SceneRoomService binder, which is null until
 * onServiceConnected runs, so any earlier call through roomService does nothing. Room state comes
 * in through the StreamListener overrides and through channel events registered in initView. Both
 * update the shared flags micOn, soundEnabled, isLandscape and voiceType, and these flags decide
 * which icon and colour each control shows. Leaving in portrait asks for overlay permission, hands
 * the call state back to the service, and finishes the host.
 */
package com.game.play.mate.ui.community

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import cache.AppCache
import com.blankj.utilcode.util.SPUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendTag
import com.game.play.mate.R
import com.game.play.mate.model.MessageGenericModel
import com.game.play.mate.model.UserProfileInfo
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.util.Constant
import common.PermissionInterceptor
import com.game.play.mate.widget.MovieView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityPipMovieBinding
import community.pop.AdminMuteDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import app.floatwindow.StreamListener
import app.userdata.UserManager
import app.userdata.UserInfoRepository
import rtc.RenderMode
import app.community.CommunityViewModel

/**
 * Gets its view model through Hilt and acts as the stream listener that the service calls back
 * once addMessageListener has registered it.
 */
@AndroidEntryPoint
class PiPMovieActivity : Hilt_PiPMovieActivity<ActivityPipMovieBinding>(R.layout.activity_pip_movie),
    StreamListener {
    /**
     * Copied from the latest setPullStreaming value. Decides the speaker icon and the sound status
     * reported in user updates.
     */
    var soundEnabled: Boolean = false
    /**
     * Starts as true only when remoteUser exists and its muteStatus is 0. After that, setMuted
     * always sets it, and setMicStreaming sets it only while voiceType is 0.
     */
    var micOn: Boolean = false
    var videoSoundOn: Boolean = true
    var isLandscape: Boolean = false
    var banTipPopup: AdminMuteDialog? = null
    /**
     * Set once in initView: 0 when the stored voiceInputType is 1, and 1 otherwise. With no cached
     * profile it is read from preferences, and there -1 means unset. Null until that coroutine
     * finishes.
     */
    var voiceType: Int? = null
    /**
     * Filled by onVideoSize from the height, while resolution takes the width. Both are passed on
     * unchanged to updateSeatUser.
     */
    var frameRate: Int = 0
    var resolution: Int = 0
    var roomService: SceneRoomService.SceneBinder? = null
    var surfaceView: View? = null
    var inPictureInPicture: Boolean = false
    private val vmCommunity by viewModels<CommunityViewModel>()
    @JvmField
    var localUser: VoiceUser? = null
    @JvmField
    var remoteUser: VoiceUser? = null
    @JvmField
    var targetUserId: Int? = null
    @JvmField
    var streamId: String? = null
    private val backCallback = object : OnBackPressedCallback(true) {
        // In landscape the first back press only turns the screen to portrait. A later press in
        // portrait asks for permission to leave.
        override fun handleOnBackPressed() {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                switchOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                return
            }

            XXPermissions.with(this@PiPMovieActivity)
                // 申请悬浮窗权限
                .permission(Permission.SYSTEM_ALERT_WINDOW)
                .interceptor(PermissionInterceptor())
                .request { _, all: Boolean ->
                    if (all) {
                        // 发送房间状态通知
                        roomService?.updateSeatUser(
                            localUser,
                            remoteUser,
                            streamId,
                            targetUserId,
                            PiPMovieActivity::class.java,
                            resolution,
                            frameRate
                        )
                        hostActivity.finish()
                    }
                }
        }
    }
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Register as listener and reset the channel before binding the video, so callbacks
            // about the new stream reach this activity.
            roomService = service as SceneRoomService.SceneBinder
            roomService?.addMessageListener(this@PiPMovieActivity)
            roomService?.resetChannel()
            // Portrait is the default target. onConfigurationChanged later moves the same stream
            // between this surface and the landscape texture view.
            bindStreamView(localUser?.userId?.toString(), binding.movieView.surfaceView)
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    override fun initData() {

    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, binding.movieView.backView)
        binding.movieView.setMovieListener(movieListener)
        bindRoomService()
        // A missing remote user counts as muted. Only muteStatus 0 turns the mic on.
        micOn = remoteUser != null && remoteUser?.muteStatus == 0
        binding.movieView.tvFrameView.text =
            "${localUser?.resolution}P ${localUser?.frame_rate}FPS"
        if (micOn) {
            binding.movieView.muteView.setImageResource(R.mipmap.ic_video_enable_mute)
            setVoiceButtonIdleStyle()
        } else {
            binding.movieView.btnVoice.isEnabled = false
            setVoiceButtonActiveStyle()
            binding.movieView.muteView.setImageResource(R.mipmap.ic_video_disable_mute)
        }

        binding.movieView.fullView.setOnClickListener {
            if (isLandscape) {
                switchOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            } else {
                switchOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
        }

        // Applies the starting ban state, with null read as 0 (not banned). After that,
        // "SystemMute" events drive it.
        updateBanStatus(remoteUser?.banMaiStatus ?: 0)
        receiveEvent<Int>("SystemMute") { status ->
            updateBanStatus(status)
        }

        receiveEvent<VoiceUser>("FPS") { voiceUser ->
            if (voiceUser.userId == localUser?.userId) {
                val str =
                    "${localUser?.resolution}P ${localUser?.frame_rate}FPS"
                binding.movieView.tvFrameView.text = str
            }
        }

        // 收到当前房间的结束通知时离开房间并关闭页面
        receiveEvent<String>("finishActivity") { roomTag ->
            if ("@TGS#_" + roomService?.getRoomId() == roomTag) {
                roomService?.leaveRoom()
                finish()
            }
        }

        receiveEvent<Int>("VoiceType") { type ->
            updateVoiceInput(type)
        }

        binding.movieView.backView.text = localUser?.nickname
        binding.movieView.videoSoundView.setOnClickListener {
            // 视频声音开关
            videoSoundOn = !videoSoundOn
            if (videoSoundOn) {
                // Mutes or unmutes playback of the local user's seat. A null userId falls back to
                // 0.
                roomService?.setSeatMuted(localUser?.userId ?: 0, false)
                binding.movieView.videoSoundView.setImageResource(R.mipmap.ic_video_sound)
            } else {
                roomService?.setSeatMuted(localUser?.userId ?: 0, true)
                binding.movieView.videoSoundView.setImageResource(R.mipmap.ic_video_sound_disable)
            }
        }

        binding.movieView.muteView.setOnClickListener {
            // 麦克风：静音自己
            if (remoteUser?.banMaiStatus != null && remoteUser?.banMaiStatus == 1) {
                if (banTipPopup == null) {
                    banTipPopup = AdminMuteDialog(this)
                }
                banTipPopup?.showPopupWindow()
                return@setOnClickListener
            }
            // Sends 1 when the mic is on now and 0 when it is off. The engine is changed only
            // after the view model's callback runs.
            vmCommunity.setMuteStatus(targetUserId, if (micOn) 1 else 0) { _ ->
                remoteUser?.let { user ->
                    if (voiceType == null || voiceType != 1) {
                        roomService?.setMicEnabled(!micOn)
                    } else {
                        roomService?.setMicEnabled(false)
                        roomService?.setSelfMuted(micOn)
                    }
                    user.type = 0
                    user.soundStatus = if (soundEnabled) 1 else 0
                    // micOn is not changed in this callback, so these fields carry the flags as
                    // they were before the toggle. setMuted or setMicStreaming updates micOn
                    // later.
                    user.muteStatus = if (!micOn) 1 else 0
                    sendUserUpdate(user)
                }
            }
        }

        binding.movieView.soundView.setOnClickListener {
            // 静音主播（麦克风）
            vmCommunity.setSoundStatus(targetUserId, if (!soundEnabled) 1 else 0) { _ ->
                remoteUser?.let { user ->
                    roomService?.setSpeakerEnabled(!soundEnabled)
                    user.type = 0
                    user.soundStatus = if (soundEnabled) 1 else 0
                    user.muteStatus = if (!micOn) 1 else 0
                    sendUserUpdate(user)
                }
            }
        }
        
        binding.movieView.stopVideoView.setOnClickListener {
            //停止屏幕共享
            roomService?.destroyRoom()
            // Sets the "minVideo" flag in AppCache before closing, after the room is destroyed.
            AppCache.putBoolean("minVideo")
            finish()
        }

        // Bound to this activity's lifecycle. onDestroy removes it explicitly as well.
        onBackPressedDispatcher.addCallback(this, backCallback)

        lifecycleScope.launch(Dispatchers.Main) {
            val cacheInfo: UserProfileInfo? =
                UserInfoRepository.getInstance().queryUserInfo(UserManager.getInstance().getUserId())
            if (cacheInfo != null) {
                // Inverts the stored setting: voiceInputType 1 maps to 0, and anything else maps
                // to 1. The result is pushed to the view right away.
                voiceType = if (cacheInfo.userSet.voiceInputType == 1) {
                    0
                } else {
                    1
                }
            } else {
                voiceType = SPUtils.getInstance().getInt("VoiceType", -1)
            }
            updateVoiceInput(voiceType)
        }

        // Push-to-talk: the mic is open only while the finger is down. The handler returns true on
        // DOWN so that UP and CANCEL are sent to this view.
        binding.movieView.btnVoice.setOnTouchListener { _, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onVoicePressDown()
                    true
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    onVoicePressUp()
                    true
                }
                else -> false
            }
        }
    }

    private fun updateVoiceInput(int: Int?) {
        // Skips only the -1 "unset" value from preferences. Null is passed to the view as 0.
        if (int == null || int != -1) {
            binding.movieView.setVoiceVisibility(int ?: 0)
        }
    }


    private val movieListener = object : MovieView.MovieListener() {
        // Same steps as backCallback, so the on-screen back arrow and the system back key act the
        // same way.
        override fun onBackClick() {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                switchOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                return
            }

            XXPermissions.with(this@PiPMovieActivity)
                // 申请悬浮窗权限
                .permission(Permission.SYSTEM_ALERT_WINDOW)
                .interceptor(PermissionInterceptor())
                .request { _, all: Boolean ->
                    if (all) {
                        // 发送房间状态通知
                        roomService?.updateSeatUser(
                            localUser,
                            remoteUser,
                            streamId,
                            targetUserId,
                            PiPMovieActivity::class.java,
                            resolution,
                            frameRate
                        )
                        hostActivity.finish()
                    }
                }
        }

    }

    private fun sendUserUpdate(user: VoiceUser) {
        // Wraps the user in a "VoiceChannelExt" message, encodes it with the shared Json instance,
        // and sends it through joinVoiceChannel on the current stream. With no service, nothing is
        // encoded or sent.
        val model: MessageGenericModel<VoiceUser?> =
            MessageGenericModel("VoiceChannelExt", user)
        roomService?.let { voice ->
            val json: String = Constant.json.encodeToString(model)
            voice.joinVoiceChannel(json, streamId, false)
        }
    }

    private fun bindStreamView(userId: String?, view: View?) {
        // The view is remembered as surfaceView only after a service has taken it for rendering.
        roomService?.let { service ->
            service.showUserCard(userId, RenderMode.ASPECT_FILL, view)
            this.surfaceView = view
        }
    }

    private fun setVoiceBanButtonStyle() {
        binding.movieView.btnVoice.shapeDrawableBuilder
            .setSolidColor(Color.parseColor("#FF483C"))
            .intoBackground()
    }

    /**
     * Green means speaking is possible. Both the mic state callbacks and push-to-talk DOWN use it.
     */
    private fun setVoiceButtonIdleStyle() {
        binding.movieView.btnVoice.shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(binding.root.context, R.color.color_0BD58A))
            .intoBackground()
    }

    private fun setVoiceButtonActiveStyle() {
        binding.movieView.btnVoice.shapeDrawableBuilder
            .setSolidColor(Color.parseColor("#11AF75"))
            .intoBackground()
    }

    private fun onVoicePressDown() {
        // 开麦
        roomService?.setMicEnabled(true)
        setVoiceButtonIdleStyle()
    }

    private fun onVoicePressUp() {
        // 静麦
        roomService?.setMicEnabled(false)
        setVoiceButtonActiveStyle()
    }


    private fun bindRoomService() {
        // On API 26 and later it starts as a foreground service, so it can keep running after the
        // activity finishes. It is then bound so that roomService gets set.
        val intent = Intent(this, SceneRoomService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(this, intent)
        } else {
            startService(intent)
        }
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onRemoteStateChanged(reason: Int, uid: Int) {
        super.onRemoteStateChanged(reason, uid)
        // Any state change for the local user's uid closes the page. Only reasons 5 and 7 also
        // show the "screen share ended" toast.
        if (localUser?.userId == uid) {
            if (reason == 5 || reason == 7) {
                Toaster.show("屏幕共享已结束")
            }
            finish()
        }
    }

    override fun setMuted(status: Boolean) {
        // status true means muted. That disables push-to-talk, clears micOn, and picks the muted
        // icon for the current orientation.
        binding.movieView.btnVoice.isEnabled = !status
        micOn = !status
        if (!status) {
            setVoiceButtonIdleStyle()
            if (isLandscape) {
                binding.movieView.muteView.setImageResource(R.mipmap.ic_video_muted_port)
            } else {
                binding.movieView.muteView.setImageResource(R.mipmap.ic_video_enable_mute)
            }
        } else {
            setVoiceButtonActiveStyle()
            if (isLandscape) {
                binding.movieView.muteView.setImageResource(R.mipmap.ic_video_mute_port)
            } else {
                binding.movieView.muteView.setImageResource(R.mipmap.ic_video_disable_mute)
            }
        }
    }

    override fun setMicStreaming(isStreaming: Boolean) {
        // A ban takes priority. The button gets the banned label and colour, is disabled, and the
        // method returns before any mic state is read.
        if (remoteUser?.banMaiStatus != null && remoteUser?.banMaiStatus == 1) {
            binding.movieView.btnVoice.text = "已被禁麦"
            setVoiceBanButtonStyle()
            if (isLandscape) {
                binding.movieView.muteView.setImageResource(R.mipmap.ic_voice_ban_mute_land)
            } else {
                binding.movieView.muteView.setImageResource(R.mipmap.ic_voice_ban_mute_port)
            }
            binding.movieView.btnVoice.isEnabled = false
            return
        } else {
            binding.movieView.btnVoice.text = "按键说话"
        }
        // Only voiceType 0 mirrors the streaming state into micOn and the icons. Other types keep
        // their own mic handling.
        if (voiceType != null && voiceType == 0) {
            micOn = isStreaming
            if (isStreaming) {
                setVoiceButtonIdleStyle()
                if (isLandscape) {
                    binding.movieView.muteView.setImageResource(R.mipmap.ic_video_muted_port)
                } else {
                    binding.movieView.muteView.setImageResource(R.mipmap.ic_video_enable_mute)
                }
            } else {
                setVoiceButtonActiveStyle()
                if (isLandscape) {
                    binding.movieView.muteView.setImageResource(R.mipmap.ic_video_mute_port)
                } else {
                    binding.movieView.muteView.setImageResource(R.mipmap.ic_video_disable_mute)
                }
            }
        }
    }

    override fun setPullStreaming(isStreaming: Boolean) {
        // Each orientation has its own icon pair, and onConfigurationChanged reapplies the same
        // pair when the screen turns.
        soundEnabled = isStreaming
        if (isStreaming) {
            if (isLandscape) {
                binding.movieView.soundView.setImageResource(R.mipmap.ic_video_voice_sound_port)
            } else {
                binding.movieView.soundView.setImageResource(R.mipmap.ic_video_sound_enable_land)
            }

        } else {
            if (isLandscape) {
                binding.movieView.soundView.setImageResource(R.mipmap.ic_video_sound_disable_port)
            } else {
                binding.movieView.soundView.setImageResource(R.mipmap.ic_video_sound_disable_land)
            }
        }
    }

    fun updateBanStatus(status: Int) {
        // Writes the status onto remoteUser, which other handlers read for the ban check. Non-zero
        // values are only stored here, and the button styling comes from setMicStreaming and the
        // orientation handler.
        remoteUser?.banMaiStatus = status
        if (status == 0) {
            // 解除禁言
            binding.movieView.btnVoice.isEnabled = true
            // 设置按键说话或者开关麦牌
            if (voiceType == null || voiceType != 0) {
                binding.movieView.btnVoice.text = "按键说话"
                setVoiceButtonActiveStyle()
                if (micOn) {
                    if (isLandscape) {
                        binding.movieView.muteView.setImageResource(R.mipmap.ic_video_muted_port)
                    } else {
                        binding.movieView.muteView.setImageResource(R.mipmap.ic_video_enable_mute)
                    }
                } else {
                    if (isLandscape) {
                        binding.movieView.muteView.setImageResource(R.mipmap.ic_video_mute_port)
                    } else {
                        binding.movieView.muteView.setImageResource(R.mipmap.ic_video_disable_mute)
                    }
                }
            } else {
                roomService?.setMicEnabled(status == 0)
            }
        }
    }

    override fun onVideoSize(uid: Int, width: Int, height: Int) {
        // The width goes to resolution and the height to frameRate, exactly as stored. Later
        // updateSeatUser calls send them on.
        frameRate = height
        resolution = width
    }

    private fun switchOrientation(orientation: Int) {
        // Locks the screen to the chosen orientation, then returns to sensor rotation after ten
        // seconds. Each call starts its own timer, so an earlier timer can release a later lock
        // sooner than ten seconds.
        requestedOrientation = orientation
        // 10 秒后恢复跟随传感器旋转
        lifecycleScope.launch {
            delay(10 * 1000L)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Android calls this for rotations only when the activity declares that it handles
        // orientation changes. Otherwise the activity is recreated.
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.movieView.applySmallLayout()
            // Moves the stream to the landscape texture view. isLandscape is set after the rebind,
            // and the icon choices below read it.
            bindStreamView(localUser?.userId?.toString(), binding.movieView.landTextureView)
            isLandscape = true
            binding.movieView.stopVideoView.setImageResource(R.mipmap.ic_stop_video_small)
            if (remoteUser?.banMaiStatus != null && remoteUser?.banMaiStatus == 1) {
                binding.movieView.muteView.setImageResource(R.mipmap.ic_voice_ban_mute_land)
            } else {
                if (micOn) {
                    binding.movieView.muteView.setImageResource(R.mipmap.ic_video_muted_port)
                } else {
                    binding.movieView.muteView.setImageResource(R.mipmap.ic_video_mute_port)
                }
            }

            // 主播声音开关
            if (soundEnabled) {
                binding.movieView.soundView.setImageResource(R.mipmap.ic_video_voice_sound_port)
            } else {
                binding.movieView.soundView.setImageResource(R.mipmap.ic_video_sound_disable_port)
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Goes back to the full portrait layout and rebinds the stream to the portrait surface
            // view.
            binding.movieView.applyFullLayout()
            binding.movieView.stopVideoView.setImageResource(R.mipmap.ic_stop_video)
            bindStreamView(localUser?.userId?.toString(), binding.movieView.surfaceView)
            isLandscape = false
            if (remoteUser?.banMaiStatus != null && remoteUser?.banMaiStatus == 1) {
                binding.movieView.muteView.setImageResource(R.mipmap.ic_voice_ban_mute_port)
            } else {
                if (micOn) {
                    binding.movieView.muteView.setImageResource(R.mipmap.ic_video_enable_mute)
                } else {
                    binding.movieView.muteView.setImageResource(R.mipmap.ic_video_disable_mute)
                }
            }

            // 主播声音开关
            if (soundEnabled) {
                binding.movieView.soundView.setImageResource(R.mipmap.ic_video_sound_enable_land)
            } else {
                binding.movieView.soundView.setImageResource(R.mipmap.ic_video_sound_disable_land)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the "removeRemoteVideoCallback" tag, drops the back callback, and unregisters from
        // the service so that no callbacks reach a destroyed activity.
        sendTag("removeRemoteVideoCallback")
        backCallback.remove()
        roomService?.removeMessageListener(this)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        pipConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, pipConfig)
        this.inPictureInPicture = isInPictureInPictureMode
        // PiP hides the controls and clears isLandscape, so later icon updates use the portrait
        // set.
        if (isInPictureInPictureMode) {
            binding.movieView.hideControls()
            isLandscape = false
        } else {
            binding.movieView.showControls()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Back in the foreground but outside PiP, the controls hidden on entering PiP are shown
        // again.
        if (!isInPictureInPictureMode) {
            binding.movieView.showControls()
        }

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
