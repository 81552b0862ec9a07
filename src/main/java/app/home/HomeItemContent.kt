package app.home

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import g0.f0_2
import sq.o2_2
import sr.q_2

class HomeItemContent : q_2<f0_2, b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(item: f0_2, composer: b0_2, changed: Int) {
        // Mask 17 tests bits 0 and 4. changed = 16 gives 16 and may return early, while changed =
        // 17 gives 17 and never takes this branch.
        if ((changed and 17) == 16 && composer.p()) {
            composer.f0()
            return
        }
        if (l0_2.l0()) {
            l0_2.A0(
                -1102538610,
                changed,
                -1,
                "com.game.play.mate.ui.home.ComposableSingletons\$HomeComposeFragmentKt.lambda-10.<anonymous> (HomeComposeFragment.kt:236)"
            )
        }
        // The item argument is never read, so every call draws the same LoadingFooter.
        LoadingFooter(composer, 0)
        if (l0_2.l0()) {
            l0_2.z0()
        }
    }

    override fun invoke(item: f0_2, composer: b0_2, changed: Int): o2_2 {
        content(item, composer, changed)
        return o2_2.a
    }

    companion object {
        val Instance = HomeItemContent()
    }
}
