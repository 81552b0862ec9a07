/*
 * Dialog for joining a voice channel. bindChannel fills the title, then sets the microphone and
 * speaker icons from the stored "mute" and "sound" flags and the community's muteSystem value. It
 * then starts a network fetch of current voice members, wires the buttons and shows itself.
 * Microphone and speaker clicks flip their stored flags. Confirming reads both flags back and
 * passes them to VoiceJoinListener.onConfirm, unless the user's roleId in that community is 5.
 */
package community.pop

import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

import android.content.Context
import android.view.View
import android.view.animation.Animation
import app.binding.JoinVoiceChannelBinding
import app.ui.shimmer.BaseBindingPopup
import app.userdata.CommunityManager
import com.blankj.utilcode.util.SPUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.game.play.mate.R
import com.game.play.mate.model.TopicChannelModel
import com.game.play.mate.model.VoiceUser
import com.hjq.toast.Toaster
import community.adapter.VoiceChannelUserAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel

/**
 * 加入语音频道弹窗
 */
class JoinVoiceChannelDialog(
    context: Context,
    private val voiceJoinListener: VoiceJoinListener
) : BaseBindingPopup<JoinVoiceChannelBinding>(context, R.layout.dialog_join_voice_channel) {

    /**
     * Member list adapter. It stays null until initViews runs, and while it is null submitList is
     * skipped.
     */
    private var adapter: VoiceChannelUserAdapter? = null

    // region Lifecycle

    override fun initViews() {
        adapter = VoiceChannelUserAdapter()
        binding?.rvUser?.setAdapter(adapter)
    }

    // endregion

    // region Data Binding

    /**
     * 绑定语音频道用户列表
     */
    private fun bindVoiceUsers(users: List<VoiceUser>) {
        adapter?.submitList(users)

        binding?.tvChannelSize?.let {
            // The count label hides for an empty list, but its text is still set. For example, 0
            // users gives GONE with "0人正在语音".
            binding?.tvChannelSize?.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
        }
        binding?.tvChannelSize?.text = "${users.size}人正在语音"
    }

    /**
     * 麦克风点击
     */
    private fun onMuteClick(view: View) {
        // The icon is chosen from the old value. If the flag was true before, the new state is
        // unmuted, so the normal voice icon is shown, and then the flipped flag is stored.
        val isMute = SPUtils.getInstance().getBoolean("mute", false)
        val newMute = !isMute
        binding?.ivVoice?.setImageResource(
            if (isMute) R.mipmap.ic_room_chat_voice
            else R.mipmap.ic_room_chat_voice_disable
        )
        SPUtils.getInstance().put("mute", newMute, true)
    }

    /**
     * 扬声器点击，切换并保存扬声器状态
     */
    private fun onSoundClick(soundOn: Ref.BooleanRef, view: View) {
        // The flag lives in a Ref.BooleanRef shared with bindChannel, so repeated clicks toggle
        // the same value without re-reading preferences.
        soundOn.element = !soundOn.element
        binding?.ivSound?.setImageResource(
            if (soundOn.element) R.mipmap.ic_room_chat_sound
            else R.mipmap.ic_room_chat_sound_disable
        )
        SPUtils.getInstance().put("sound", soundOn.element, true)
    }

    /**
     * 确认加入语音频道
     */
    private fun onJoinClick(channelModel: TopicChannelModel?, view: View) {
        val currentCommunity = CommunityManager.getInstance().getCommunityById(channelModel?.group_id)
        if (currentCommunity != null) {
            // A known community with roleId 5 blocks joining with a toast. A community that is not
            // found (null) is let through.
            if (currentCommunity.roleId == 5) {
                Toaster.show("您还没有加入服务器")
                return
            }
        }

        // Both flags are read from preferences at click time, so they reflect every toggle made in
        // this dialog. Missing keys default to false.
        val mute = SPUtils.getInstance().getBoolean("mute", false)
        val sound = SPUtils.getInstance().getBoolean("sound", false)

        voiceJoinListener.onConfirm(mute, sound)
        dismiss()
    }

    // endregion

    // region Public API

    /**
     * 拉取频道内正在语音的用户，回调后结束作用域
     */
    fun loadVoiceUsers(
        channelId: String?,
        onLoaded: (List<VoiceUser>) -> Unit
    ) = scopeNet {
        // Posts channel_id to the member list endpoint and suspends until the parsed list arrives.
        // onLoaded runs inside the scope, and cancel then ends the scope.
        val users = Post<MutableList<VoiceUser>>("api/ultragroup/room_member_list") {
            param("channel_id", channelId)
        }.await()
        onLoaded(users)
        cancel()
    }

    /**
     * 绑定语音频道数据
     */
    fun bindChannel(channelModel: TopicChannelModel?) {
        val manager = CommunityManager.getInstance()
        val community = manager.getCommunityById(channelModel?.group_id)

        // 设置频道标题
        binding?.tvChannelTitle?.text = channelModel?.name

        // 根据权限配置 UI 状态
        if (community != null && community.muteSystem == 1) {
            // When muteSystem is 1, the microphone button is disabled and shows the system-mute
            // icon, so onMuteClick cannot fire. Otherwise the stored mute flag picks the icon.
            binding?.ivVoice?.isEnabled = false
            binding?.ivVoice?.setImageResource(R.mipmap.ic_voice_room_system_mute)
        } else {
            binding?.ivVoice?.isEnabled = true
            val mute = SPUtils.getInstance().getBoolean("mute", false)
            binding?.ivVoice?.setImageResource(
                if (mute) R.mipmap.ic_room_chat_voice_disable
                else R.mipmap.ic_room_chat_voice
            )
        }

        // 恢复扬声器状态
        val sound = Ref.BooleanRef()
        sound.element = SPUtils.getInstance().getBoolean("sound", false)
        binding?.ivSound?.setImageResource(
            if (sound.element) R.mipmap.ic_room_chat_sound
            else R.mipmap.ic_room_chat_sound_disable
        )
        val id = channelModel?.id
        // The member fetch runs in a coroutine, so the list and count may fill in after the popup
        // is already showing.
        loadVoiceUsers("$id") { users ->
            bindVoiceUsers(users)
        }

        // 设置点击监听
        binding?.ivVoice?.setOnClickListener { view -> onMuteClick(view) }
        binding?.ivSound?.setOnClickListener { view ->
            onSoundClick(sound, view)
        }
        binding?.btnJoinVoiceChannel?.setOnClickListener { view ->
            onJoinClick(channelModel, view)
        }

        showPopupWindow()
    }

    // endregion

    // region Animations

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .duration(200)
                .from(Direction.BOTTOM)
        ).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .duration(200)
                .to(Direction.BOTTOM)
        ).toShow()
    }

    // endregion

    // region Inner Types

    /**
     * 加入语音频道回调接口
     */
    interface VoiceJoinListener {
        fun onConfirm(mute: Boolean, sound: Boolean)
    }

    // endregion
}
