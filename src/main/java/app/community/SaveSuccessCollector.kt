/*
 * Handles the result of saving game card details. On success it builds a GameCardInfoModel from
 * the view model's game nickname, uid and remark plus the logged-in user id. It then closes the
 * invite, writes the wrapped card into the game card cache and shows a confirmation toast. On
 * Error it toasts the message.
 */
package app.community

import app.userdata.UserManager
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.BaseInfoModel
import com.game.play.mate.model.GameCardInfoModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

/**
 * 保存成功收集器
 * 
 * 该类实现[FlowCollector]接口，用于处理游戏名片信息保存的结果。
 * 当保存操作成功时，更新游戏名片缓存，关闭邀请界面，并显示保存成功的提示。
 * 当保存操作失败时，显示相应的错误提示。
 * 
 * @param viewModel 所属ViewModel，用于获取用户信息和更新UI状态
 */
internal class SaveSuccessCollector<T>(private val viewModel: WaveRippleViewModel) : FlowCollector<T> {
    /**
     * 保存结果处理方法
     * 
     * @param value 保存结果，使用[UiState]表示
     */
    override suspend fun emit(value: T) {
        val it = value as UiState<Boolean>
        // 检查保存结果
        when (it) {
            is UiState.Success -> {
                // 获取用户标识符
                val id = viewModel.gameUid
                val name = viewModel.gameNickname
                val remark = viewModel.gameRemark
                val avatar = UserManager.getInstance().loginModel?.avatar
                val card = GameCardInfoModel(name, id, remark, UserManager.getInstance().getUserId())
                viewModel.setInviteOpen(false)
                val info = BaseInfoModel(card)
                // 更新游戏名片缓存
                val state = viewModel.getGameCardCache()[1]
                state?.value = UiState.Success(info)
                // 显示保存成功提示
                Toaster.show("保存成功")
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
