/*
 * Handles the result of a code check for the login view model. On success it stores the returned
 * check string, then picks the next step from the extra data and the login type. Errors toast and
 * close the loading dialog, and other states show it.
 */
package app.login

import app.userdata.LoadingDialog
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.CheckMsgCode
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

class CheckCodeCollector(private val viewModel: LoginViewModel) : FlowCollector<UiState<CheckMsgCode>> {
    override suspend fun emit(value: UiState<CheckMsgCode>) {
        when (value) {
            is UiState.Success -> {
                LoadingDialog.instance.dismiss()
                val data=value.data
                // checkStr is stored on every success, whichever branch follows.
                viewModel.checkStr=data.checkStr
                val extra = data.extra
                // An isBindWx of 1 takes priority over the login type. Otherwise "wx_register"
                // leads to loginWX and "qq_register" to loginQQ. Any other type does nothing
                // beyond closing the dialog.
                if (extra.isBindWx == 1) {
                    viewModel.setPrivacyChecked(true)
                } else if (viewModel.getLoginType()=="wx_register"){
                    viewModel.loginWX()
                }else if (viewModel.getLoginType()=="qq_register"){
                    viewModel.loginQQ()
                }
            }
            is UiState.Error -> {
                Toaster.show(value.message)
                LoadingDialog.instance.dismiss()
            }
            else -> {
                LoadingDialog.instance.show(message = "加载中...")
            }
        }
    }
}
