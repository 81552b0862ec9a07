package com.game.play.mate.ui.login

import androidx.compose.material3.un_2
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.t_2
import app.login.LoginCodeUiSingletons
import kotlin.jvm.internal.r1_2

@r1_2(["SMAP\nLoginCodeUI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginCodeUI.kt\ncom/game/play/mate/ui/login/LoginCodeUI\$onCreate\$1\$1\$1\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n*L\n1#1,231:1\n1282#2,6:232\n*S KotlinDebug\n*F\n+ 1 LoginCodeUI.kt\ncom/game/play/mate/ui/login/LoginCodeUI\$onCreate\$1\$1\$1\n*L\n89#1:232,6\n*E\n"])
class ToolbarContentRenderer(private val ui: LoginCodeUI) :
    Function2<b0_2, Int, Unit> {

    private fun handleBackPress(ui: LoginCodeUI) {
        ui.onBackPressedDispatcher.p()
    }

    @t_2(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: b0_2, p1: Int) {
        if (p1 and 3 != 2 || !composer.p()) {
            if (l0_2.l0()) {
                // Key 991970222 must match the key LoginContentRenderer passes to w_2.e for this
                // renderer.
                l0_2.A0(
                    991970222,
                    p1,
                    -1,
                    "com.game.play.mate.ui.login.LoginCodeUI.onCreate.<anonymous>.<anonymous>.<anonymous> (LoginCodeUI.kt:87)"
                )
            }

            // The icon button is composed only when isLauncher is true; otherwise this slot emits
            // nothing.
            if (ui.isLauncher) {
                // composer.v0 here is paired with composer.n0 below, and both run only on this
                // branch.
                composer.v0(-1671701044)
                // The stored lambda is rebuilt only when composer.T(ui) is true or the stored
                // value equals b0_2.a.a(). Otherwise the cached one is reused, so the click
                // handler keeps its identity across recompositions.
                val z = composer.T(ui)
                var it: Any? = com.game.play.mate.R()
                if (z || it == b0_2.a.a()) {
                    it = { handleBackPress(ui) }
                    composer.F(it)
                }
                (it as () -> Unit).let { onClick ->
                    composer.n0()
                    un_2.b0(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        LoginCodeUiSingletons.instance.getIconButtonContent(),
                        composer,
                        1572864,
                        62
                    )
                }
            }

            if (l0_2.l0()) {
                l0_2.z0()
            }
        } else {
            composer.f0()
        }
    }
}
