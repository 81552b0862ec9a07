/*
 * Collects a Boolean flow and turns each emitted value into a microphone setting on the room
 * service that VideoRtcChannelActivity.getRoomService returns for this activity.
 */
package com.game.play.mate.ui.community

import kotlinx.coroutines.flow.FlowCollector
import com.game.play.mate.ui.community.ChannelJoiner as JoinVoiceHelper

class MuteStateCollector(
    private val activity: VideoRtcChannelActivity
) :  FlowCollector<Boolean> {

    // Phương thức emit của FlowCollector, xử lý giá trị bên trong suspend function
    override suspend fun emit(value: Boolean) {
        updateMuteState( value)
    }

    private suspend fun updateMuteState( isMuted: Boolean) {
        val binder = VideoRtcChannelActivity.getRoomService(activity)
        // True restores the mic from the joiner's own mute flag, enabled only when it is not
        // muted; false always disables it, and a null binder makes both cases do nothing.
        if (isMuted) {
            binder?.setMicEnabled(!JoinVoiceHelper.sharedInstance.isMuted())
        } else {
            binder?.setMicEnabled(false)
        }
    }
}
