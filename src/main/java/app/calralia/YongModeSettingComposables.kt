/*
 * Holds reusable Compose lambdas for the slots of a YongMode setting screen: an empty slot, a back
 * icon drawn from chat_back, and a body that passes its PaddingValues on to YongModelSettingUI.
 */
package app.calralia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tencent.qcloud.tuikit.tuichat.R

object YongModeSettingComposables {
    /**
     * Draws nothing, for slots that need a composable but should stay blank.
     */
    val emptyContent: @Composable (() -> Unit) = {

    }

    val backIconContent: @Composable (() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.chat_back),
            contentDescription = "Localized description"
        )
    }

    val innerPaddingContent: @Composable ((PaddingValues) -> Unit) = { innerPadding ->
        YongModelSettingUI(innerPadding)
    }
}
