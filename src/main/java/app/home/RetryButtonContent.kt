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
 * Body for lambda12. It receives an x5_2 that it never reads.
 */
class RetryButtonContent : q_2<x5_2, b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(button: x5_2, composer: b0_2, changed: Int) {
        // Mask 17 keeps bits 0 and 4, and only the value 16 allows the early return when
        // composer.p() is true.
        if ((changed and 17) == 16 && composer.p()) {
            composer.f0()
            return
        }
        if (l0_2.l0()) {
            l0_2.A0(
                -1057297099,
                changed,
                -1,
                "com.game.play.mate.ui.home.ComposableSingletons\$HomeComposeFragmentKt.lambda-12.<anonymous> (HomeComposeFragment.kt:277)"
            )
        }
        // Same text and arguments as RetryButtonAltContent. The two differ only in key and trace
        // label, so an edit to this label should be copied there too.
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
        val Instance = RetryButtonContent()
    }
}
