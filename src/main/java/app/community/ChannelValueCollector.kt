/*
 * On a successful UiState, this collector writes the constructor's pair into the view model's
 * selected-option state. On Error it toasts the message.
 */
package app.community

import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelValueCollector<T>(
    private val viewModel: WaveRippleViewModel,
    private val pair: Pair<String, Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not a UiState throw ClassCastException here.
        val it = value as UiState<Boolean>
        when (it) {
            is UiState.Success -> {
                viewModel.getSelectedOptionState().value = pair
            }
            is UiState.Error -> Toaster.show(it.message)
            else -> {
            }
        }
    }
}
