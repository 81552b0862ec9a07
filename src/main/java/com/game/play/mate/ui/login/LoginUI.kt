/*
 * Builds the password-login screen in Compose and ties the share SDK to this activity's lifecycle.
 * onCreate runs in a fixed order: router injection, edge-to-edge system bars, the share SDK's
 * config, then setContent with the Scaffold. The share SDK then receives this activity's results
 * and saved state, so a third-party sign-in started from the form can finish here. onPause
 * dismisses the shared loading dialog.
 */
package com.game.play.mate.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.login.LoginUiSingletons
import app.userdata.LoadingDialog
import com.therouter.TheRouter
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * The password-login screen ("app/loginPwd"): the password form of LoginUiSingletons in a Scaffold
 * whose top bar has a back button and, as its action, "验证码登录" to the code-login screen. Like
 * LoginCodeUI it hands activity results to the share SDK for third-party sign-in.
 */
@AndroidEntryPoint
class LoginUI : Hilt_LoginUI() {

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the router's field injection from the launching intent before any later setup step
        // runs.
        TheRouter.inject(this)
        // Both the status bar and the navigation bar get the light style over a transparent scrim,
        // so the Scaffold draws under them.
        enableEdgeToEdge(
            SystemBarStyle.light(Color.Transparent.toArgb(), Color.Transparent.toArgb()),
            SystemBarStyle.light(Color.Transparent.toArgb(), Color.Transparent.toArgb())
        )
        // Set before setContent, so it is already in place when the form can start a third-party
        // sign-in.
        val shareConfig = UMShareConfig()
        // With this on, fetching a platform's user info goes through that platform's authorization
        // each time instead of reusing an earlier one.
        shareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(shareConfig)

        // Only the back button's click is built here, because it needs this activity's back
        // dispatcher; the title, actions and body are shared lambdas from LoginUiSingletons.
        setContent {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = LoginUiSingletons.emptyContentLambda,
                        navigationIcon = {
                            IconButton(
                                onClick = { onBackPressedDispatcher.onBackPressed() },
                                content = LoginUiSingletons.backIconLambda
                            )
                        },
                        actions = LoginUiSingletons.topAppBarLambda,
                        colors = TopAppBarDefaults.topAppBarColors(
                            containerColor = Color.Transparent,
                            titleContentColor = MaterialTheme.colorScheme.primary
                        )
                    )
                },
                containerColor = Color(0xFFF7F7F7),
                content = LoginUiSingletons.scaffoldLambda
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The platform's authorization comes back as this activity's result; without forwarding
        // it, the SDK's listener would not get the sign-in outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the SDK save its pending authorization state with the activity's own state.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Not left showing while another screen is in front.
        LoadingDialog.getInstance().dismiss()
    }
}
