package com.game.play.mate.ui.login

import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.j00
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.ui.graphics.n2_2
import androidx.compose.ui.graphics.p2_2
import com.therouter.router.Autowired
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import app.userdata.LoadingDialog
import app.login.LoginCodeUiSingletons
import d.s0_2
import d.t_2
import dagger.hilt.android.AndroidEntryPoint
import e.f_2
import com.therouter.TheRouter
import n1.w_2

/**
 * Login screen that hosts a Compose layout and passes activity results and saved state to
 * UMShareAPI, so third-party login callbacks started from this activity reach the share SDK.
 */
@AndroidEntryPoint
class LoginCodeUI : Hilt_LoginCodeUI() {

    /**
     * Set by the TheRouter autowired injector from the "isLauncher" route parameter and left false
     * when it is absent; when true the toolbar shows an icon button that triggers back handling.
     */
    @JvmField
    @Autowired
    var isLauncher: Boolean = false

    /**
     * One instance is kept so onDestroy removes the same callback that onCreate registered.
     */
    private val backPressCallback = BackPressCallback()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /** 友盟回调接口 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)

        onBackPressedDispatcher.h(this, backPressCallback)

        t_2.c(
            this,
            s0_2.e.e(p2_2.t(n2_2.b.s()), p2_2.t(n2_2.b.s())),

            s0_2.e.e(p2_2.t(n2_2.b.s()), p2_2.t(n2_2.b.s()))
        )
        val shareConfig = UMShareConfig()
        // Applied to this activity's UMShareAPI instance before any login can call
        // getPlatformInfo.
        shareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(shareConfig)

        f_2.b(this, null, w_2.c(1091105145, true, object : Function2<b0_2, Int, Unit> {
            @androidx.compose.runtime.t_2(applier = "androidx.compose.ui.UiComposable")
            override fun invoke(composer: b0_2, p1: Int) {
                if (p1 and 3 != 2 || !composer.p()) {
                    if (l0_2.l0()) {
                        l0_2.A0(
                            1091105145, p1, -1, "com.game.play.mate.ui.login.LoginCodeUI.onCreate.<anonymous> (LoginCodeUI.kt:76)"
                        )
                    }

                    j00.f(
                        null,
                        w_2.e(-763905739, true, LoginContentRenderer(this@LoginCodeUI), composer, 54) as Function2<b0_2, Int, Unit>,
                        null,
                        null,
                        null,
                        0,
                        p2_2.d(4294440951L),
                        0L,
                        null,
                        LoginCodeUiSingletons.instance.getScaffoldContent(),
                        composer,
                        806879280,
                        445
                    )

                    if (l0_2.l0()) {
                        l0_2.z0()
                    }
                } else {
                    composer.f0()
                }
            }
        }), 1, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        /** 友盟回调接口 */
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the back callback so it does not outlive the activity.
        backPressCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Hides the shared loading dialog whenever the screen is paused, so it is not left showing
        // while another activity is in front.
        LoadingDialog.getInstance().dismiss()
    }

}
