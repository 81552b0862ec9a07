/*
 * Holds ready-made composable lambdas for dialog icons and button labels. Each is an object
 * property, created once, so every caller that uses one passes the same lambda instance as slot
 * content.
 */
package app.community

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.game.play.mate.R

object GameCardSingletons {

    /**
     * A null content description marks the image as decorative, so accessibility services skip it.
     */
    val closeIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.ic_dialog_close),
            contentDescription = null
        )
    }

    /**
     * The RowScope receiver lets this lambda fill Row-scoped content slots such as a button's; the
     * label is a fixed literal, not a string resource.
     */
    val editButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "编辑"
        )
    }

    val closeIcon2: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.ic_dialog_close),
            contentDescription = null
        )
    }

    val saveCardButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "保存名片"
        )
    }

    /**
     * Unlike the close icons, this image has a content description, so screen readers announce it.
     */
    val clearTextIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.ic_clear_text),
            contentDescription = "清空"
        )
    }

    val closeIcon3: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.ic_dialog_close),
            contentDescription = null
        )
    }

    val editButton2: @Composable RowScope.() -> Unit = {
        Text(
            text = "编辑"
        )
    }

    val sendButton: @Composable RowScope.() -> Unit = {
        Text(
            text = "发送"
        )
    }
}
