package app.community

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The composable lambdas of CreateGameGroupActivity's top bar, created once and reused
 * (ComposableSingletons of CreateGameGroupActivity.kt, lambda-1 at line 74 and lambda-2 at line 84).
 */
object CreateGameGroupComposables {

    /** lambda-1: the bar's title; the text and the size of 16 are fixed. */
    val GameGroupRoomTitleComposable: @Composable () -> Unit = {
        Text("招募队友-三角洲行动", fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * lambda-2: the back icon, chat_back from the tuichat resources; "Localized description" is
     * passed as-is as the content description.
     */
    val GameGroupRoomNavigationIconComposable: @Composable () -> Unit = {
        Image(
            painterResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.chat_back),
            "Localized description"
        )
    }
}
