/*
 * Drives a voice-room reception screen: each public request function posts a ReceptionParam into a
 * private MutableLiveData, and a switchMap turns that value into a coroutine liveData block that
 * calls CommunityReceptionRepository and emits Result.success or Result.failure. A single
 * seat-info request feeds four result streams: mic info, manager list, Agora token and order list.
 * The manager-list and order-list results can also update the selected seat. Microphone state is
 * cached in isMicroEnable, published through micOnLiveData and written back to the repository.
 */
package app.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.api.ResponseUnwrapper
import app.common.CallbackData
import app.userdata.CommunityManager
import app.userdata.UserManager
import com.game.play.mate.model.AgoraToken
import com.game.play.mate.model.ApplyUserInfoEntity
import com.game.play.mate.model.MainMicInfoModel
import com.game.play.mate.model.ReceptionParam
import com.game.play.mate.model.User
import com.game.play.mate.model.VoiceUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommunityReceptionViewModel @Inject constructor(private val repository: CommunityReceptionRepository) :
    ViewModel() {

    // 麦克风启用状态
    private var isMicroEnable = false
    var canGrab = false
    var PrivatestartTalking: Boolean? = null
    var isLock: Boolean? = null
    /**
     * Used as the channel ID when the request functions build their params. The enter-manager and
     * leave-manager blocks also read it directly, at the time they run.
     */
    var channelID: Int? = null
    var user: User? = null
    var mic_type: Int? = null
    /**
     * Starts at -1 until selectSeat is called, and is always set together with
     * selectedSeatLiveData.
     */
    var selectedSeat: Int = -1
        private set

    // 表示当前选中的座位
    val selectedSeatLiveData = MutableLiveData<Int>()

    // 表示用户申请座位的请求
    private val applySeatRequest = MutableLiveData<ReceptionParam>()
    private val leaveSeatRequest = MutableLiveData<ReceptionParam>()

    // 表示用户离开座位的结果
    val leaveSeatLiveData: LiveData<Result<Boolean>> =
        leaveSeatRequest.switchMap { params ->
            // 处理离开座位请求，返回一个包含成功或错误信息的LiveData
            liveData {
                try {
                    // A null channel ID is sent as 0. The liveData block runs only while this
                    // LiveData has an active observer, and a new leave request makes switchMap
                    // drop the block started for the previous one.
                    val result = repository.exitOrLeaveMicWrapper(params.channelId ?: 0)
                    emit(Result.success(result))
                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }
        }

    // 表示用户申请座位的结果
    val applySeatLiveData: LiveData<Result<Boolean>> =
        applySeatRequest.switchMap { params ->
            // 处理申请座位请求，返回一个包含成功或错误信息的LiveData
            liveData {
                try {
                    val result = repository.applySeatWrapper(params.channelId ?: 0)
                    emit(Result.success(result))
                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }
        }

    // 表示用户请求座位信息的请求
    private val seatInfoRequest = MutableLiveData<ReceptionParam>()

    // 表示用户离开管理座位的请求
    private val leaveManagerRequest = MutableLiveData<ReceptionParam>()

    val leaveManagerSeatLiveData: LiveData<Result<Boolean>> =
        leaveManagerRequest.switchMap { _ ->
            // 处理离开管理座位请求，返回一个包含成功或错误信息的LiveData
            liveData {
                try {
                    // The posted params are ignored here: the field channelID is read when the
                    // block starts, so changing it between the request and the run changes which
                    // channel is left.
                    val result = repository.leaveManageSeatWrapper(channelID ?: 0)
                    emit(Result.success(result))
                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }
        }

    // 表示用户进入管理的请求
    private val enterManagerRequest = MutableLiveData<ReceptionParam>()

    val enterManagerLiveData: LiveData<Result<Boolean>> =
        enterManagerRequest.switchMap { params ->
            // 处理进入管理请求，返回一个包含成功或错误信息的LiveData
            liveData {
                try {
                    // The channel comes from the field and the mic type from the params; a null
                    // value for either is sent as 0.
                    val result = repository.enterManagerSeat(channelID ?: 0, params.mic_type ?: 0)
                    emit(Result.success(result))
                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }
        }

    // 表示用户设置订单状态的请求
    private val setOrderStateRequest = MutableLiveData<ReceptionParam>()

    val setOrderStateLiveData: LiveData<Result<Boolean>> =
        setOrderStateRequest.switchMap { params ->
            // 处理设置订单状态请求，返回一个包含成功或错误信息的LiveData
            liveData {
                try {
                    // canGrab becomes the flag sent to the repository: true gives 1, while false
                    // or null gives 0. For example, requestSetOrderState(5, true) sends (5, 1).
                    val model = repository.setMicOrderStateWrapper(
                        params.channelId ?: 0,
                        if (params.canGrab == true) 1 else 0
                    )
                    // The raw response model is unwrapped into the Boolean result. Anything the
                    // unwrapper throws is caught below and emitted as a failure.
                    val result = ResponseUnwrapper.unwrap(model)
                    emit(Result.success(result))
                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }
        }

    // 表示用户座位状态的请求
    private val seatStatusRequest = MutableLiveData<ReceptionParam>()

    val seatStatusLiveData: LiveData<Result<Boolean>> =
        seatStatusRequest.switchMap { params ->
            // 处理座位状态请求，返回一个包含成功或错误信息的LiveData
            liveData {
                try {
                    // Same 1/0 mapping of canGrab as the order-state stream, but it calls the
                    // reception-status endpoint.
                    val model = repository.setCommunityReceptionWrapper(
                        params.channelId ?: 0,
                        if (params.canGrab == true) 1 else 0
                    )
                    val result = ResponseUnwrapper.unwrap(model)
                    emit(Result.success(result))
                } catch (e: Exception) {
                    emit(Result.failure(e))
                }
            }
        }

    // 表示麦克风信息的LiveData
    val micInfoLiveData: LiveData<Result<MainMicInfoModel>> = seatInfoRequest.switchMap { params ->
        // 从社区接待仓库获取麦克风信息，返回一个包含成功或错误信息的LiveData
        liveData {
            // This stream shares seatInfoRequest with the manager list, the token and the order
            // list. One requestSeatInfo call therefore starts a separate repository call for each
            // of those four streams that is observed.
            try {
                val result =
                    repository.getMainMicInfoWrapper(params.channelId ?: 0, params.groupId ?: 0)
                emit(Result.success(result))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }
    }

    // 表示管理座位列表的LiveData
    val managerSeatListLiveData: LiveData<Result<List<VoiceUser>>> = seatInfoRequest.switchMap { params ->
        // 从社区接待仓库获取管理器列表，返回一个包含成功或错误信息的LiveData
        liveData {
            try {
                val result =
                    repository.getManagerListWrapper(params.channelId ?: 0, params.groupId ?: 0)
                emit(Result.success(result))
                // The list is emitted before the seat is selected, so observers receive the list
                // first. selectSeat sets LiveData.value, which is allowed here because the
                // liveData builder runs on the main dispatcher by default.
                if (result.any { it.userId == UserManager.getInstance().userId }) {
                    selectSeat(1)
                }
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }
    }

    // 表示Agora令牌的LiveData
    val agoraTokenLiveData: LiveData<Result<AgoraToken>> = seatInfoRequest.switchMap { params ->
        // 从社区接待仓库获取Agora令牌，返回一个包含成功或错误信息的LiveData
        liveData {
            try {
                val result = repository.getAgoraTokenWrapper(params.channelId ?: 0)
                emit(Result.success(result))
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }
    }

    // 表示接待订单列表的LiveData
    val receptionOrderLiveData: LiveData<Result<List<ApplyUserInfoEntity>>> = seatInfoRequest.switchMap { params ->
        // 从社区接待仓库获取接待订单列表，返回一个包含成功或错误信息的LiveData
        liveData {
            try {
                val result =
                    repository.getReceptionOrderListWrapper(params.channelId ?: 0, params.groupId ?: 0)
                emit(Result.success(result))
                // If the current user is in both the manager list and the order list, both blocks
                // select a seat, and whichever finishes later decides between seat 1 and seat 2.
                if (result.any { it.userId == UserManager.getInstance().userId }) {
                    selectSeat(2)
                }
            } catch (e: Exception) {
                emit(Result.failure(e))
            }
        }
    }

    // 表示麦克风开关状态的LiveData
    val micOnLiveData = MutableLiveData<Boolean>()

    /**
     * 请求申请座位。
     */
    fun requestApplySeat() {
        // Setting value requires the main thread, and the params capture channelID as it is at the
        // moment of this call.
        applySeatRequest.value = ReceptionParam(channelID)
    }

    /**
     * 请求进入管理。
     *
     * @param mic_type 麦位类型。
     */
    fun requestEnterManager(mic_type: Int) {
        // The mic type travels in the params, while the channel is read again from the field when
        // the block runs.
        enterManagerRequest.value = ReceptionParam(channelID, mic_type = mic_type)
    }

    /**
     * 请求离开管理座位。
     */
    fun requestLeaveManagerSeat() {
        leaveManagerRequest.value = ReceptionParam(channelID)
    }

    /**
     * 请求离开座位。
     */
    fun requestLeaveSeat() {
        leaveSeatRequest.value = ReceptionParam(channelID)
    }
    /**
     * 刷新麦克风启用状态。
     */
    fun refreshMicEnabled() {
        // Reloads the cached microphone state from the repository. If toggleMicEnabled is called
        // without a prior refresh, it flips from the initial false.
        isMicroEnable = repository.isSound()
        micOnLiveData.value = isMicroEnable
    }
    /**
     * 查找角色ID。
     *
     * @param communityId 社区ID。
     * @return 角色ID。
     */
    fun findRoleId(communityId: Int?): Int? {
        // The communityId is passed to CommunityManager unchanged, even when it is null. The
        // result is null whenever no community info is found.
        val info = CommunityManager.getInstance().getCommunityInfo(communityId)
        if (info != null) {
            return info.roleId
        }
        return null
    }


    /**
     * 切换麦克风启用状态。
     */
    fun toggleMicEnabled() {
        // The cache is flipped and published first, and then the new state is written to the
        // repository.
        isMicroEnable = !isMicroEnable
        micOnLiveData.value = isMicroEnable
        repository.setSound(isMicroEnable)
    }

    /**
     * 选中座位。
     *
     * @param seat 选中的座位号。
     */
    fun selectSeat(seat: Int) {
        // Updates the plain field and the observable copy together, so synchronous readers and
        // observers see the same seat.
        selectedSeat = seat
        selectedSeatLiveData.value = seat
    }

    /**
     * 请求设置订单状态。
     *
     * @param channelID 频道ID，默认为null。
     * @param canGrab 是否可以抓取。
     */
    fun requestSetOrderState(channelID: Int? = null, canGrab: Boolean) {
        // This channelID parameter shadows the field. When it is omitted, the request carries null
        // and the repository receives 0.
        setOrderStateRequest.value = ReceptionParam(channelID, canGrab = canGrab)
    }

    /**
     * 请求座位状态。
     *
     * @param channelID 频道ID，默认为null。
     * @param canGrab 是否可以抓取。
     */
    fun requestSeatStatus(channelID: Int? = null, canGrab: Boolean) {
        seatStatusRequest.value = ReceptionParam(channelID, canGrab = canGrab)
    }


    /**
     * 请求座位信息。
     * @param channelID 频道ID，默认为null。
     * @param groupId 组ID，默认为null。
     */
    fun requestSeatInfo(channelID: Int? = null, groupId: Int? = null) {
        // Post a new value to refresh all four seat-info streams at once. A group ID of null is
        // sent as 0.
        seatInfoRequest.value = ReceptionParam(channelID, groupId = groupId)
    }
    /**
     * 回调函数的声明，用于获取结果。
     *
     */
    fun interface ResultListener {
        /**
         * Declared as a fun interface, so callers can pass a lambda that receives a possibly null
         * CallbackData.
         */
        fun onResult(data: CallbackData?)
    }
}
