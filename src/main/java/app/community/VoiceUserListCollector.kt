/*
 * Collects the result of a voice user list request. On success the list is handed to the view
 * model's replaceVoiceUsersOf. On Error the message is shown as a toast. Other states leave the
 * current list unchanged.
 */
package app.community

import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.VoiceUser
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

/**
 * 语音用户列表收集器
 * 
 * 该类实现[FlowCollector]接口，用于处理语音用户列表数据流。
 * 当用户列表数据更新时，替换现有用户列表；如果发生错误，则显示错误提示。
 * 
 * @param viewModel 所属ViewModel，用于更新用户列表
 */
internal class VoiceUserListCollector<T>(private val viewModel: WaveRippleViewModel) : FlowCollector<T> {
    /**
     * 语音用户列表数据处理方法
     * 
     * @param value 语音用户列表数据，使用[UiState]表示
     */
    override suspend fun emit(value: T) {
        // Values that are not a UiState throw ClassCastException here; the list's element type is
        // not checked at runtime.
        val it = value as UiState<List<VoiceUser>>
        // 检查数据状态
        when (it) {
            is UiState.Success -> {
                // 替换用户列表
                viewModel.replaceVoiceUsersOf(it.data)
            }
            is UiState.Error -> {
                // 显示错误提示
                Toaster.show(it.message)
            }
            else -> {
            }
        }
    }
}
