/*
 * Shows a small floating avatar window while the user is away from a voice or chat room, and
 * reopens that room when it is tapped. Each show call builds a fresh EasyFloat window tagged
 * "minVoice" and stores the room details that the click listener reads later. onVoiceLevel
 * animates a wave in the window while the voice level is high. dismissIfChatMatches closes the
 * window and exits the room through the SceneRoomManager. The live window is always looked up by
 * its tag rather than through the stored builder.
 */
package app.floatwindow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.common.AppConfig
import app.common.DimenUtils
import com.bumptech.glide.Glide
import app.userdata.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.ui.community.AbsGroupChatActivity
import com.game.play.mate.ui.community.PiPMovieActivity
import com.game.play.mate.ui.community.VideoRtcChannelActivity
import com.game.play.mate.widget.WaterWaveView
import com.google.android.material.imageview.ShapeableImageView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

class FloatVoiceWindow(private val context: Context?, private val parentManager: SceneRoomManager) : RoomComponent() {
    /**
     * Holds the builder from the latest buildFloatWindow call; each show method replaces it and
     * then shows it.
     */
    private var floatView: EasyFloat.Builder? = null
    /**
     * Room details for the tap-to-return intent, saved by the show methods; they stay null until
     * one of those methods runs.
     */
    private var chatName: String? = null
    private var chatId: String? = null
    private var channelId: Int? = null
    private var targetActivity: Class<out Activity>? = null
    private var groupId: Int? = null
    private var groupRoleMute: Boolean? = null

    override fun onStart() {
        super.onStart()
    }

    private fun buildFloatWindow() {
        floatView = EasyFloat.with(
            ActivityUtils.getTopActivity()
        ).setTag("minVoice")
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setSidePattern(SidePattern.RESULT_SIDE) //设置最终吸附位置
            .setAnimator(null)
            .setBorder(
                0, 0,
                ScreenUtils.getScreenWidth() - DimenUtils.dpToPx(10),
                ScreenUtils.getScreenHeight() - DimenUtils.dpToPx(12)
            ) //设置超出边界距离 丢手后回弹都以此距离为基础
            .setGravity( //设置xy的偏移值
                Gravity.BOTTOM, (ScreenUtils.getScreenWidth() - DimenUtils.dpToPx(90)), DimenUtils.dpToPx(-100)
            )
            .setLayoutChangedGravity(Gravity.END)
            .setFilter(
                VideoRtcChannelActivity::class.java,
                PiPMovieActivity::class.java,
                AbsGroupChatActivity::class.java
            ) //指定页面指定显示与否
            .setLayout(R.layout.float_app_scale) { view: View? ->
            }
            .registerCallback {
                //设置每次创建view后的立即回调
                createResult { muted, text, view ->
                    val floatView = EasyFloat.getFloatView("minVoice")
                    // Loads the logged-in user's avatar, made absolute by AppConfig; nothing is
                    // loaded when the tagged view or the context is null.
                    floatView?.let {
                        val avatar = it.findViewById<ShapeableImageView>(R.id.avatar)
                        val userInfo = UserManager.getInstance().loginModel
                        var avatarUrl = userInfo?.avatar
                        avatarUrl = AppConfig.toAbsoluteUrl(avatarUrl)
                        context?.let { context ->
                            Glide.with(context).load(avatarUrl).into(avatar)
                        }
                    }

                    val fv = EasyFloat.getFloatView("minVoice")
                    // The listener reads the fields only when tapped, so it reopens whatever room
                    // the most recent show call stored.
                    fv?.setOnClickListener { v: View? ->
                        // 回到房间
                        if (targetActivity == AbsGroupChatActivity::class.java) {
                            val intent = Intent(ActivityUtils.getTopActivity(), targetActivity)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            val bundle = Bundle()
                            bundle.putString("chatId", chatId)
                            bundle.putInt("chatType", 2)
                            bundle.putString("chatName", chatName)
                            groupRoleMute?.let { bundle.putBoolean("group_role_mute_value", it) }
                            bundle.putInt("channelId", channelId ?: 0)
                            bundle.putInt("groupId", groupId ?: 0)
                            bundle.putBoolean("key_is_pending_intent", true)

                            intent.putExtras(bundle)

                            ActivityUtils.getTopActivity()?.startActivity(intent)
                        } else {
                            // Any other room activity gets its extras directly on the intent, with
                            // the channel id under originChannelId and the ids left nullable; the
                            // bundle carries only the pending-intent flag.
                            val intent = Intent(ActivityUtils.getTopActivity(), targetActivity)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            val bundle = Bundle()

                            intent.putExtra("chatName", chatName)
                            intent.putExtra("chatId", chatId)
                            intent.putExtra("originChannelId", channelId)
                            intent.putExtra("groupId", groupId)
                            bundle.putBoolean("key_is_pending_intent", true)

                            intent.putExtras(bundle)

                            ActivityUtils.getTopActivity()?.startActivity(intent)
                        }
                    }
                }
            }
    }

    fun onVoiceLevel(voiceUser: VoiceUser, level: Float) {
        var avatarUrl = AppConfig.toAbsoluteUrl(voiceUser.avatar)

        val floatView = EasyFloat.getFloatView("minVoice")
        floatView?.let {
            val waterView = it.findViewById<WaterWaveView>(R.id.water_view)
            val avatar = it.findViewById<ShapeableImageView>(R.id.avatar)
            // Above 5, the speaker's avatar replaces the one shown and the wave runs; at 5 or less
            // only the wave stops. So 6.0 animates, 5.0 does not, and the last avatar stays.
            if (level > 5) {
                context?.let { context ->
                    Glide.with(context).load(avatarUrl).into(avatar)
                }
                waterView.startAnimation()
            } else {
                waterView.stopAnimation()
            }
        }
    }

    fun showChatWindow(
        chatName: String? = null,
        chatId: String? = null,
        channelId: Int? = null,
        groupId: Int? = null,
        targetActivity: Class<out Activity>?,
    ) {
        // Each call builds a new window from the current top activity before showing it. The
        // fields are assigned after show(), but the click listener reads them only on a tap.
        buildFloatWindow()
        floatView?.show()
        this.chatName = chatName
        this.chatId = chatId
        this.channelId = channelId
        this.groupId = groupId
        this.targetActivity = targetActivity
    }

    // 打开群聊悬浮窗
    fun showWithMuteState(
        chatName: String? = null,
        chatId: String? = null,
        channelId: Int? = null,
        groupRoleMute: Boolean? = null,
        groupId: Int? = null,
        targetActivity: Class<out Activity>?
    ) {
        // Works like showChatWindow but also records groupRoleMute, which the group-chat branch of
        // the click listener passes on.
        buildFloatWindow()

        floatView?.show()

        this.chatName = chatName
        this.chatId = chatId
        this.channelId = channelId
        this.groupId = groupId
        this.targetActivity = targetActivity
        this.groupRoleMute = groupRoleMute
    }

    /**
     * A null stored chatId never equals the non-null argument; on a match the tagged window is
     * dismissed and the parent manager leaves the room.
     */
    fun dismissIfChatMatches(targetChatId: String) {
        if (targetChatId == chatId) {
            EasyFloat.dismiss("minVoice")
            parentManager.exitRoom()
        }
    }


}
