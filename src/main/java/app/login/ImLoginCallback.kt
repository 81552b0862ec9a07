/*
 * Finishes a login when the chat SDK callback reports back. On success it routes to profile
 * completion for new accounts and to the main screen otherwise. It then closes the loading UI, the
 * auth flow and the login and account screens that are still open.
 */
package app.login

import com.blankj.utilcode.util.ActivityUtils
import com.game.play.mate.SplashActivity
import com.game.play.mate.model.LoginModel
import com.game.play.mate.ui.login.LoginCodeUI
import com.hjq.toast.Toaster
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import app.userdata.LoadingDialog
import com.therouter.TheRouter
import auth.AuthManager

/**
 * onError shows desc and dismisses the loading dialog and auth loading; it does not navigate.
 */
internal class ImLoginCallback(private val loginModel: LoginModel) : TUICallback() {
    override fun onError(code: Int, desc: String?) {
        Toaster.show(desc)
        LoadingDialog.instance.dismiss()
        AuthManager.getInstance()?.getAuthHelper()?.hideLoginLoading()
    }

    override fun onSuccess() {
        // Only an is_new of 1 goes to app/completeUserInfo; any other value, including 0, goes to
        // app/main.
        if (loginModel.is_new == 1) {
                TheRouter.build("app/completeUserInfo")
                .navigation()
        }
        else {
            TheRouter.build("app/main").navigation()
        }
        // Navigation is requested first, and the older screens are finished afterwards while the
        // new one is already on its way.
        LoadingDialog.instance.dismiss()
        ActivityUtils.finishActivity(LoginCodeUI::class.java,true)
        AuthManager.getInstance()?.getAuthHelper()?.hideLoginLoading()
        AuthManager.getInstance()?.releaseAuthUi()
        AuthManager.getInstance().quitLoginPage()
        finishActivityByName("com.game.play.mate.ui.profile.account.AccountSettingActivity")
        ActivityUtils.finishActivity(SplashActivity::class.java)
        finishActivityByName("com.game.play.mate.ui.profile.account.DeleteAccountActivity")
    }

    /**
     * The account screens are not in the build yet, so they are closed by class name.
     */
    private fun finishActivityByName(name: String) {
        // Compares each live activity's exact runtime class name, so subclasses are not matched.
        // Every matching instance is finished, and if none is open nothing happens.
        ActivityUtils.getActivityList().filter { it.javaClass.name == name }.forEach { it.finish() }
    }
}
