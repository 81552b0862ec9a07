/*
 * Drives the loading dialog from a boolean request's UI states: any state other than Success or
 * Error shows it, Error toasts the message, and both outcomes dismiss it.
 */
package app.login

import app.userdata.LoadingDialog
import com.game.play.mate.data.db.entity.UiState
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

class BoolStateCollector(private val viewModel: LoginViewModel) : FlowCollector<UiState<Boolean>> {
    override suspend fun emit(value: UiState<Boolean>) {
        when (value) {
            is UiState.Success -> {
                // The countdown starts before the dialog closes; the Boolean payload itself is
                // never read.
                viewModel.startCountdown()
                LoadingDialog.instance.dismiss()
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
