package app.home

import androidx.compose.foundation.layout.x5_2
import androidx.compose.material3.pc0
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import sq.o2_2
import sr.q_2

/**
 * Body for lambda13. It makes the same pc0.t call as RetryButtonContent under its own key
 * -1135766056.
 */
class RetryButtonAltContent : q_2<x5_2, b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(button: x5_2, composer: b0_2, changed: Int) {
        // Early return needs bit 4 set and bit 0 clear in changed, e.g. 16; the x5_2 argument
        // plays no part.
        if ((changed and 17) == 16 && composer.p()) {
            composer.f0()
            return
        }
        // A0 runs only when l0() is true, and z0 below uses the same check so the calls stay
        // paired.
        if (l0_2.l0()) {
            l0_2.A0(
                -1135766056,
                changed,
                -1,
                "com.game.play.mate.ui.home.ComposableSingletons\$HomeComposeFragmentKt.lambda-13.<anonymous> (HomeComposeFragment.kt:327)"
            )
        }
        pc0.t(
            "重试",
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            262142
        )
        if (l0_2.l0()) {
            l0_2.z0()
        }
    }

    override fun invoke(button: x5_2, composer: b0_2, changed: Int): o2_2 {
        content(button, composer, changed)
        return o2_2.a
    }

    companion object {
        val Instance = RetryButtonAltContent()
    }
}
