/*
 * Collector that casts each emitted value, without a check, to a game card UiState and stores it
 * in the given MutableStateFlow, so the flow holds the latest emission.
 */
package app.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.BaseInfoModel
import com.game.play.mate.model.GameCardInfoModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateForwardCollector<T>(private val stateFlow: MutableStateFlow<UiState<BaseInfoModel<GameCardInfoModel>>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as UiState<BaseInfoModel<GameCardInfoModel>>
        stateFlow.value = state
    }
}
