package app.home

import androidx.compose.material3.pc0
import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import sq.o2_2
import sr.p_2

/**
 * Body for lambda1. It makes one pc0.t call with fixed arguments and reads no outside state.
 */
class EmptyTextContent : p_2<b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(composer: b0_2, changed: Int) {
        // Mask 3 keeps the two low bits of changed. For example, changed = 6 gives 2, so if
        // composer.p() is also true it calls f0() and returns without drawing.
        if ((changed and 3) == 2 && composer.p()) {
            composer.f0()
            return
        }
        // A0 runs only when l0() is true, and z0 below sits behind the same check so the two stay
        // paired.
        if (l0_2.l0()) {
            l0_2.A0(
                -1126741844,
                changed,
                -1,
                "com.game.play.mate.ui.home.ComposableSingletons\$HomeComposeFragmentKt.lambda-1.<anonymous> (HomeComposeFragment.kt:98)"
            )
        }
        pc0.t(
            "",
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

    override fun invoke(composer: b0_2, changed: Int): o2_2 {
        content(composer, changed)
        return o2_2.a
    }

    companion object {
        val Instance = EmptyTextContent()
    }
}
