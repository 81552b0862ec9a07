package com.game.play.mate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.AppConfig
import app.data.AppRepository
import app.login.ImLoginCallback
import app.userdata.PrivacyPolicyManager
import com.tencent.qcloud.tuicore.TUILogin
import com.therouter.TheRouter

/**
 * The launcher (theme LaunchScreenTheme, no layout of its own). It fetches the agreement pages'
 * addresses (agreement_list). With no login row it opens the
 * login screen. With one it logs in to IM and, as the login flow does, ImLoginCallback then goes
 * to "app/main" ("app/completeUserInfo" for a new user) and closes this screen.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The agreement pages' addresses, which the login screen and the settings link to.
        PrivacyPolicyManager.getInstance().fetchPrivacyPolicy { }
        val login = AppRepository.getInstance().loginDao().queryLogin()
        if (login == null || login.access_token.isEmpty()) {
            TheRouter.build("app/oneKeyLogin").navigation(this)
            finish()
            return
        }
        TUILogin.login(
            applicationContext,
            AppConfig.versionCode.toInt(),
            login.user_id.toString(),
            login.im_token,
            ImLoginCallback(login)
        )
    }
}
