package app.community

import app.api.ResponseUnwrapper
import app.api.ServiceLocator
import app.api2.MicSeatApi
import com.blankj.utilcode.util.SPUtils
import com.game.play.mate.model.AgoraToken
import com.game.play.mate.model.ApplyUserInfoEntity
import com.game.play.mate.model.BaseModel
import com.game.play.mate.model.MainMicInfoModel
import com.game.play.mate.model.VoiceUser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The reception hall's seats (queue, host seat, manager seats) through [MicSeatApi]. Every call
 * runs on Dispatchers.IO; the `…Wrapper` calls return the unwrapped data (a server error throws
 * ResponseUnwrapper's exception), the two switches return the raw BaseModel the ViewModel
 * unwraps itself. Whether the user's speaker is on is kept locally under the "sound" setting,
 * the same key the voice channel writes.
 */
class CommunityReceptionRepository @Inject constructor() {

    private val service: MicSeatApi
        get() = ServiceLocator.getInstance().orderService

    /** Leaves the seat queue or the host seat of channel [channelId]. */
    suspend fun exitOrLeaveMicWrapper(channelId: Int): Boolean = withContext(Dispatchers.IO) {
        ResponseUnwrapper.unwrap(service.setMicLineDown(channelId))
    }

    /** Joins channel [channelId]'s seat queue. */
    suspend fun applySeatWrapper(channelId: Int): Boolean = withContext(Dispatchers.IO) {
        ResponseUnwrapper.unwrap(service.grabMic(channelId))
    }

    suspend fun leaveManageSeatWrapper(channelId: Int): Boolean = withContext(Dispatchers.IO) {
        ResponseUnwrapper.unwrap(service.setSeatManagerDown(channelId))
    }

    /** Takes a manager seat of channel [channelId] with mic mode [micType]. */
    suspend fun enterManagerSeat(channelId: Int, micType: Int): Boolean = withContext(Dispatchers.IO) {
        ResponseUnwrapper.unwrap(service.setMicUp(channelId, micType))
    }

    /** Pauses (0) or resumes (1) taking guests from the queue. */
    suspend fun setMicOrderStateWrapper(channelId: Int, optType: Int): BaseModel<Boolean> =
        withContext(Dispatchers.IO) { service.setMicLinePause(channelId, optType) }

    /** Closes (0) or opens (1) the reception queue. */
    suspend fun setCommunityReceptionWrapper(channelId: Int, optType: Int): BaseModel<Boolean> =
        withContext(Dispatchers.IO) { service.applyMicLine(channelId, optType) }

    suspend fun getMainMicInfoWrapper(channelId: Int, groupId: Int): MainMicInfoModel =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(service.getMicSeatDetail(channelId, groupId))
        }

    suspend fun getManagerListWrapper(channelId: Int, groupId: Int): List<VoiceUser> =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(service.getSeatManagerList(channelId, groupId))
        }

    suspend fun getAgoraTokenWrapper(channelId: Int): AgoraToken = withContext(Dispatchers.IO) {
        ResponseUnwrapper.unwrap(service.getAgoraToken(channelId))
    }

    suspend fun getReceptionOrderListWrapper(channelId: Int, groupId: Int): List<ApplyUserInfoEntity> =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(service.getMicLinePreviewList(channelId, groupId))
        }

    fun isSound(): Boolean = SPUtils.getInstance().getBoolean("sound", true)

    fun setSound(enabled: Boolean) {
        SPUtils.getInstance().put("sound", enabled)
    }
}
