/*
 * Draws one home banner card in a ConstraintLayout scope. A 280dp cover image is pinned to the top
 * and an 80dp solid strip to the bottom. A 90dp gradient column sits directly above the strip and
 * holds the group's badge, name, description and online count. Only the image carries the click
 * handler, which is a BannerClickAction.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberAsyncImagePainter
import com.game.play.mate.R
import com.game.play.mate.model.HomeBanner
import theme.BannerBackground
import theme.OnlineColor
import app.common.AppConfig

// Cover image, group info overlay and the bottom strip of one banner card.
@Composable
fun ConstraintLayoutScope.BannerCardContent(banner: HomeBanner) {
    // The refs are created once and kept by remember, so the constraints refer to the same layout
    // ids on every recomposition.
    val (refStart, refBottom, refGradient) = remember { createRefs() }

    // The painter loads whatever AppConfig.extractNumericSuffix returns for banner.contentPic, not
    // contentPic directly.
    val painter = rememberAsyncImagePainter(AppConfig.extractNumericSuffix(banner.contentPic))

    // Only imageMod is built from this modifier, so the clickable area is the 280dp image; the
    // text overlay and the bottom strip do not react to taps.
    val cardMod = Modifier
        .height(280.dp)
        .fillMaxWidth()
        .clickable(onClick = BannerClickAction(banner))

    val imageMod = cardMod
        .constrainAs(refStart) { top.linkTo(parent.top) }
        .clip(RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp))

    Image(
        painter, contentDescription = null,
        modifier = imageMod,
        contentScale = ContentScale.Crop,
    )

    val gradMod = Modifier.fillMaxWidth()
        .background(brush = Brush.verticalGradient(listOf(Color.Transparent, BannerBackground)))
        .height(90.dp)

    // In the 360dp parent from BannerItemComposable, the strip covers 280 to 360dp, so this column
    // covers 190 to 280dp and fades over the lower 90dp of the image from transparent into
    // BannerBackground.
    Column(
        modifier = gradMod.constrainAs(refBottom) { bottom.linkTo(refGradient.top) }
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Official groups get a verification badge
            val resId = when (banner.group.officialType) {
                1 -> R.mipmap.ic_auth_blue
                2 -> R.mipmap.ic_auth_green
                else -> null
            }
            // resId is null when the group has no badge.
            SmartImageRecourse(resId)
            Text(
                text = banner.group.name,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // A single line with an ellipsis keeps long descriptions inside the fixed 90dp column.
        Text(
            text = banner.group.desc,
            modifier = Modifier.fillMaxWidth(),
            color = Color.White.copy(0.5f),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A 6dp box with a 3dp corner radius is drawn as a circle, the online dot.
            Box(
                Modifier
                    .size(6.dp)
                    .background(OnlineColor, RoundedCornerShape(3.dp))
            )
            Text(
                text = "${banner.group.onlineNum}人在线",
                color = OnlineColor,
                fontSize = 10.sp,
                modifier = Modifier.padding(start = 6.dp)
            )
        }
    }

    // Only the bottom corners are rounded here, and only the top corners of the image, so the
    // whole card has four rounded corners.
    Box(
        Modifier
            .fillMaxWidth()
            .background(BannerBackground, RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
            .height(80.dp)
            .constrainAs(refGradient) { bottom.linkTo(parent.bottom) }
    )
}
