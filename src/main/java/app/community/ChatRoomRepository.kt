/*
 * Exposes the room service's seat, member-list and game-card calls as suspend functions that run
 * on the IO dispatcher. Each method looks up the room service from the ServiceLocator singleton,
 * makes one call, and returns whatever ResponseUnwrapper.unwrap yields, which may be null. The
 * class holds no state, so the calls need no particular order.
 */
package app.community

import app.api.ResponseUnwrapper
import app.api.ServiceLocator
import com.game.play.mate.model.BaseInfoModel
import com.game.play.mate.model.GameCardInfoModel
import com.game.play.mate.model.VoiceUser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Nothing is injected; the service is looked up again on every call.
 */
class ChatRoomRepository @Inject constructor() {
    /**
     * The type value is not checked here; the seat index and type are passed to the service's
     * apply call as they are.
     */
    suspend fun applyOrCancelSeat(micIndex: Int, type: Int): Boolean? =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().roomService.apply(micIndex, type))
        }

    suspend fun changeSeatType(micIndex: Int, micType: Int): Boolean? =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().roomService.editMicType(micIndex, micType))
        }

    suspend fun closeChannelPassword(micIndex: Int): Boolean? =
        withContext(Dispatchers.IO) {
            // The service's second parameter keeps its default value.
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().roomService.closeChannelPassword(micIndex, 0))
        }

    /**
     * Both the wrapper and its payload may be null, so callers must check two levels.
     */
    suspend fun getGameCardInfo(): BaseInfoModel<GameCardInfoModel?>? =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().roomService.getGameCardInfo())
        }

    /**
     * The page number is passed on unchanged, and both the list and its entries may be null.
     */
    suspend fun getMemberList(page: Int): List<VoiceUser?>? =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().roomService.getMemberList(page))
        }

    suspend fun leaveSeat(micIndex: Int): Boolean? =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().roomService.micDown(micIndex))
        }

    suspend fun managerEnterSeat(micIndex: Int): Boolean? =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(ServiceLocator.getInstance().roomService.managerOnlineChannel(micIndex))
        }

    suspend fun pickSeat(micIndex: Int, type: Int, password: Int): Boolean? =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(
                ServiceLocator.getInstance().roomService.onlineSeatSet(
                    micIndex,
                    type,
                    password
                )
            )
        }

    /**
     * The five values go to quickEdit in the same order, and none of the strings is checked, so
     * empty values are sent unchanged.
     */
    suspend fun saveGameCard(
        fromDiy: Int, uxCode: Int, diyImgMsgId: String, diyVoiceId: String,
        diyVoiceTime: String
    ): Boolean? =
        withContext(Dispatchers.IO) {
            ResponseUnwrapper.unwrap(
                ServiceLocator.getInstance().roomService.quickEdit(
                    fromDiy, uxCode, diyImgMsgId, diyVoiceId,
                    diyVoiceTime
                )
            )
        }
}
