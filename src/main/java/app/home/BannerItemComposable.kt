/*
 * Renders each home banner item as a 360dp ConstraintLayout with 20dp of bottom spacing and
 * BannerCardContent inside it.
 */
package app.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.bus.ChannelBus
import com.game.play.mate.model.HomeBanner

/**
 * The Int and Float arguments are ignored; only the banner item is used.
 */
val BannerItemComposable: @Composable (Int, Float, HomeBanner) -> Unit = { _, _, item ->
    val bannerMod = Modifier
        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp)
        .height(360.dp)

    ConstraintLayout(modifier = bannerMod) {
        BannerCardContent(item)
    }
}

/**
 * Implements () -> Unit so it can be passed directly as an onClick.
 */
class BannerClickAction(private val banner: HomeBanner) : () -> Unit {
    fun reportFormattedId() {
        ChannelBus.send(banner.getFormattedId(), "Tourist")
    }

    override fun invoke() {
        reportFormattedId()
    }
}
