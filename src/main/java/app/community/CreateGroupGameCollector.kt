/*
 * Once a UiState reports success, this collector navigates with TheRouter to
 * "app/createGroupGame". It passes the view model's roomId as channelId, groupId as imTopicId and
 * communityId as groupId. On Error it shows the message as a toast.
 */
package app.community

import com.therouter.TheRouter
import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupGameCollector<T>(
    private val viewModel: WaveRippleViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val it = value as UiState<Boolean>
        when (it) {
            is UiState.Success -> {
                TheRouter.build("app/createGroupGame").withInt("channelId", viewModel.roomId).withString("imTopicId", viewModel.groupId).withInt("groupId", viewModel.communityId).navigation()
            }
            is UiState.Error -> Toaster.show(it.message)
            else -> {
            }
        }
    }
}
