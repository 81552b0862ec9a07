/*
 * Holds ready-made composable lambdas as object-level values, so each is built once and callers
 * pass the same instance into slot parameters. The icon lambdas take no receiver, while the label
 * lambdas run in RowScope, which matches a row-based button content slot.
 */
package app.community

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.game.play.mate.R

/** Shared composable lambdas for the wave ripple screens: dialog close icons and button labels. */
object WaveRippleComposables {

    /**
     * A null contentDescription makes accessibility services skip this icon; lambda3 draws the
     * same image.
     */
    val lambda1: @Composable () -> Unit = {
        Image(painter = painterResource(R.mipmap.ic_dialog_close), contentDescription = null)
    }

    /**
     * Each label uses a fixed 17.sp size and inline text rather than a string resource.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(text = "知道了", fontSize = 17.sp)
    }

    val lambda3: @Composable () -> Unit = {
        Image(painter = painterResource(R.mipmap.ic_dialog_close), contentDescription = null)
    }

    val lambda4: @Composable RowScope.() -> Unit = {
        Text(text = "我知道了", fontSize = 17.sp)
    }

    val lambda5: @Composable RowScope.() -> Unit = {
        Text(text = "取消", fontSize = 17.sp)
    }

    val lambda6: @Composable RowScope.() -> Unit = {
        Text(text = "切换", fontSize = 17.sp)
    }
}
