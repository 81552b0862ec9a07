package app.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.game.play.mate.model.HomeBanner

/**
 * Index and float are ignored; the padding sits outside the 360dp height, so each item takes
 * 380dp.
 */
val BannerItemComposable: @Composable (Int, Float, HomeBanner) -> Unit = { _, _, item ->
    val bannerMod = Modifier
        .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp)
        .height(360.dp)

    ConstraintLayout(modifier = bannerMod) {
        BannerCardContent(item)
    }
}
