package app.home

import androidx.compose.runtime.b0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import g0.f0_2
import sq.o2_2
import sr.q_2

/**
 * Body for lambda11. Its item argument is never read, so every call draws EndOfListMessage alike.
 */
class HomeItemCountContent : q_2<f0_2, b0_2, Int, o2_2> {
    @o_2
    @t_2(applier = "androidx.compose.ui.UiComposable")
    fun content(item: f0_2, composer: b0_2, changed: Int) {
        // Early return needs bit 4 set and bit 0 clear in changed, plus composer.p() true. For
        // example, 16 and 48 pass the mask but 17 does not.
        if ((changed and 17) == 16 && composer.p()) {
            composer.f0()
            return
        }
        // This key must stay equal to the one given for lambda11 in HomeComposeSingletons.
        if (l0_2.l0()) {
            l0_2.A0(
                264132044,
                changed,
                -1,
                "com.game.play.mate.ui.home.ComposableSingletons\$HomeComposeFragmentKt.lambda-11.<anonymous> (HomeComposeFragment.kt:254)"
            )
        }
        EndOfListMessage(composer, 0)
        if (l0_2.l0()) {
            l0_2.z0()
        }
    }

    override fun invoke(item: f0_2, composer: b0_2, changed: Int): o2_2 {
        content(item, composer, changed)
        return o2_2.a
    }

    companion object {
        val Instance = HomeItemCountContent()
    }
}
