/*
 * Renders a card preview inside a ConstraintLayout: a cropped header image, an invitation line
 * over it, a community icon with name and channel lines beside it, and a gradient button below.
 * The header shows a bundled image when model.id is 0 and otherwise loads the absolute URL built
 * from model.pic. When model.textThemeType is 2, text and icon art are dark; any other value gives
 * light ones. Each element's constraints lead back to the header, so moving one element shifts
 * everything anchored to it.
 */
package app.torrorix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberAsyncImagePainter
import com.game.play.mate.R
import com.game.play.mate.model.TorroRixModel
import app.common.AppConfig

/**
 * Content of the card skin preview dialog, laid out inside a ConstraintLayout.
 */
@Composable
fun ConstraintLayoutScope.TorroRixDialogContent(
    model: TorroRixModel,
    buttonBgColors: List<Color>,
) {
    // remember keeps the six references stable across recompositions, and destructuring hands them
    // out in order, one for each element below.
    val (topBg, guildName, guildIcon, channelName, jumpText, title) = remember { createRefs() }

    // Top Background
    Image(
        painter = rememberAsyncImagePainter(
            if (model.id == 0)
                R.mipmap.ic_normal_card
            else AppConfig.toAbsoluteUrl(model.pic)
        ),
        contentDescription = null,
        modifier = Modifier
            .width(293.dp)
            .height(140.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .constrainAs(topBg) {
                // Linking both start and end to the parent centres the header horizontally, and
                // the clip after constrainAs keeps the cropped image inside the 8dp corners.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .clip(shape = RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop
    )

    // Invited title
    Text(
        text = "您发出了社区邀请",
        modifier = Modifier.constrainAs(title) {
            // The title sits 12dp inside the header's top-start corner, so it overlays the image
            // instead of sitting below it.
            top.linkTo(topBg.top, 12.dp)
            start.linkTo(topBg.start, 12.dp)
        },
        color = if (model.textThemeType == 2) {
            // Only theme type 2 gets dark grey; 0, unknown or any other value falls through to
            // white, both at 60% alpha.
            Color(0xFF333333).copy(alpha = 0.6f)
        } else {
            Color(0xFFFFFFFF).copy(alpha = 0.6f)
        },
        fontSize = 12.sp
    )

    // Community Icon
    Box(
        modifier = Modifier
            .size(44.dp)
            .background(
                color = (if (model.textThemeType == 2) Color.Black else Color.White).copy(alpha = 0.1f),
                shape = RoundedCornerShape(12.dp)
            )
            .constrainAs(guildIcon) {
                // The icon box sits 12dp under the title and shares its start edge, so the left
                // column stays 12dp in from the header.
                top.linkTo(title.bottom, 12.dp)
                start.linkTo(title.start)
            },
        contentAlignment = Alignment.Center
    ) {
        // The icon art follows the same theme switch as the text, dark art for type 2 and light
        // art otherwise.
        Image(
            painter = painterResource(
                id = if (model.textThemeType == 2)
                    R.mipmap.ic_card_goup
                else R.mipmap.ic_card_goup_light
            ),
            contentDescription = null
        )
    }

    // Community Name
    Text(
        text = "社区名称",
        modifier = Modifier.constrainAs(guildName) {
            top.linkTo(guildIcon.top)
            // The name starts 8dp right of the icon and shares the icon's top edge.
            start.linkTo(guildIcon.end, 8.dp)
        },
        color = if (model.textThemeType == 2) {
            Color.Black
        } else {
            Color.White
        },
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )

    // Channel Name
    Text(
        text = "频道名称",
        modifier = Modifier.constrainAs(channelName) {
            // Linking the top to the name and the bottom to the icon places the channel line
            // between them, inside the icon's 44dp height.
            top.linkTo(guildName.bottom, 4.dp)
            start.linkTo(guildName.start)
            bottom.linkTo(guildIcon.bottom)
        },
        color = if (model.textThemeType == 2) {
            Color(0xFF333333).copy(alpha = 0.6f)
        } else {
            Color(0xFFFFFFFF).copy(alpha = 0.6f)
        },
        fontSize = 12.sp
    )

    // Jump button
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .height(32.dp)
            .background(
                brush = Brush.linearGradient(buttonBgColors),
                shape = RoundedCornerShape(8.dp)
            )
            .constrainAs(jumpText) {
                // Padding comes before height and background, so the gradient bar is 32dp tall,
                // inset 12dp on every side, and the box takes 56dp under the icon.
                top.linkTo(guildIcon.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        contentAlignment = Alignment.Center
    ) {
        // The label colour comes from model.buttonTextColor through colorFromHex, not from the
        // theme switch used above.
        Text(
            text = "前往",
            color = model.buttonTextColor.colorFromHex(),
            fontSize = 14.sp
        )
    }
}
