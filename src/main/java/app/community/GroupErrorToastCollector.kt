/*
 * Singleton collector for group operation results that shows a toast with the message only for an
 * Error state and ignores the rest.
 */
package app.community

import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误消息收集器
 * 
 * 该类实现[FlowCollector]接口，用于处理操作结果中的错误状态。
 * 当操作失败时，显示相应的错误提示给用户。
 */
internal object GroupErrorToastCollector : FlowCollector<UiState<Boolean>> {
    /**
     * 操作结果处理方法，主要处理错误情况
     * 
     * @param value 操作结果，使用[UiState]表示
     */
    override suspend fun emit(value: UiState<Boolean>) {
        val it = value
        // 检查状态，如果不是Success且是Error，则显示错误提示
        if (it !is UiState.Success && it is UiState.Error) {
            Toaster.show(it.message)
        }
    }
}
