/*
 * Hosts the login screen as a Compose Scaffold whose top bar comes from LoginContentRenderer and
 * whose body is LoginCodeUiSingletons.lambda4. onCreate injects router parameters, registers the
 * back callback, makes the system bars transparent, configures UMShareAPI and then sets the
 * content. UMShareAPI also receives every activity result and saved-state bundle from this
 * activity.
 */
package com.game.play.mate.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Scaffold
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.therouter.router.Autowired
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import app.userdata.LoadingDialog
import app.login.LoginCodeUiSingletons
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginCodeUI : Hilt_LoginCodeUI() {

    /**
     * Filled by TheRouter.inject from the navigation parameters and false otherwise;
     * ToolbarContentRenderer shows the navigation icon only when it is true.
     */
    @JvmField
    @Autowired
    var isLauncher: Boolean = false

    private val backPressCallback = BackPressCallback()

    /**
     * The activity result is handed to UMShareAPI so that the third-party authorization started by
     * LoginFragment.loginWith can report back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /** 友盟回调接口 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setContent, because composing the toolbar reads isLauncher.
        TheRouter.inject(this)

        onBackPressedDispatcher.addCallback(this, backPressCallback)

        enableEdgeToEdge(
            SystemBarStyle.light(Color.Transparent.toArgb(), Color.Transparent.toArgb()),

            SystemBarStyle.light(Color.Transparent.toArgb(), Color.Transparent.toArgb())
        )
        val shareConfig = UMShareConfig()
        // The share SDK is told to authorize when user info is requested, which getPlatformInfo in
        // LoginFragment relies on.
        shareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(shareConfig)

        // Built once outside setContent, so recompositions reuse the same renderer and its
        // navigation icon.
        val topBar = LoginContentRenderer(this@LoginCodeUI)
        setContent {
            Scaffold(
                topBar = { topBar() },
                containerColor = Color(0xFFF7F7F7),
                content = LoginCodeUiSingletons.lambda4
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        /** 友盟回调接口 */
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Hides any loading dialog when the screen leaves the foreground, so it is not left
        // showing.
        LoadingDialog.getInstance().dismiss()
    }

}
