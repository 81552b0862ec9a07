/*
 * Handles the result of a seat application request delivered as a UiState. On success it builds an
 * ApplyVoiceSeat from the current voice user and stamps it with the constructor's status. It wraps
 * the seat in a MessageGenericModel tagged "VoiceChannelApplySeat", encodes it as JSON and sends
 * it through the view model. On Error it shows the message as a toast, and it ignores other
 * states.
 */
package app.community

import app.common.AppConfig
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.ApplyVoiceSeat
import com.game.play.mate.model.MessageGenericModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.encodeToString

/**
 * 申请麦位请求状态收集器
 * 
 * 该类实现[FlowCollector]接口，用于处理申请麦位请求的状态变化。
 * 当申请麦位操作完成后，如果成功，发送申请状态消息；如果失败，显示错误提示。
 * 
 * @param viewModel 所属ViewModel，用于获取当前用户信息和发送消息
 * @param status 申请状态
 */
internal class ApplySeatStatusCollector<T>(
    private val viewModel: WaveRippleViewModel,
    private val status: Int
) : FlowCollector<T> {
    /**
     * 请求状态处理方法
     * 
     * @param value 请求状态，使用[UiState]表示
     */
    override suspend fun emit(value: T) {
        // The cast is unchecked for the Boolean argument, so any emitted value that is not a
        // UiState throws ClassCastException here.
        val it = value as UiState<Boolean>
        // 检查请求状态
        when (it) {
            is UiState.Success -> {
                val self = viewModel.getSelfVoiceUser()
                // With no current voice user, the success is dropped and no message is sent.
                if (self != null) {
                    // 发送申请麦位消息
                    val item = ApplyVoiceSeat(self.userId, self.avatar)
                    // Every seat this collector instance sends carries the same status given at
                    // construction.
                    item.apply_state = status
                    item.avatar_param = self.avatarParam
                    val msg = MessageGenericModel("VoiceChannelApplySeat", item)
                    val json = AppConfig.createJson()
                    viewModel.sendCustomMessageOf(json.encodeToString(msg))
                }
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
