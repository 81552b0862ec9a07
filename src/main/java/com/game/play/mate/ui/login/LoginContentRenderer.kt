package com.game.play.mate.ui.login

import androidx.compose.material3.dq_2
import androidx.compose.material3.lh0
import androidx.compose.material3.p1_2
import androidx.compose.material3.qh0
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.graphics.n2_2
import app.login.LoginCodeUiSingletons
import n1.w_2

/**
 * Composable lambda passed to j00.f by LoginCodeUI. It takes the title and actions content from
 * LoginCodeUiSingletons and passes ToolbarContentRenderer as the third argument.
 */
class LoginContentRenderer(private val ui: LoginCodeUI) : Function2<b0_2, Int, Unit> {
    @t_2(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: b0_2, p1: Int) {
        // The body runs unless the low two bits of p1 are 2 and composer.p() is true; in that case
        // only composer.f0() is called.
        if (p1 and 3 != 2 || !composer.p()) {
            if(l0_2.l0()) {
                // Key -763905739 must match the key LoginCodeUI passes to w_2.e when wrapping this
                // renderer.
                l0_2.A0(
                    -763905739, p1, -1, "com.game.play.mate.ui.login.LoginCodeUI.onCreate.<anonymous>.<anonymous> (LoginCodeUI.kt:79)"
                )
            }

            val colors: lh0 = qh0.a.E(
                n2_2.b.s(),
                0L,
                0L,
                dq_2.a.a(composer, dq_2.b).L0(),
                0L,
                0L,
                composer,
                qh0.k shl 18 or 6,
                54
            )
            val singletons = LoginCodeUiSingletons.instance
            p1_2.c0(
                singletons.getTitleContent(),
                null,
                w_2.e(991970222, true, ToolbarContentRenderer(ui), composer, 54) as Function2<b0_2, Int, Unit>,
                singletons.getActionsContent(),
                0.0f,
                null,
                colors,
                null,
                composer,
                3462,
                178
            )

            if(l0_2.l0()) {
                l0_2.z0()
            }
        } else {
            composer.f0()
        }
    }
}
