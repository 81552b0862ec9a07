/*
 * Collects login states for the view model. A successful LoginModel goes straight to saveLogin, an
 * error shows its message and closes the dialog, and any other state opens the logging-in dialog.
 */
package app.login

import app.userdata.LoadingDialog
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.model.LoginModel
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector(private val viewModel: LoginViewModel) : FlowCollector<UiState<LoginModel>> {
    override suspend fun emit(value: UiState<LoginModel>) {
        when (value) {
            is UiState.Success -> {
                // The dialog is left showing here; only the error branch closes it in this
                // collector.
                viewModel.saveLogin(value.data)
            }
            is UiState.Error -> {
                Toaster.show(value.message)
                LoadingDialog.instance.dismiss()
            }
            else -> {
                LoadingDialog.instance.show(message = "登录中...")
            }
        }
    }
}
