package app.home

import app.common.AppConfig
import app.event.ChannelBus
import app.listener.ListenerRegistry
import app.userdata.LoadingDialog
import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.data.db.entity.GameGroupCategory
import com.game.play.mate.data.db.entity.GameTeamInfo
import com.game.play.mate.data.db.entity.GroupTime
import com.game.play.mate.data.db.entity.TeamExpiredStatus
import com.game.play.mate.data.db.entity.TeamInfo
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.MessageGenericModel
import com.game.play.mate.model.TopicInfo
import com.game.play.mate.ui.community.ChannelJoiner
import com.game.play.mate.ui.community.CreateGameGroupActivity
import com.hjq.toast.Toaster
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Collectors and IM callbacks that copy network and IM results into GameGroupModel state.
 */
class GameGroupModel  {

     class TopicInfoCollector(private val gameGroupModel: GameGroupModel) : FlowCollector<UiState<TopicInfo>> {
        override suspend fun emit(value: UiState<TopicInfo>) {
            this.handleTopicInfo(value)
        }

        suspend fun handleTopicInfo(result: UiState<TopicInfo>) {
            when (result) {
                is UiState.Success -> (gameGroupModel.getChannelInfoState() as MutableStateFlow<TopicInfo?>).value = result.data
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
                    // The map must be built first, because both the published value and the
                    // default picks below read categoryByDepth.
                    gameGroupModel.buildCategoryMapOf(result.data)
                    gameGroupModel.categoryMap.value = gameGroupModel.categoryByDepth

                    // 每个层级取第一个分类作为默认选项
                    gameGroupModel.categoryByDepth.forEach { (_, categories) ->
                        if (!categories.isEmpty()) {
                            // The list is appended to and never cleared here, so each Success adds
                            // one more entry per non-empty depth.
                            gameGroupModel.getCategoryList().add(categories.first())
                        }
                    }
                }
                is UiState.Error -> {

                }
            }
        }
    }

    class GroupTimeCollector(private val liveData: MutableStateFlow<UiState<kotlin.collections.List<GroupTime>>>) : FlowCollector<UiState<kotlin.collections.List<GroupTime>>> {

        override suspend fun emit(value: UiState<kotlin.collections.List<GroupTime>>) {
            this.handleGroupTimes(value)
        }

        suspend fun handleGroupTimes(result: UiState<kotlin.collections.List<GroupTime>>) {
            // Every state, including loading and error, is forwarded unchanged.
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


                    // The role id is set even when the team status is 0.
                    ChannelJoiner.getInstance().setRoleId(result.data.team.user_id)

                    // A zero status clears the group info and skips restoring the form and
                    // starting polling.
                    if(0!=result.data.team.status){
                        gameGroupModel.setGroupInfo(result.data.team)

                        val depth3Categories = gameGroupModel.getCategoriesAtDepth(3)
                        val depth2Categories = gameGroupModel.getCategoriesAtDepth(2)


                        val subCategory = depth3Categories.firstOrNull { it.id == result.data.team.cate3 }
                        // The game category is found through the sub-category's parentId. With no
                        // depth-3 match it stays null and children falls back to an empty list.
                        val gameCategory = depth2Categories.firstOrNull { subCategory != null && it.id == subCategory.parentId }

                        // Only children come from the lookup. The id and name always come from the
                        // team's cate2 fields.
                        gameGroupModel.selectedGame.value = GameGroupCategory(children = gameCategory?.children ?: mutableListOf(), id = result.data.team.cate2, name = result.data.team.cate2_name)
                        gameGroupModel.selectedSub.value = GameGroupCategory(id = result.data.team.cate3, name = result.data.team.cate3_name)
                        // The label is wait_time plus a minutes suffix, so 15 becomes "15分钟".
                        gameGroupModel.selectedTime.value = GroupTime("${result.data.team.wait_time}分钟", result.data.team.wait_time)

                        gameGroupModel.getInputText().value = result.data.team.info


                        gameGroupModel.startPolling(result.data.team.ttl)
                    }else{
                        gameGroupModel.setGroupInfo(null)
                    }

                }
                is UiState.Error -> {

                }
            }
        }
    }

    class TeamRefreshSendCallback : V2TIMSendCallback<V2TIMMessage> {

        override fun onProgress(progress: Int) {

        }

        override fun onSuccess(message: V2TIMMessage) {

            // The refresh event and listener fan-out fire only on success. Progress and errors are
            // ignored.
            ChannelBus.post("refreshTeam")

            ListenerRegistry.getInstance().getListeners().forEach { listener ->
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

        suspend fun handleCreateResult(result: UiState<TeamInfo>) {
            if (result is UiState.Success) {



                ChannelJoiner.getInstance().setRoleId(result.data.team.user_id)

                Toaster.show("招募成功")
                LoadingDialog.getInstance().dismiss()


                // The status message goes to imTopicId, while the share below uses the group's
                // IM_topic_id.
                gameGroupModel.sendCustomMessageOf(AppConfig.json.encodeToString(
                    MessageGenericModel.Companion.serializer(TeamExpiredStatus.Companion.serializer()),
                    MessageGenericModel(dataName = "TeamExpiredStatus",
                        data = TeamExpiredStatus(
                            status = result.data.team.status,
                            ttl = result.data.team.ttl
                        ))
                ), gameGroupModel.imTopicId)

                gameGroupModel.shareTeamToChat(teamInfo = result.data, topicId = result.data.group.IM_topic_id)
            }
            else if (result is UiState.Error) {

                LoadingDialog.getInstance().dismiss()

                Toaster.show(result.message)
            }
            else {
                // Any state other than Success or Error shows the dialog, and both of those
                // branches dismiss it.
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


                // Group info is cleared before updateCanSubmit so that the check sees no active
                // team.
                gameGroupModel.setGroupInfo(null)
                gameGroupModel.updateCanSubmit()

                LoadingDialog.getInstance().dismiss()


                // Broadcasts status 0 with ttl 0, the same zero status that GameTeamInfoCollector
                // treats as no active team.
                gameGroupModel.sendCustomMessageOf(AppConfig.json.encodeToString(
                    MessageGenericModel.Companion.serializer(TeamExpiredStatus.Companion.serializer()),
                    MessageGenericModel(dataName = "TeamExpiredStatus",
                        data = TeamExpiredStatus(
                            status = 0,
                            ttl = 0
                        ))
                ), gameGroupModel.imTopicId)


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

    class CloseGroupActivityCallback : IUIKitCallback<TUIMessageBean>() {
        override fun onSuccess(data: TUIMessageBean) {
            super.onSuccess(data)

            // Runs only from onSuccess, after the base callback has been invoked.
            ActivityUtils.h(CreateGameGroupActivity::class.java, true)
        }
    }
}
