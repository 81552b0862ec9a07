package app.home

import androidx.compose.foundation.layout.g5_2
import androidx.compose.foundation.layout.x5_2
import androidx.compose.runtime.b0_2
import com.game.play.mate.model.HomeBanner
import g0.f0_2
import n1.w_2
import sq.o2_2
import sr.p_2
import sr.q_2
import sr.s_2

/**
 * Holds one shared instance of each composable body, built once when the companion initializes, so
 * every caller reuses the same object.
 */
class HomeComposeSingletons {
    companion object {
        val Instance = HomeComposeSingletons()

        /**
         * Each integer key must equal the key the body passes to l0_2.A0, e.g. -1126741844 in
         * EmptyTextContent; change both together. The cast must match the interface the body
         * implements.
         */
        val lambda1: p_2<b0_2, Int, o2_2> =
            w_2.c(-1126741844, false, EmptyTextContent.Instance) as p_2<b0_2, Int, o2_2>
        val lambda2: p_2<b0_2, Int, o2_2> =
            w_2.c(-1089888338, false, TitleBarComposable.instance) as p_2<b0_2, Int, o2_2>
        val lambda3: q_2<x5_2, b0_2, Int, o2_2> =
            w_2.c(1104024279, false, HomeTopBarLambda.INSTANCE) as q_2<x5_2, b0_2, Int, o2_2>
        val lambda4: p_2<b0_2, Int, o2_2> =
            w_2.c(517572295, false, HomeSurfaceLambda.INSTANCE) as p_2<b0_2, Int, o2_2>
        val lambda5: q_2<g5_2, b0_2, Int, o2_2> =
            w_2.c(1121314578, false, HomePaddingLambda.INSTANCE) as q_2<g5_2, b0_2, Int, o2_2>
        val lambda6: p_2<b0_2, Int, o2_2> =
            w_2.c(-1497726973, false, HomeFabLambda.INSTANCE) as p_2<b0_2, Int, o2_2>
        val lambda7: p_2<b0_2, Int, o2_2> =
            w_2.c(-984419761, false, HomeToggleLambda.INSTANCE) as p_2<b0_2, Int, o2_2>
        val lambda8: q_2<f0_2, b0_2, Int, o2_2> =
            w_2.c(1357681942, false, HomeListItemLambda.INSTANCE) as q_2<f0_2, b0_2, Int, o2_2>
        val lambda9: q_2<f0_2, b0_2, Int, o2_2> =
            w_2.c(107841549, false, HotCommunityHeaderLambda.INSTANCE) as q_2<f0_2, b0_2, Int, o2_2>
        val lambda10: q_2<f0_2, b0_2, Int, o2_2> =
            w_2.c(-1102538610, false, HomeItemContent.Instance) as q_2<f0_2, b0_2, Int, o2_2>
        val lambda11: q_2<f0_2, b0_2, Int, o2_2> =
            w_2.c(264132044, false, HomeItemCountContent.Instance) as q_2<f0_2, b0_2, Int, o2_2>
        val lambda12: q_2<x5_2, b0_2, Int, o2_2> =
            w_2.c(-1057297099, false, RetryButtonContent.Instance) as q_2<x5_2, b0_2, Int, o2_2>
        val lambda13: q_2<x5_2, b0_2, Int, o2_2> =
            w_2.c(-1135766056, false, RetryButtonAltContent.Instance) as q_2<x5_2, b0_2, Int, o2_2>
        /**
         * Only this entry takes five inputs before the o2_2 result: Int, Float, HomeBanner, the
         * composer and the changed flags.
         */
        val lambda14: s_2<Int, Float, HomeBanner, b0_2, Int, o2_2> =
            w_2.c(-144770967, false, BannerItemComposable.instance) as s_2<Int, Float, HomeBanner, b0_2, Int, o2_2>
    }
}
