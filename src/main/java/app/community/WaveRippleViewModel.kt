package app.community

import android.text.TextUtils
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.holder.message.GameCardMessage
import com.game.play.mate.model.ApplyVoiceSeat
import com.game.play.mate.model.BaseInfoModel
import com.game.play.mate.model.GameCardInfoModel
import com.game.play.mate.model.VoiceUser
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.luck.picture.lib.utils.DoubleUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import app.userdata.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WaveRippleViewModel  @Inject constructor(
     private val repository: ChatRoomRepository
) : ViewModel(){
    
     /**
      * Every assignment reloads members, even when the value is unchanged. The request reads
      * roomId when it runs, so the latest value wins.
      */
     var roomId: Int = 0
        set(value) {
            field = value
            loadMembers() // 自动触发加载
        }
    var seatIndex = 0

    private var muted = false // true=有密码, false=无密码

    // 群组ID
    var groupId: String? = null

    val voiceUsers = mutableListOf<VoiceUser>()

    private val memberList = mutableListOf<VoiceUser>()

    private val messageListener = ImAdvancedMsgListener()

    private val _seatActive = MutableStateFlow(false)

     private fun changeApplySeatState(
        status: Int
    ): Flow<UiState<Boolean>> = flow {
        // Any Exception becomes an Error state, with "Unknown Error" when there is no message. It
        // is never rethrown to the caller.
        try {
            emit(UiState.Loading)
            val result = repository.applyOrCancelSeat(roomId, status)
            emit(UiState.Success(checkNotNull(result)))
        }catch (e:Exception){
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    val seatActiveFlow = _seatActive.asStateFlow()

    

    private val _micOnFlow = MutableStateFlow(false)
    val micOnFlow = _micOnFlow.asStateFlow()

    private val _seatStatusFlow = MutableStateFlow(-1)
    val seatStatusFlow = _seatStatusFlow.asStateFlow()

    private val _seatApplyingFlow = MutableStateFlow(false)
    val seatApplyingFlow = _seatApplyingFlow.asStateFlow()



    //申请的上麦用户信息
    val applySeats = mutableStateListOf<ApplyVoiceSeat>()

    fun addApplySeat(message: ApplyVoiceSeat) {
        // At most one application per user_id. A repeat message from the same user is ignored.
        if (applySeats.any { it.user_id == message.user_id }) return
        applySeats.add(message)
    }
    fun removeApplySeat(userId: Int) {
        applySeats.removeAll { it.user_id == userId }
    }

    fun addVoiceUser(user: VoiceUser){
        // Keeps voiceUsers unique by userId. The first entry wins.
        if (voiceUsers.any { it.userId == user.userId }) return
        voiceUsers.add(user)
    }
    // 移除语音用户
    fun removeVoiceUser(userId: Int) {
        voiceUsers.removeAll { it.userId == userId }
    }



    // 初始房间模式
     private val initialMode: Int = 4

    private val _channelMode = MutableStateFlow(initialMode)
    val channelModeFlow = _channelMode.asStateFlow()

    /**
     * Reads muted when the object is built, so muted must stay declared above this line. Later
     * changes to muted do not reach this flow.
     */
    private val _passwordRequired = MutableStateFlow(muted)
    val passwordRequiredFlow = _passwordRequired.asStateFlow()

    // 设置房间模式
    fun setChannelMode(mode: Int) {
        _channelMode.value = mode
    }

    private val _guestMode = MutableStateFlow(false)
    val guestModeFlow = _guestMode.asStateFlow()



    // 麦位模式选项
    private val modeOptions = listOf(
        "自由模式" to 1,
        "主持模式" to 2
    )
     fun findDefaultOption(): Pair<String,Int> {
        // A stored micType not in modeOptions falls back to ("自由模式", 1).
        return modeOptions.firstOrNull { it.second == micType } ?: modeOptions.first()
    }

    /**
     * Runs during construction, so modeOptions must stay declared above this line. micType is a
     * getter with no backing field, so reading it here is fine.
     */
    private val _selectedOption = MutableStateFlow(findDefaultOption())
    val selectedOptionFlow = _selectedOption.asStateFlow()

    /**
     * messageManager is a getter and can be used before its declaration. messageListener is
     * declared above, so it is already set. The listener is removed again in onCleared.
     */
    init {
        messageManager.addAdvancedMsgListener(messageListener)
    }

    fun markSeatInactive() {
        _seatActive.value = false
    }
    fun markSeatActive() {
        _seatActive.value = true
    }

    fun setPasswordRequired(value: Boolean) {
        _passwordRequired.value = value
        // 开启密码时同时取消排麦状态
        if (value) {
            // Only the local flag is cleared here. This skips setSeatApplying, so no
            // applyOrCancelSeat request is sent.
            _seatApplyingFlow.value = false
        }
    }

    fun setSeatStatus(value: Int) { _seatStatusFlow.value = value }

    fun setMicOn(value: Boolean) { _micOnFlow.value = value }

    fun setGuestMode(value: Boolean) {
        // 只有在自由模式或主持模式下才允许设置
        if (_channelMode.value == 1 || _channelMode.value == 2) {
            _guestMode.value = value
        }
    }

    private val _cardVisibleFlow = MutableStateFlow(false)
    val cardVisibleFlow = _cardVisibleFlow.asStateFlow()

    fun setCardVisible(value: Boolean) { _cardVisibleFlow.value = value }

    private val _inviteOpenFlow = MutableStateFlow(false)
    val inviteOpenFlow = _inviteOpenFlow.asStateFlow()

    fun setInviteOpen(value: Boolean) { _inviteOpenFlow.value = value }


    fun setSeatApplying(value: Boolean) {
        // The flag changes before the request returns. Status 1 applies for a seat and 0 cancels.
        _seatApplyingFlow.value = value
        changeApplySeatStatus(if (value) 1 else 0)
    }

    /**
     * Compose state, so composables that read these fields recompose when they change.
     */
    private val _gameNickname = mutableStateOf("")
    var gameNickname: String
        get() = _gameNickname.value
        set(newValue) { _gameNickname.value = newValue }

    private val _gameUid = mutableStateOf("")
    var gameUid: String
        get() = _gameUid.value
        set(newValue) { _gameUid.value = newValue }

    private val _gameRemark = mutableStateOf("")
    var gameRemark: String
        get() = _gameRemark.value
        set(newValue) { _gameRemark.value = newValue }

    fun updateGameNickname(value: String) { gameNickname = value }
    /**
     * Non-digits are dropped, so "12a3 4" becomes "1234".
     */
    fun updateGameUid(value: String) { gameUid = value.filter { it.isDigit() } }
    fun updateGameRemark(value: String) { gameRemark = value }


    
    

    // 游戏名片状态缓存
    private val _gameCardFlowCache = mutableMapOf<Int, MutableStateFlow<UiState<BaseInfoModel<GameCardInfoModel>>>>()
    val messageManager: V2TIMMessageManager
        get() = V2TIMManager.getMessageManager()

    /**
     * 发送自定义群消息
     */
    private fun sendCustomMessage(content: String) {

        val messageManager = V2TIMManager.getMessageManager()
        //构造消息
        var message  =  messageManager.createCustomMessage( content.toByteArray())
        val callback  = SendMessageCallback()
        //拿到属性发送消息
        V2TIMManager.getMessageManager().sendMessage(message, null, groupId, 2, true, null, callback);
    }

    /**
     * 设置麦位
     */
    fun changeApplySeatStatus(status: Int) {
        viewModelScope.launch {
            // The request flow completes after its result, so the collector ends with it.
            // UiState.Loading is emitted once before the result.
            changeApplySeatState(status)
                .collect(ApplySeatStatusCollector(this@WaveRippleViewModel, status))
        }
    }
    /**
     * 改变麦位
     */
    private fun changeSeatModel(seatType:Int):Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.changeSeatType(roomId,seatType)
            emit(UiState.Success(checkNotNull(result)))
        }catch (e:Exception){
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }


    val micType: Int
        get() = SPUtils.getInstance().getInt("micType", 1) // 默认为 1 (自由模式)

    // 当前选中的模式
    val selectedOption: Pair<String, Int>
        get() = _selectedOption.value



    fun selectOption(option: Pair<String, Int>) {
        viewModelScope.launch {
            changeSeatModel(option.second)
                .collect(ChannelValueCollector(this@WaveRippleViewModel, option))
        }
    }

    /**
     * 上麦
     *
     * Purpose:
     * The pickSeatFlow function emits a flow of UiState<Boolean>,
     * representing the states of the "pick seat" operation.
     * The function starts by emitting UiState.Loading
     * to indicate that the operation has started.
     * Then, it calls the repository.pickSeat function
     * to perform the actual "pick seat" operation.
     * If the operation is successful,
     * the function emits UiState.Success
     * with the result of the operation.
     * If an error occurs, the function emits UiState.Error
     * with the error message.
     */
    private fun pickSeatFlow(
        seatIndex: Int,
        micType: Int
    ): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.pickSeat(roomId, seatIndex, micType)
            emit(UiState.Success(checkNotNull(result)))
        }catch (e:Exception){
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }
    
    // 上麦（ViewModel中放协程，UI只调用）
    fun pickOrKickSeat(seatIndex: Int, micType: Int) = viewModelScope.launch {
        pickSeatFlow(seatIndex,micType)
            .collect(ErrorToastCollector)
    }

     private fun leaveSeatFlow(): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.leaveSeat(roomId)
            emit(UiState.Success(checkNotNull(result)))
        }catch (e:Exception){
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }
     fun manageEnterSeat() = viewModelScope.launch {
        // Taps that come too quickly are dropped before any request is made. leaveSeat does the
        // same, but pickOrKickSeat has no such guard.
        if (DoubleUtils.isFastDoubleClick()) return@launch
        enterSeatFlow()
            .collect(ChannelErrorToastCollector)
    }
     fun leaveSeat() = viewModelScope.launch {
        if (DoubleUtils.isFastDoubleClick()) return@launch
        leaveSeatFlow()
            .collect(GroupErrorToastCollector)
    }

     private fun enterSeatFlow(): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.managerEnterSeat(roomId)
            emit(UiState.Success(checkNotNull(result)))
        }catch (e:Exception){
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    private fun getChannelMembersFlow(): Flow<UiState<List<VoiceUser>>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.getMemberList(roomId)
            emit(UiState.Success(checkNotNull(result).filterNotNull()))
        }catch (e:Exception){
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    /**
     * 关闭频道密码
     */
    fun closeChannelPassword() {
        viewModelScope.launch {
            closeChannelPasswordFlow()
                .collect(ChannelPasswordCollector(this@WaveRippleViewModel))
        }
    }

     private fun closeChannelPasswordFlow(): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            val result = repository.closeChannelPassword(roomId)
            emit(UiState.Success(checkNotNull(result)))
        }catch (e:Exception){
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

     private fun getGameCardFlow(): Flow<UiState<BaseInfoModel<GameCardInfoModel>>>  = flow {
        try {
            emit(UiState.Loading)
            val result = repository.getGameCardInfo()
            @Suppress("UNCHECKED_CAST") emit(UiState.Success(checkNotNull(result) as BaseInfoModel<GameCardInfoModel>))
        }catch (e:Exception){
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    fun saveGameCardInfo() {
        // The first empty field shows its toast and stops the save. isEmpty checks only length, so
        // a value of spaces passes.
        if (TextUtils.isEmpty(gameNickname)) { Toaster.show("请输入游戏昵称"); return }
        if (TextUtils.isEmpty(gameUid)) { Toaster.show("请输入游戏UID"); return }
        if (TextUtils.isEmpty(gameRemark)) { Toaster.show("请输入需求内容"); return }

        viewModelScope.launch {
            saveGameCard()
                .collect(SaveSuccessCollector(this@WaveRippleViewModel))
        }
    }

    private fun saveGameCard(): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)
            // The fields are read when the flow runs, not when saveGameCardInfo was called. Edits
            // made in between are what gets saved.
            val result = repository.saveGameCard(seatIndex,roomId, gameNickname, gameUid, gameRemark)
            emit(UiState.Success(checkNotNull(result)))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }


    fun launchNetScope() = scopeNetLife(block = { applyListSeatLambda() })

    fun getGameCardInfoFlow(): StateFlow<UiState<BaseInfoModel<GameCardInfoModel>>> {
        // The key is always 1, so the card is fetched once per ViewModel. Later calls return the
        // same state with no refetch.
        val flow = _gameCardFlowCache.getOrPut(1)  {  // 创建新Flow
            MutableStateFlow<UiState<BaseInfoModel<GameCardInfoModel>>>(UiState.Loading).apply {
                viewModelScope.launch {
                    getGameCardFlow().collect { state -> value = state }
                }
            }
        }
        // Callers get a read-only view, so only the launched fetch writes to it.
        return flow.asStateFlow()
    }

    // 发送游戏名片消息
    fun sendGameCardMessage() {
        val gson = Gson()
        val message = GameCardMessage()
        val gameCardInfoModel = GameCardInfoModel()
        // The card is built from the current fields without the checks that saveGameCardInfo
        // applies. It is sent to whatever groupId holds.
        gameCardInfoModel.user_id = UserManager.getInstance().getUserId()
        gameCardInfoModel.game_uid = gameUid
        gameCardInfoModel.game_nickname = gameNickname
        gameCardInfoModel.remark = gameRemark
        message.gameCardInfo = gameCardInfoModel
        val jsonMessage = gson.toJson(message)
        val bean = ChatMessageBuilder.buildCustomMessage(
            jsonMessage, "名片", "名片".toByteArray()
        )
        // 直接发送到当前群聊
        TUIChatService.getInstance().sendMessage(bean, groupId, 2, true)
    }



    // 加载语音用户列表（依赖 roomId）

    fun loadMembers() = viewModelScope.launch {
        // Also triggered by the roomId setter. Each call runs one request, and its collector
        // ends when the request completes.
        getChannelMembersFlow()
            .collect(VoiceUserListCollector(this@WaveRippleViewModel))
    }

    private fun replaceVoiceUsers(list: List<VoiceUser>) {
        // A full replace with no dedupe, unlike addVoiceUser, so duplicates in list are kept.
        voiceUsers.clear()
        voiceUsers.addAll(list)
        _refreshEvent.tryEmit(Unit)
    }

    fun replaceMemberList(newMembers: List<VoiceUser>) {
        memberList.clear()
        memberList.addAll(newMembers)
    }

    val voiceUsersSnapshot: List<VoiceUser>
        get() = voiceUsers.toList()

    // 模式选项列表
    val modeOptionsList: List<Pair<String, Int>>
        get() = modeOptions

    fun selectOptionByMode(mode: Int) {
        // An unknown mode falls back to the first option. For example, mode 3 gives ("自由模式", 1).
        _selectedOption.value = modeOptions.firstOrNull { it.second == mode } ?: modeOptions.first()
    }

    private fun findSelfVoiceUser(): VoiceUser? {
        return voiceUsers.firstOrNull { it.userId == UserManager.getInstance().getUserId() }
    }

    /** The signed-in user's entry among the channel's voice users, or null when not in it. */
    fun getSelfVoiceUser(): VoiceUser? = findSelfVoiceUser()

    /** Sends [content] as a custom message to the channel's group. */
    fun sendCustomMessageOf(content: String) = sendCustomMessage(content)

    /** The mic-mode option shown as chosen; set once the server accepted the change. */
    fun getSelectedOptionState(): MutableStateFlow<Pair<String, Int>> = _selectedOption

    /** The fetched game card states (key 1), updated in place after a save. */
    fun getGameCardCache(): Map<Int, MutableStateFlow<UiState<BaseInfoModel<GameCardInfoModel>>>> =
        _gameCardFlowCache

    fun replaceVoiceUsersOf(list: List<VoiceUser>) = replaceVoiceUsers(list)

    /* Members the voice channel screen (VideoRtcChannelActivity) and its voice.* panels drive. */

    private val _refreshEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Fires each time the room's voice users were reloaded, so the seat list redraws. */
    val refreshEvent = _refreshEvent.asSharedFlow()

    /**
     * The signed-in user's role in the community (1 owner, 2 admin, 4 member) is the channel mode
     * the room's panels read: owners see the seat applications, admins in hosted mode.
     */
    fun setRoleId(roleId: Int) = setChannelMode(roleId)

    /** The channel id is the room id every seat request is made for. */
    fun setChannelId(channelId: Int) { roomId = channelId }

    /** The community (group) the channel belongs to. */
    var communityId = 0
        private set

    fun setGroupId(id: Int) { communityId = id }

    /** The channel's IM group, where seat and card messages are sent. */
    fun setChatId(chatId: String?) { groupId = chatId }

    fun setCardClicked(clicked: Boolean) = setCardVisible(clicked)

    /**
     * Recruiting in a channel with a password: the reminder card, asking managers (0) whether to
     * turn the password off and telling members (1) it can't be done.
     */
    fun joinSeat(type: Int) = setSeatStatus(type)

    /** Stores the channel's mic mode (1 free, 2 hosted) where [micType] reads it. */
    fun setMicType(type: Int) {
        SPUtils.getInstance().put("micType", type)
        selectOptionByMode(type)
    }

    /** Whether the user is on a seat: the seat button then leaves it (passwordRequiredFlow). */
    fun setOnSeat(onSeat: Boolean) = setPasswordRequired(onSeat)

    /** "同意连线": a manager puts the applicant on a seat (mic_up_user_opt, opt_type 1). */
    fun agreeApplySeat(item: ApplyVoiceSeat) = pickOrKickSeat(1, item.user_id)

    /** A long press on the connect button applies for a seat (once; letting go keeps it). */
    fun setLongPressed(pressed: Boolean) {
        if (pressed && !seatApplyingFlow.value) setSeatApplying(true)
    }

    fun dismissChannelPassword() = setSeatStatus(-1)

    /** Mode 0 asked whether to turn the channel password off: confirming does so. */
    fun confirmChannelPassword(mode: Int) {
        if (mode == 0) closeChannelPassword()
        dismissChannelPassword()
    }

    fun onChannelPasswordEnabledChanged(enabled: Boolean) = setMicOn(enabled)

    fun addApply(message: ApplyVoiceSeat) = addApplySeat(message)

    fun removeApply(userId: Int) = removeApplySeat(userId)

    fun loadApplyList() = launchNetScope()

    private val _screenTipFlow = MutableStateFlow(false)

    /** True while the "screen sharing opens in picture-in-picture only" tip is shown. */
    val screenTipFlow = _screenTipFlow.asStateFlow()

    fun showScreenTip() { _screenTipFlow.value = true }

    fun dismissScreenTip() { _screenTipFlow.value = false }

    override fun onCleared() {
        // Unregisters the listener added in init, so the IM SDK stops calling into a cleared
        // ViewModel.
        super.onCleared()
        voiceUsers.clear()
        val messageManager = V2TIMManager.getMessageManager()
        messageManager.removeAdvancedMsgListener(messageListener)
    }
}
