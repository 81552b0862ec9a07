/*
 * Defines the callbacks that a voice room sends to its listeners: mic and stream state, seats,
 * users, menus, messages, volume and time.
 */
package app.floatwindow

import com.game.play.mate.model.ApplyVoiceSeat
import com.game.play.mate.model.ChangedChannelModel
import com.game.play.mate.model.ChannelVoiceBottomMenu
import com.game.play.mate.model.EnterSeatState
import com.game.play.mate.model.VoiceUser
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

/**
 * Most members have empty default bodies. An implementer must write only setMicStreaming,
 * setPullStreaming, onVolumeChanged and onMessageReceived.
 */
interface VoiceRoomListener {
    fun setMuted(mute: Boolean) {}

    fun setMicStreaming(streamingNow: Boolean)

    fun setPullStreaming(streamingNow: Boolean)

    fun onVoiceUserChanged(voiceUser: VoiceUser) {}

    fun onApplySeat(message: ApplyVoiceSeat) {}

    fun onMessagesReceived(messageList: List<TUIMessageBean>) {}

    fun onEnterSeatStateChanged(state: EnterSeatState) {}

    fun onBottomMenuChanged(data: List<VoiceUser>?, bottomMenus: List<ChannelVoiceBottomMenu?>) {}

    /**
     * pos defaults to null when callers leave it out; overrides can't redeclare that default.
     */
    fun addVoiceUser(pos: Int? = null, voiceUser: VoiceUser) {}

    fun onChannelChanged(model: ChangedChannelModel) {}

    /**
     * uid is nullable, so volume updates may come without a user id.
     */
    fun onVolumeChanged(uid: Int?, volume: Float)

    fun onVoiceUserRemoved(voiceUser: VoiceUser) {}

    fun onTimeUpdated(currentTime: Long) {}

    fun onMessageReceived(message: V2TIMMessage)
}
