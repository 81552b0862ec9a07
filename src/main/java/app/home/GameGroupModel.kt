/*
 * Backs the screens that create, show and stop a game-team recruitment in a channel. Categories
 * load at construction into categoryByDepth, which then seeds one default per depth in
 * categoryList. setChannelContext stores the game, team and IM topic ids and fetches team and
 * channel info; a team with a nonzero status refills the form and starts the countdown. Each
 * server call is a cold flow that emits Loading and then Success or Error, and a nested collector
 * writes the result back into this model. Creating or stopping a team broadcasts a
 * TeamExpiredStatus custom message to the topic, and messageListener turns such a message into a
 * restarted or stopped countdown in pollInterval.
 */
package app.home

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.common.AppConfig
import app.userdata.CommunityManager
import com.drake.interval.Interval

import com.game.play.mate.data.db.entity.GameGroupCategory
import com.game.play.mate.data.db.entity.GameGroupInfo
import com.game.play.mate.data.db.entity.GameTeamInfo
import com.game.play.mate.data.db.entity.GameTeamItem
import com.game.play.mate.data.db.entity.GroupTime
import com.game.play.mate.data.db.entity.TeamExpiredStatus
import com.game.play.mate.data.db.entity.TeamInfo
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.holder.message.TeamInfoBean
import com.game.play.mate.model.BaseTotalPageModel
import com.game.play.mate.model.TopicInfo
import com.game.play.mate.ui.community.ChannelJoiner
import com.game.play.mate.ui.community.CreateGameGroupActivity
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

import dagger.hilt.android.lifecycle.HiltViewModel as InjectableViewModel

import game.group.repo.GameGroupRepository

import group.listener.MessageListener

import messaging.MessageDispatcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import app.bus.ChannelBus
import wf.ImListenerManager
import app.userdata.LoadingDialog
import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.model.MessageGenericModel
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMSendCallback
import kotlinx.coroutines.flow.FlowCollector

