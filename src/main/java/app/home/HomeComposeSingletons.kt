/*
 * Holds fourteen composable function values in a companion object, so callers read them as
 * HomeComposeSingletons.lambdaN without creating an instance. Each value either points at another
 * declaration or is a small lambda that forwards to a shared Instance's content method. Their
 * parameter and receiver types (RowScope, LazyItemScope, PaddingValues) decide which Compose slot
 * each one can fill.
 */
package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.game.play.mate.model.HomeBanner

class HomeComposeSingletons {
    companion object {
        val Instance = HomeComposeSingletons()

        /**
         * EmptyTextContent exposes a method rather than a function value, so it is wrapped in a
         * lambda here.
         */
        val lambda1: @Composable () -> Unit = { EmptyTextContent.Instance.content() }
        val lambda2: @Composable () -> Unit = TitleBarComposable
        val lambda3: @Composable RowScope.() -> Unit = HomeTopBarLambda.content
        val lambda4: @Composable () -> Unit = HomeSurfaceLambda.content
        val lambda5: @Composable (PaddingValues) -> Unit = HomePaddingLambda.content
        val lambda6: @Composable () -> Unit = HomeFabLambda.content
        val lambda7: @Composable () -> Unit = HomeToggleLambda.content
        val lambda8: @Composable LazyItemScope.() -> Unit = HomeListItemLambda.content
        val lambda9: @Composable LazyItemScope.() -> Unit = HotCommunityHeaderLambda.content
        /**
         * The LazyItemScope receiver is passed on as this, but HomeItemContent never reads it.
         */
        val lambda10: @Composable LazyItemScope.() -> Unit = { HomeItemContent.Instance.content(this) }
        val lambda11: @Composable LazyItemScope.() -> Unit = { HomeItemCountContent.Instance.content(this) }
        /**
         * Both retry bodies draw the same Text, so lambda12 and lambda13 render alike.
         */
        val lambda12: @Composable RowScope.() -> Unit = { RetryButtonContent.Instance.content(this) }
        val lambda13: @Composable RowScope.() -> Unit = { RetryButtonAltContent.Instance.content(this) }
        /**
         * Only this entry takes three inputs: Int, Float and HomeBanner.
         */
        val lambda14: @Composable (Int, Float, HomeBanner) -> Unit = BannerItemComposable
    }
}

/**
 * The home screen (HomeComposeFragment's content): the app theme around a Scaffold with the
 * centred "首页" top bar (search action) and the hot-community grid (lambda7).
 */
@Composable
fun HomeScreenWithStickyVideo() {
    HomeComposeSingletons.lambda7()
}
