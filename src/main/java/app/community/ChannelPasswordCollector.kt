package app.community

import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result of turning the channel password off: on success the channel no longer asks for a
 * password; a failure shows its message.
 */
internal class ChannelPasswordCollector(
    private val viewModel: WaveRippleViewModel
) : FlowCollector<UiState<Boolean>> {
    override suspend fun emit(value: UiState<Boolean>) {
        when (value) {
            is UiState.Success -> com.game.play.mate.ui.community.ChannelJoiner.sharedInstance.openPass = 0
            is UiState.Error -> Toaster.show(value.message)
            else -> {}
        }
    }
}
