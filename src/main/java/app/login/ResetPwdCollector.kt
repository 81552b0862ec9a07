/*
 * A singleton collector for a password reset result. Success closes the find-password screen and
 * confirms with a toast, errors toast the message, and other states show the loading dialog.
 */
package app.login

import app.userdata.LoadingDialog
import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.data.db.entity.UiState
import com.game.play.mate.ui.login.FindPwdUI
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.FlowCollector

object ResetPwdCollector : FlowCollector<UiState<Boolean>> {
    override suspend fun emit(value: UiState<Boolean>) {
        when (value) {
            is UiState.Success -> {
                // The success branch does not dismiss the loading dialog itself; only the error
                // branch does.
                ActivityUtils.finishActivity(FindPwdUI::class.java)
                Toaster.show("密码重置成功")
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
