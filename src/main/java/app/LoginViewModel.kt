/*
 * Logs a user into the chat service and reports the outcome as a Boolean through a callback
 * wrapper; on failure the error message is also shown as a toast.
 */
package app

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import app.common.AppConfig

class LoginViewModel : ViewModel() {

    class LoginCallback(private val onComplete: (Boolean) -> Unit) : TUICallback() {
        override fun onSuccess() {
            onComplete(true)
        }

        override fun onError(errorCode: Int, errorMessage: String?) {
            Toaster.show(errorMessage)
            onComplete(false)
        }
    }

    fun login(
        userId: String,
        userSign: String?,
        onComplete: (Boolean) -> Unit
    ) {
        // The app id passed here is AppConfig.versionCode parsed as an Int; a non-numeric value
        // throws NumberFormatException before login starts.
        TUILogin.login(
            Utils.getApp(),
            Integer.parseInt(AppConfig.versionCode),
            userId,
            userSign,
            LoginCallback(onComplete)
        )
    }
}
