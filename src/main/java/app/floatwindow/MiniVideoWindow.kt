/*
 * Shows one remote user's video in a floating window tagged "minVideo", and a tap on that window
 * opens a chosen activity. show() sets up the window through EasyFloat and registers two
 * callbacks. The creation callback finds the window's TextureView, wires the close icon and the
 * tap handler, and binds the user's video. The dismiss callback reconnects the engine and passes
 * the view to removeRemoteVideoIfSame. onUserLeft and onChatClosed dismiss the window by the same
 * tag, so every dismiss runs that cleanup.
 */
package app.floatwindow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ScreenUtils
import com.game.play.mate.R
import com.game.play.mate.model.VoiceUser
import com.game.play.mate.ui.community.PiPMovieActivity
import app.common.DimenUtils
import com.lzf.easyfloat.interfaces.FloatCallbacks.Builder as FloatCallbackBuilder
import com.lzf.easyfloat.EasyFloat as FloatWindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import rtc.RenderMode

/**
 * parentManager supplies rtcSession and reconnectEngine; every video binding goes through it.
 */
class MiniVideoWindow(
    val context: Context?,
    val parentManager: SceneRoomManager
) : RoomComponent() {

    var chatName: String? = null
    var chatId: String? = null
    var originChannelId: Int? = null
    /**
     * The activity launched when the floating window is tapped.
     */
    private var activityClass: Class<out Activity?>? = null

    /**
     * Null until the creation callback finds R.id.texture in the float view.
     */
    private var videoView: TextureView? = null
    var voiceUser: VoiceUser? = null
    var currentVoice: VoiceUser? = null

    private var videoHeight = 0
    private var videoWidth = 0
    private var floatCallback: FloatWindowManager.Builder? = null
    private var rootView: ConstraintLayout? = null


    fun show(
        voiceUser: VoiceUser? = null,
        currentVoice: VoiceUser? = null,
        chatId: String? = null,
        originChannelId: Int? = null,
        activityClass: Class<out Activity?>?
    ) {
        // ALL_TIME keeps the window up outside the app's own screens. RESULT_SIDE snaps it to the
        // nearer edge after a drag. setFilter hides it while PiPMovieActivity is shown.
        FloatWindowManager.with(Utils.getApp())
            .setTag("minVideo")
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setAnimator(null)
            .setBorder(0, 0, ScreenUtils.getScreenWidth() - DimenUtils.dpToPx(10), ScreenUtils.getScreenHeight() - DimenUtils.dpToPx(12))
            .setGravity(
                Gravity.CENTER,
                ScreenUtils.getScreenWidth() - DimenUtils.dpToPx(90),
                DimenUtils
                    .dpToPx(100)
            )
            .setLayoutChangedGravity(Gravity.END)
            .setFilter(PiPMovieActivity::class.java)
            .setLayout(R.layout.float_video) { view ->
                ignoreClick(view)
            }
            .registerCallback {
                // `this` here is the FloatCallbacks builder. The parameters are captured now, so
                // later changes to the fields don't reach these callbacks.
                registerCallbacks(
                    this@MiniVideoWindow,
                    voiceUser, activityClass, chatId, originChannelId, this
                )
            }
            .show()


        // These are stored after show() is called; openPlayerActivity later reads voiceUser and
        // currentVoice from these fields.
        this.chatId = chatId
        this.originChannelId = originChannelId
        this.activityClass = activityClass
        this.voiceUser = voiceUser
        this.currentVoice = currentVoice

    }

    /**
     * Called only from the dismiss callback, with the id of the user shown and the window's
     * texture.
     */
    private fun bindAvatar(uid: String?, textureView: TextureView?) {
        parentManager.rtcSession.removeRemoteVideoIfSame(uid, textureView)
    }

    private fun bindVideo(uid: String?, textureView: TextureView?) {
        // ASPECT_FILL fills the texture view with the stream. A null voiceUser gives a null uid.
        parentManager.rtcSession.setRemoteVideoView(uid, RenderMode.ASPECT_FILL, textureView)
    }

    /**
     * Stores both sizes whatever their value; the branch runs only once the texture exists and
     * both sizes are positive.
     */
    fun setVideoSize(width: Int, height: Int) {
        this.videoHeight = height
        this.videoWidth = width
        if (videoView != null && width > 0 && height > 0) {
            val parentView = videoView?.parent as ViewGroup?
        }
    }


    fun onUserLeft(userId: Int) {
        // Acts only when the user who leaves is the one being shown; a null voiceUser never
        // matches.
        if (voiceUser != null && userId == voiceUser?.userId) {
            FloatWindowManager.dismiss("minVideo")
            parentManager.rtcSession.muteRemoteVideo(userId, true)

        }
    }

    fun onChatClosed(targetChatId: String) {
        if (targetChatId == this.chatId) {
            FloatWindowManager.dismiss("minVideo")
        }
    }

    companion object {
        private fun registerCallbacks(
            instance: MiniVideoWindow,
            voiceUser: VoiceUser?,
            activityClass: Class<out Activity?>?,
            chatId: String?,
            originChannelId: Int?,
            builder: FloatCallbackBuilder
        ) {
            // Runs on every dismiss, including a tap on the close icon, because all of them use
            // the same tag.
            builder.dismiss { onShowAction(instance, voiceUser) }

            // onVideoReady looks the window up again by its tag instead of using the view passed
            // here.
            builder.createResult { isShow, _, view ->
                onVideoReady(instance, voiceUser, activityClass, chatId, originChannelId, isShow, view)

            }
        }

        private fun onShowAction(
            instance: MiniVideoWindow,
            voiceUser: VoiceUser?
        ) {
            instance.parentManager.reconnectEngine()
            instance.bindAvatar(voiceUser?.userId?.toString(), instance.videoView)
        }

        private fun onVideoReady(
            instance: MiniVideoWindow,
            voiceUser: VoiceUser?,
            activityClass: Class<out Activity?>?,
            chatId: String?,
            originChannelId: Int?,
            isShow: Boolean,
            view: View?
        ) {
            // This is null if the window was not created, and then nothing is bound.
            val floatView = FloatWindowManager.getFloatView("minVideo")
            if (floatView != null) {
                instance.videoView = floatView.findViewById(R.id.texture)
                instance.rootView = floatView.findViewById(R.id.root_view)

                val imageView = floatView.findViewById<AppCompatImageView>(R.id.iv_dismiss)
                // A non-opaque TextureView lets the layout behind it show through any transparent
                // pixels.
                instance.videoView?.isOpaque = false

                imageView.setOnClickListener { v: View? ->
                    FloatWindowManager.dismiss("minVideo")
                }
                // This must come after videoView is assigned, because bindVideo receives
                // instance.videoView.
                instance.bindVideo(voiceUser?.userId?.toString(), instance.videoView)
            }

            val floatRoot = FloatWindowManager.getFloatView("minVideo")
            // A tap anywhere on the window's root view opens the player.
            floatRoot?.setOnClickListener { v: View? ->
                openPlayerActivity(activityClass, instance, chatId, originChannelId, v)
            }
        }

        private fun openPlayerActivity(
            activityClass: Class<out Activity?>?,
            instance: MiniVideoWindow,
            chatId: String?,
            originChannelId: Int?,
            v: View?
        ) {
            val intent = Intent(ActivityUtils.getTopActivity(), activityClass)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle()
            // chatName is read from the field at tap time, while chatId and originChannelId come
            // from show()'s arguments.
            intent.putExtra("chatName", instance.chatName)
            intent.putExtra("chatId", chatId)
            intent.putExtra("originChannelId", originChannelId)
            // The flag and both VoiceUser parcelables travel in a Bundle that putExtras merges
            // into the intent.
            bundle.putBoolean("key_is_pending_intent", true)
            bundle.putParcelable("voiceUser", instance.voiceUser)
            bundle.putParcelable("currentVoice", instance.currentVoice)
            intent.putExtras(bundle)
            ActivityUtils.getTopActivity().startActivity(intent)

        }

        private fun ignoreClick(view: View?) {
        }
    }


}