@InjectableViewModel
class GameGroupModel @Inject constructor(
    private val repository: GameGroupRepository,
) : ViewModel() {


    /**
     * Published view of categoryByDepth, keyed by depth; it is handed the same map object, not a
     * snapshot.
     */
    private val categoryMap = MutableStateFlow<Map<Int, List<GameGroupCategory>>>(emptyMap())
    val categoryMapFlow = categoryMap.asStateFlow()
    /**
     * Only one countdown runs at a time: restartTimer cancels this one before replacing it, and
     * onCleared cancels it.
     */
    private var timer: Interval? = null
    private val parentCategory = MutableStateFlow<GameGroupCategory?>(null)
    val parentCategoryFlow = parentCategory.asStateFlow()
    /**
     * Maps each depth to its categories in tree-walk order. buildCategoryMap fills it and
     * getCategoriesAtDepth reads it; it is only ever added to, so it grows with every category
     * load.
     */
    private val categoryByDepth = mutableMapOf<Int, MutableList<GameGroupCategory>>()
    /**
     * Holds one selected category per depth, in depth order; createGameGroup sends the id of its
     * last, deepest entry.
     */
    val categoryList = mutableStateListOf<GameGroupCategory>()
    /**
     * Both ids stay 0 until setChannelContext runs, and they are the ids that createGameGroup and
     * stopGameTeam send.
     */
    private var gameId = 0
    private var gameTeamId = 0

    val inputText = mutableStateOf<String>("")
    fun setInputText(input: String) {
        // Text over 40 characters is dropped whole and the previous value stays, e.g. pasting 41
        // characters into an empty field leaves it empty; canSubmit is recomputed either way.
        if (input.length <= 40) inputText.value = input
        updateCanSubmit()

    }

    /**
     * Group id that team status notices are sent to; while it is null they are sent with an empty
     * group id.
     */
    private var imTopicId: String? = null
    /**
     * Must run before createGameGroup or stopGameTeam, since both use the ids stored here; it also
     * starts the team and channel info requests.
     */
    fun setChannelContext(gameId: Int, teamId: Int, imTopicId: String) {
        this.gameId = gameId
        this.gameTeamId = teamId
        this.imTopicId = imTopicId
        getGameTeamInfo(teamId)
        getChannelInfo()
    }

    // Restarts or stops the countdown when the current channel's team expiry status changes.
    private val messageListener = object : MessageListener {
        override fun onMessage(msg: V2TIMMessage) {
            super.onMessage(msg)
            // Only custom messages are handled. The payload is read as UTF-8, and anything that
            // does not parse as a JSON object is ignored.
            if (msg.customElem != null) {
                val data = kotlin.text.String(msg.customElem.data)
                val newJson = runCatching { AppConfig.createJson().parseToJsonElement(data).jsonObject }.getOrNull() ?: return
                // A missing objectName becomes an empty string, which never matches the check
                // below.
                val objName = newJson["objectName"]?.jsonPrimitive?.content ?: ""
                val textContent = newJson["content"]

                // Notices for any group other than the one ChannelJoiner is in are ignored, as is
                // a notice without content.
                if (objName == "TeamExpiredStatus" && ChannelJoiner.getInstance().topicId == msg.groupID && textContent != null) {
                    val x = AppConfig.createJson().decodeFromJsonElement(
                        TeamExpiredStatus.serializer(), textContent
                    )
                    // Status 1 restarts the countdown at the notice's ttl. Any other status, such
                    // as the 0 that StopTeamResultCollector sends, stops it and shows 0.
                    if (x.status == 1) {
                        restartTimer(x.ttl)
                    } else {
                        timer?.cancel()
                        setPollInterval(0L)
                    }
                }

            }
        }
    }

    /**
     * Seconds left on the team countdown, held as Compose state; it is reset to 0 when the
     * countdown stops.
     */
    private val pollInterval = mutableLongStateOf(0L)

    /**
     * The listener added here is removed in onCleared. The category load needs no channel context,
     * so it starts at once.
     */
    init {

        getGameCategory()
        MessageDispatcher.getInstance().addListener(messageListener)
    }


    private fun restartTimer(ttl: Long) {
        timer?.cancel()
        // With end 0 and start ttl, Interval ticks once a second from ttl down to 0, e.g. ttl 300
        // gives 300, 299, … 0, and each tick is written to pollInterval. The old timer is
        // cancelled first so two countdowns never write the same state.
        timer = Interval(0, 1, TimeUnit.SECONDS, ttl).apply { start() }
        timer?.subscribe { leftTime -> setPollInterval(leftTime) }
    }

    fun getGroupInfo(): GameGroupInfo? {
        return groupInfo.value
    }

    fun getPollInterval(): Long {
        return pollInterval.longValue
    }

    private val selectedChild = MutableStateFlow<GameGroupCategory?>(null)
    val selectedChildFlow = selectedChild.asStateFlow()
    private val selectedGame = MutableStateFlow<GameGroupCategory?>(null)
    val selectedGameFlow = selectedGame.asStateFlow()
    private val selectedSub = MutableStateFlow<GameGroupCategory?>(null)
    val selectedSubFlow = selectedSub.asStateFlow()
    private val selectedTime = MutableStateFlow<GroupTime?>(null)
    val selectedTimeFlow = selectedTime.asStateFlow()
    private val canSubmit = MutableStateFlow(false)
    val canSubmitFlow = canSubmit.asStateFlow()
    private val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()
    /**
     * Kept apart from categoryList: only setCategoryList writes this flow.
     */
    private val categoryListState: MutableStateFlow<List<GameGroupCategory>> =
        MutableStateFlow(listOf())
    val categoryListFlow = categoryListState.asStateFlow()
    /**
     * Writes the pick into categoryList at its own depth, then follows the last child down at most
     * two more levels and replaces those slots too. E.g. choosing X (depth 1), whose last child is
     * Y (depth 2) with last child Z (depth 3), sets slots 1, 2 and 3 to X, Y and Z. Depths missing
     * from categoryList are skipped, and canSubmit is not recomputed.
     */
    fun selectChildCategory(children: GameGroupCategory) {
        selectedChild.value = children

        replaceCategoryAtDepth(children.depth, children)
        if (children.children.isNotEmpty()) {
            var lastItem = children.children.last()
            replaceCategoryAtDepth(lastItem.depth, lastItem)
            if (lastItem.children.isNotEmpty()) {
                lastItem = lastItem.children.last()
                replaceCategoryAtDepth(lastItem.depth, lastItem)
            }
        }
    }

    fun selectSubCategory(item: GameGroupCategory) {
        selectedSub.value = item
        updateCanSubmit()
    }

    fun selectGameCategory(item: GameGroupCategory) {
        selectedGame.value = item
        updateCanSubmit()
    }

    private val timeOptionCache = ConcurrentHashMap<Int, MutableStateFlow<UiState<List<GroupTime>>>>()
    /**
     * One flow is cached under key 0. The first call starts the request; later calls return the
     * same flow with its latest state and never fetch again.
     */
    fun getTimeOption(): StateFlow<UiState<List<GroupTime>>> = timeOptionCache.getOrPut(0) {
        MutableStateFlow<UiState<List<GroupTime>>>(UiState.Loading).also { flow ->
            viewModelScope.launch {
                getTimeOptionFlow().collect { uiState ->
                    flow.value = uiState
                }
            }
        }
    }.asStateFlow()

    fun selectGroupTime(item: GroupTime) {
        selectedTime.value = item
        updateCanSubmit()
    }

    private fun getTimeOptionFlow(): Flow<UiState<List<GroupTime>>> = flow {
        try {
            emit(UiState.Loading)
            // A null repository result fails the !! and, like any other exception, becomes
            // UiState.Error, with "Unknown Error" when the exception has no message. Every flow
            // below follows the same pattern.
            val data = repository.getTimeOption()!!
            emit(UiState.Success(data))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    /**
     * Team currently shown on screen; null once the team is stopped or when the team's status is
     * 0.
     */
    private val groupInfo = mutableStateOf<GameGroupInfo?>(null)
    fun setGroupInfo(info: GameGroupInfo?) {
        groupInfo.value = info
    }

    /**
     * The countdown calls this on each tick, and it is called with 0 when the countdown stops.
     */
    fun setPollInterval(time: Long) {
        pollInterval.longValue = time
    }

    fun setLoading(t: Boolean) {
        loading.value = t
    }

    fun setParentCategory(item: GameGroupCategory?) {
        parentCategory.value = item
    }

    fun setCategoryList(mList: List<GameGroupCategory>) {
        categoryListState.value = mList
    }

    fun replaceCategoryAtDepth(
        depth: Int,
        newCategory: GameGroupCategory,
    ) {
        // Only the first entry with this depth is replaced; if there is none, nothing changes.
        // copy keeps the old entry's other fields, and assigning by index makes the snapshot list
        // notify Compose.
        val index = categoryList.indexOfFirst { it.depth == depth }
        if (index >= 0) {
            val oldCategory = categoryList[index]
            val updated = oldCategory.copy(
                children = newCategory.children,
                id = newCategory.id,
                parentId = newCategory.parentId,
                title = newCategory.title,
                depth = newCategory.depth,
            )
            categoryList[index] = updated
        }
    }

    /**
     * Needs a loaded categoryList, since last() throws on an empty list. Arguments map by
     * position: gameId to gameGroupId, gameTeamId to gameCategoryId and the deepest category id to
     * typeId. Each emission first sets loading to true, then CreateTeamResultCollector handles the
     * dialog, notice and share, and the when below settles the loading flag.
     */
    fun createGameGroup() = viewModelScope.launch {
        createGameGroupFlow(
            gameId,
            gameTeamId,
            categoryList.last().id,
            selectedGame.value?.id,
            selectedSub.value?.id,
            selectedTime.value?.waitTime,
            text = inputText.value
        ).collect { uiState ->
            setLoading(true)
            // The result handling: the loading dialog, "招募成功" or the server's
            // refusal, the countdown's TeamExpiredStatus to the voice channel and the team's card
            // to the community's game-team channel (none set: no card).
            CreateTeamResultCollector(this@GameGroupModel).emit(uiState)
            when (uiState) {
                is UiState.Success -> {

                    // A null topic id becomes an empty string, which makes shareTeamToChat skip
                    // sending and call ActivityUtils.finishActivity directly (the collector above shares the card).
                    setLoading(false)
                    // Fetches the team again so that GameTeamInfoCollector refills the form and
                    // restarts the countdown from the server's ttl.
                    getGameTeamInfo(gameTeamId)

                }

                is UiState.Error -> {
                    setLoading(false)
                }

                is UiState.Loading -> {
                    setLoading(true)
                }
                else -> {}
            }

        }
    }

    /**
     * Null game, victory-way and time values are passed to the repository as they are.
     */
    private fun createGameGroupFlow(
        gameGroupId: Int,
        gameCategoryId: Int,
        typeId: Int,
        gameId: Int? = null,
        victoryWay: Int? = null,
        time: Int? = null,
        text: String,
    ): Flow<UiState<TeamInfo>> = flow {
        try {
            emit(UiState.Loading)
            val data =
                repository.createGameGroup(gameGroupId, gameCategoryId, typeId, gameId, victoryWay, time, text)!!
            emit(UiState.Success(data))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    fun getChannelInfo() = viewModelScope.launch {
        // A gameId with no community, or a community with no group, still sends a request for
        // channel id 0. Only a Success changes channelInfo.
        val id = CommunityManager.getInstance()
            .getCommunityInfo(gameId)?.group?.game_team_channel_id ?: 0

        getChannelInfoFlow(id).collect(TopicInfoCollector(this@GameGroupModel))
    }

    /**
     * Starts as an empty TopicInfo and keeps its last value through Loading and Error.
     */
    val channelInfo = MutableStateFlow(TopicInfo())

    private fun getChannelInfoFlow(gameTeamChannelId: Int): Flow<UiState<TopicInfo>> = flow {
        try {
            emit(UiState.Loading)
            val data = repository.getChannelInfo(gameTeamChannelId)!!
            emit(UiState.Success(data))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))

        }
    }

    fun stopGameTeam() = viewModelScope.launch {
        // Sends the team id stored by setChannelContext, which is 0 if that was never called.
        stopGameTeamFlow(gameTeamId).collect(StopTeamResultCollector(this@GameGroupModel))
    }

    private fun stopGameTeamFlow(gameTeamId: Int): Flow<UiState<Boolean>> = flow {
        try {
            emit(UiState.Loading)

            val headers = repository.stopGameTeam(gameTeamId)!!
            emit(UiState.Success(headers))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    /**
     * init calls this once; any further call appends the same categories again to categoryByDepth
     * and categoryList.
     */
    fun getGameCategory() = viewModelScope.launch {
        gameCategoryFlow().collect(CategoryCollector(this@GameGroupModel))
    }

    fun gameCategoryFlow(): Flow<UiState<List<GameGroupCategory>>> = flow {
        try {
            emit(UiState.Loading)
            val headers = repository.getGameCategory()!!
            emit(UiState.Success(headers))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    private fun buildCategoryMap(data: List<GameGroupCategory>): Map<Int, List<GameGroupCategory>> {
        // The walk is pre-order: each item is added before its children, so every list keeps tree
        // order. E.g. root A (depth 1) with children B and C (depth 2) gives {1: [A], 2: [B, C]}.
        // The shared map itself is returned.
        fun walk(item: GameGroupCategory) {
            categoryByDepth.getOrPut(item.depth) { mutableListOf() }.add(item)
            item.children.forEach { walk(it) }
        }
        data.forEach { walk(it) }
        return categoryByDepth
    }

    fun getCategoriesAtDepth(depth: Int): List<GameGroupCategory> =
        categoryByDepth[depth].orEmpty()


    fun getGameTeamInfo(id: Int) = viewModelScope.launch {
        getGameTeamInfoFlow(id).collect(GameTeamInfoCollector(this@GameGroupModel))
    }

    private fun getGameTeamInfoFlow(gameTeamId: Int): Flow<UiState<GameTeamInfo>> = flow {
        try {
            emit(UiState.Loading)
            val headers = repository.getGameTeamInfo(gameTeamId)!!
            emit(UiState.Success(headers))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    private fun sendCustomMessage(content: String, groupId: String) {
        val message = V2TIMManager.getMessageManager().createCustomMessage(content.toByteArray())
        // Sent to the group with no single receiver. onlineUserOnly is true, so only members
        // online at that moment receive it; TeamRefreshSendCallback runs on success.
        V2TIMManager.getMessageManager().sendMessage(
            message,
            null,
            groupId,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            true,
            null,
            TeamRefreshSendCallback(),
        )
    }



    fun shareTeamToChat(tmInfo: TeamInfo, chatId: String) {
        // An empty chatId means no card is sent and the create screen closes at once. Otherwise
        // the TeamInfo is wrapped in a TeamInfoBean, serialized with Gson and sent as a custom
        // chat message, and CloseGroupActivityCallback closes the screen.
        if (chatId.isEmpty()) {
            ActivityUtils.finishActivity(CreateGameGroupActivity::class.java, true)
            return
        }
        val gson = Gson()
        val json = gson.toJson(TeamInfoBean().apply {
            teamInfo = tmInfo
        })
        val chatMessageInfo = ChatMessageBuilder.buildCustomMessage(json, "组队", "组队".toByteArray())
        TUIChatService.getInstance()
            .sendMessage(chatMessageInfo, chatId, CloseGroupActivityCallback())
    }

    /**
     * Cold flow for the caller to collect; each collection makes a new request for the given page,
     * which defaults to 1.
     */
    fun getGroupTeamList(
        page: Int = 1,
        gameId: Int,
        gameTeamChannelId: Int,
        gameCategoryId: Int,
    ): Flow<UiState<BaseTotalPageModel<GameTeamItem>>> = flow {
        try {
            emit(UiState.Loading)
            val headers =
                repository.getGroupTeamList(page, gameId, gameTeamChannelId, gameCategoryId)!!
            emit(UiState.Success(headers))
        } catch (e: Exception) {
            emit(UiState.Error(e.message ?: "Unknown Error"))
        }
    }

    class CloseGroupActivityCallback : IUIKitCallback<TUIMessageBean>() {
        override fun onSuccess(data: TUIMessageBean?) {
            ActivityUtils.finishActivity(CreateGameGroupActivity::class.java, true)
        }

        override fun onError(module: String?, code: Int, desc: String?) {
            // Only error code 5009 closes the screen; on any other error it stays open.
            if (code == 5009) {
                ActivityUtils.finishActivity(CreateGameGroupActivity::class.java, true)
            }
        }

    }

    /**
     * Cold flow; each collection sends a new update request.
     */
    fun updateMsgSeqFlow(msgId: Int, channelId: String, msgSeq: Long): Flow<UiState<Boolean>> =
        flow {
            try {
                emit(UiState.Loading)
                val headers = repository.updateMsgSeq(msgId, channelId, msgSeq)!!
                emit(UiState.Success(headers))
            } catch (e: Exception) {
                emit(UiState.Error(e.message ?: "Unknown Error"))
            }
        }

    private fun updateCanSubmit(): Boolean {
        // E.g. with game, sub-category and time picked but the text still empty, the result is
        // false.
        val ready =
            selectedGame.value != null && selectedSub.value != null && selectedTime.value != null && inputText.value.length > 0
        canSubmit.value = ready
        return ready
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown and the notices so neither writes pollInterval once the ViewModel is
        // cleared.
        timer?.cancel()
        MessageDispatcher.getInstance().removeListener(messageListener)
    }



     class TopicInfoCollector(private val gameGroupModel: GameGroupModel) : FlowCollector<UiState<TopicInfo>> {
        override suspend fun emit(value: UiState<TopicInfo>) {
            this.handleTopicInfo(value)
        }

        suspend fun handleTopicInfo(result: UiState<TopicInfo>) {
            when (result) {
                is UiState.Success -> gameGroupModel.channelInfo.value = result.data
                else -> {}
            }
        }
    }

    class CategoryCollector(private val gameGroupModel: GameGroupModel) : FlowCollector<UiState<kotlin.collections.List<GameGroupCategory>>> {

        override suspend fun emit(value: UiState<kotlin.collections.List<GameGroupCategory>>) {
            this.handleCategories(value)
        }

        suspend fun handleCategories(result: UiState<kotlin.collections.List<GameGroupCategory>>) {
            when (result) {
                is UiState.Success -> {
                    // buildCategoryMap fills categoryByDepth in place, so its return value is not
                    // needed here.
                    gameGroupModel.buildCategoryMap(result.data)
                    gameGroupModel.categoryMap.value = gameGroupModel.categoryByDepth

                    // 每个层级取第一个分类作为默认选项
                    gameGroupModel.categoryByDepth.forEach { (_, categories) ->
                        if (!categories.isEmpty()) {
                            // mutableMapOf keeps insertion order, and when each child's depth is
                            // one more than its parent's, the walk meets depths from the top down.
                            // categoryList therefore comes out in depth order, with the deepest
                            // entry last.
                            gameGroupModel.categoryList.add(categories.first())
                        }
                    }
                }
                is UiState.Error -> {

                }
                else -> {}
            }
        }
    }

    /**
     * Copies every state, Loading included, into the given flow unchanged.
     */
    class GroupTimeCollector(private val liveData: MutableStateFlow<UiState<kotlin.collections.List<GroupTime>>>) : FlowCollector<UiState<kotlin.collections.List<GroupTime>>> {

        override suspend fun emit(value: UiState<kotlin.collections.List<GroupTime>>) {
            this.handleGroupTimes(value)
        }

        suspend fun handleGroupTimes(result: UiState<kotlin.collections.List<GroupTime>>) {
            liveData.value = result
        }
    }

    class GameTeamInfoCollector(private val gameGroupModel: GameGroupModel) : FlowCollector<UiState<GameTeamInfo>> {
        override suspend fun emit(value: UiState<GameTeamInfo>) {
            this.handleGameTeamInfo(value)
        }

        suspend fun handleGameTeamInfo(result: UiState<GameTeamInfo>) {
            when (result) {
                is UiState.Success -> {


                    // roleId is set from the team's user_id whatever the team's status is.
                    ChannelJoiner.getInstance().roleId = result.data.team.user_id

                    // Status 0 clears groupInfo; any other status fills the form from the team and
                    // restarts the countdown.
                    if(0!=result.data.team.status){
                        gameGroupModel.setGroupInfo(result.data.team)

                        val depth3Categories = gameGroupModel.getCategoriesAtDepth(3)
                        val depth2Categories = gameGroupModel.getCategoriesAtDepth(2)


                        val subCategory = depth3Categories.firstOrNull { it.id == result.data.team.cate3 }
                        // The game category is found through the sub-category's parentId. When
                        // cate3 matches nothing at depth 3, it is null and selectedGame gets no
                        // children, though its id and title still come from cate2 on the team.
                        val gameCategory = depth2Categories.firstOrNull { subCategory != null && it.id == subCategory.parentId }

                        gameGroupModel.selectedGame.value = GameGroupCategory(children = gameCategory?.children ?: mutableListOf(), id = result.data.team.cate2, title = result.data.team.cate2_name)
                        gameGroupModel.selectedSub.value = GameGroupCategory(id = result.data.team.cate3, title = result.data.team.cate3_name)
                        // The label is the wait time in minutes, e.g. wait_time 10 gives "10分钟".
                        gameGroupModel.selectedTime.value = GroupTime("${result.data.team.wait_time}分钟", result.data.team.wait_time)

                        // Written straight to state, so setInputText's 40-character limit is
                        // skipped and canSubmit is not recomputed here.
                        gameGroupModel.inputText.value = result.data.team.info


                        gameGroupModel.restartTimer(result.data.team.ttl)
                    }else{
                        gameGroupModel.setGroupInfo(null)
                    }

                }
                is UiState.Error -> {

                }
                else -> {}
            }
        }
    }

    class TeamRefreshSendCallback : V2TIMSendCallback<V2TIMMessage> {

        override fun onProgress(progress: Int) {

        }

        /**
         * Posts "refreshTeam" on ChannelBus and passes the sent message to every listener
         * ImListenerManager holds; progress and errors are ignored.
         */
        override fun onSuccess(message: V2TIMMessage) {

            ChannelBus.post("refreshTeam")

            ImListenerManager.getInstance().getMessageListeners().forEach { listener ->
                listener.onMessage(message)
            }

        }

        override fun onError(code: Int, desc: String) {

        }
    }

    class CreateTeamResultCollector(private val gameGroupModel: GameGroupModel) : FlowCollector<UiState<TeamInfo>> {
        override suspend fun emit(value: UiState<TeamInfo>) {
            this.handleCreateResult(value)
        }

        /**
         * Loading shows the dialog; Error dismisses it and shows the server's message.
         */
        suspend fun handleCreateResult(result: UiState<TeamInfo>) {
            if (result is UiState.Success) {



                ChannelJoiner.getInstance().roleId = result.data.team.user_id

                Toaster.show("招募成功")
                LoadingDialog.getInstance().dismiss()


                // The notice carries the server's status and ttl, so any receiver whose
                // messageListener matches restarts its countdown only when that status is 1.
                gameGroupModel.sendCustomMessage(AppConfig.json.encodeToString(
                    MessageGenericModel.Companion.serializer(TeamExpiredStatus.Companion.serializer()),
                    MessageGenericModel(objectName = "TeamExpiredStatus",
                        content = TeamExpiredStatus(
                            status = result.data.team.status,
                            ttl = result.data.team.ttl
                        ))
                ), gameGroupModel.imTopicId ?: "")

                // The card goes to the IM topic of the group in the result, not to imTopicId; an
                // empty id skips the share and closes the screen.
                gameGroupModel.shareTeamToChat(tmInfo = result.data, chatId = result.data.group.IM_topic_id)
            }
            else if (result is UiState.Error) {

                LoadingDialog.getInstance().dismiss()

                Toaster.show(result.message)
            }
            else {
                LoadingDialog.getInstance().show(message = "发起招募...");
            }
        }
    }

   class StopTeamResultCollector (private val gameGroupModel: GameGroupModel) : FlowCollector<UiState<kotlin.Boolean>> {
        override suspend fun emit(value: UiState<kotlin.Boolean>) {
            this.handleStopResult(value)
        }

        suspend fun handleStopResult(result: UiState<kotlin.Boolean>) {
            if (result is UiState.Success) {


                gameGroupModel.setGroupInfo(null)
                gameGroupModel.updateCanSubmit()

                LoadingDialog.getInstance().dismiss()


                // Status 0 with ttl 0 makes each matching messageListener cancel its countdown and
                // show 0.
                gameGroupModel.sendCustomMessage(AppConfig.json.encodeToString(
                    MessageGenericModel.Companion.serializer(TeamExpiredStatus.Companion.serializer()),
                    MessageGenericModel(objectName = "TeamExpiredStatus",
                        content = TeamExpiredStatus(
                            status = 0,
                            ttl = 0
                        ))
                ), gameGroupModel.imTopicId ?: "")


            }
            else if (result is UiState.Error) {

                LoadingDialog.getInstance().dismiss()

                Toaster.show(result.message)


            }
            else {
                LoadingDialog.getInstance().show(message = "停止招募...");
            }
        }
    }
}
