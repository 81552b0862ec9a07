package com.game.play.mate.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginViewModel2
import auth.AuthManager
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.TokenRet
import com.therouter.TheRouter

/**
 * The login route ("app/oneKeyLogin"): asks the number-auth SDK for a one-key login token for the
 * device's own number and logs in with it (LoginViewModel2.oneKeyLogin: server login, login row,
 * IM login). When the device can't do one-key login (no SIM or mobile network, which is the case
 * under the host here unless a local number is set) or the user leaves the auth page, the app's own
 * code-login screen ("app/loginCode") takes over. Either way this screen closes itself.
 */
class OneKeyLoginActivity : AppCompatActivity() {

    private val viewModel: LoginViewModel2 by viewModels()

    /** Set once this screen has handed over, so a second SDK failure does not open a second screen. */
    private var handedOver = false

    private val tokenListener = object : TokenResultListener {
        override fun onTokenSuccess(ret: String) {
            val tokenRet = TokenRet.fromJson(ret)
            // 600024 (environment fine) and 600001 (auth page shown) only report progress.
            if (tokenRet.code == ResultCode.CODE_SUCCESS) {
                viewModel.oneKeyLogin(tokenRet.token) { success ->
                    if (success) {
                        openNextScreen()
                    } else {
                        AuthManager.getInstance().quitLoginPage()
                        openCodeLogin()
                    }
                }
            }
        }

        override fun onTokenFailed(ret: String) {
            AuthManager.getInstance().quitLoginPage()
            openCodeLogin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
        AuthManager.getInstance().initAuthHelper(this, tokenListener)
        AuthManager.getInstance().prefetchLoginToken(this)
    }

    /** After a one-key login: profile completion for a new user, otherwise the main screen. */
    private fun openNextScreen() {
        if (handedOver) return
        handedOver = true
        // is_new is not stored with the login row: it comes from the login's answer.
        if (viewModel.loginModel.value?.is_new == 1) {
            TheRouter.build("app/completeUserInfo").navigation(this)
        } else {
            TheRouter.build("app/main").navigation(this)
        }
        AuthManager.getInstance().releaseAuthUi()
        AuthManager.getInstance().quitLoginPage()
        finish()
    }

    /** The code-login screen, opened as the first login screen (its back button closes it). */
    private fun openCodeLogin() {
        if (handedOver) return
        handedOver = true
        TheRouter.build("app/loginCode").withBoolean("isLauncher", true).navigation(this)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The SDK keeps its listener; drop this screen from it.
        AuthManager.getInstance().getAuthHelper()?.setAuthListener(null)
    }
}
