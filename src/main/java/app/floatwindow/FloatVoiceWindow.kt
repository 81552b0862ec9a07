package app.floatwindow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.common.AppConfig
import app.common.DimenUtils
import app.glide.ImageLoader
import app.userdata.UserManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.v1_2
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.ui.community.AbsGroupChatActivity
import com.game.play.mate.ui.community.PiPMovieActivity
import com.game.play.mate.ui.community.VideoRtcChannelActivity
import com.game.play.mate.widget.WaterWaveView
import com.google.android.material.imageview.ShapeableImageView
import xk.b_2

class FloatVoiceWindow(private val context: Context?, private val parentManager: SceneRoomManager) : RoomComponent() {
    private var floatView: b_2.a_2? = null
    private var chatName: String? = null
    private var chatId: String? = null
    private var channelId: Int? = null
    private var targetActivity: Class<out Activity>? = null
    private var groupId: Int? = null
    private var groupRoleMute: Boolean? = null

    override fun onStart() {
        super.onStart()
    }

    /**
     * The "minVoice" tag must match the lookups in the callback, in onVoiceLevel and in
     * dismissIfChatMatches.
     */
    private fun buildFloatWindow() {
        floatView = b_2.R(
            ActivityUtils.getTopActivity()
        ).I("minVoice")
            .G(al.a_2.CURRENT_ACTIVITY)
            .H(al.b_2.RESULT_SIDE) //设置最终吸附位置
            .h(null)
            .m(
                0, 0,
                v1_2.i() - DimenUtils.dpToPx(10),
                v1_2.g() - DimenUtils.dpToPx(12)
            ) //设置超出边界距离 丢手后回弹都以此距离为基础
            .t( //设置xy的偏移值
                Gravity.BOTTOM, (v1_2.i() - DimenUtils.dpToPx(90)), DimenUtils.dpToPx(-100)
            )
            .C(Gravity.END)
            .q(
                VideoRtcChannelActivity::class.java,
                PiPMovieActivity::class.java,
                AbsGroupChatActivity::class.java
            ) //指定页面指定显示与否
            .x(R.layout.float_app_scale) { view: View? ->
            }
            .e {
                //设置每次创建view后的立即回调
                a { muted, text, view ->
                    val floatView = b_2.t("minVoice")
                    // Shows the signed-in user's avatar as an absolute URL. It is loaded only
                    // while context is non-null.
                    floatView?.let {
                        val avatar = it.findViewById<ShapeableImageView>(R.id.avatar)
                        val userInfo = UserManager.getInstance().loginModel
                        var avatarUrl = userInfo?.avatar
                        avatarUrl = AppConfig.toAbsoluteUrl(avatarUrl)
                        context?.let { context ->
                            ImageLoader.k(context).r(avatarUrl).D1(avatar)
                        }
                    }

                    val fv = b_2.t("minVoice")
                    // Fields are read when the view is clicked, so the values set after
                    // buildFloatWindow in the show methods are the ones used.
                    fv?.setOnClickListener { v: View? ->
                        // 回到房间
                        if (targetActivity == AbsGroupChatActivity::class.java) {
                            val intent = Intent(ActivityUtils.getTopActivity(), targetActivity)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            val bundle = Bundle()
                            bundle.putString("chatId", chatId)
                            bundle.putInt("chatType", 2)
                            bundle.putString("chatName", chatName)
                            // The key is left out when null, so the receiver sees it as absent
                            // rather than false.
                            groupRoleMute?.let { bundle.putBoolean("group_role_mute_value", it) }
                            bundle.putInt("channelId", channelId ?: 0)
                            bundle.putInt("groupId", groupId ?: 0)
                            bundle.putBoolean("key_is_pending_intent", true)

                            intent.putExtras(bundle)

                            ActivityUtils.getTopActivity()?.startActivity(intent)
                        } else {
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

        val floatView = b_2.t("minVoice")
        floatView?.let {
            val waterView = it.findViewById<WaterWaveView>(R.id.water_view)
            val avatar = it.findViewById<ShapeableImageView>(R.id.avatar)
            // Above level 5, the avatar switches to the speaking user and the wave animates.
            // Otherwise the wave stops.
            if (level > 5) {
                context?.let { context ->
                    ImageLoader.k(context).r(avatarUrl).D1(avatar)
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
        // Each call rebuilds the window before showing it and then stores the room fields.
        buildFloatWindow()
        floatView?.J()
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
        buildFloatWindow()

        floatView?.J()

        this.chatName = chatName
        this.chatId = chatId
        this.channelId = channelId
        this.groupId = groupId
        this.targetActivity = targetActivity
        this.groupRoleMute = groupRoleMute
    }

    /**
     * Only closes the "minVoice" window and exits the room when the ids match. A null chatId never
     * matches.
     */
    fun dismissIfChatMatches(targetChatId: String) {
        if (targetChatId == chatId) {
            b_2.g("minVoice")
            parentManager.exitRoom()
        }
    }


}
