package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.game.play.mate.R

object `ComposableSingletons$ChatKt` {

    // Each row's text is "hahaha" followed by its index, so index 3 shows "hahaha3".
    // (Chat.kt:125)
    @JvmField
    var lambda1: @Composable LazyItemScope.(Int) -> Unit = { index: Int ->
        Text("hahaha$index")
    }

    // Lambdas 2 to 5 differ only in the mipmap drawn and in the second argument. Only
    // lambda5 passes a non-null label there.
    // (Chat.kt:153)
    @JvmField
    var lambda2: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.ic_chat_emoji),
            null,
        )
    }

    // (Chat.kt:159)
    @JvmField
    var lambda3: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.ic_chat_more_menu),
            null,
        )
    }

    // (Chat.kt:165)
    @JvmField
    var lambda4: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.ic_chat_sent),
            null,
        )
    }

    // "清空" is passed where the other three icons pass null.
    // (Chat.kt:210)
    @JvmField
    var lambda5: @Composable () -> Unit = {
        Image(
            painterResource(R.mipmap.ic_clear_text),
            "清空",
        )
    }

    // (Chat.kt:229)
    @JvmField
    var lambda6: @Composable AnimatedVisibilityScope.() -> Unit = {
        showEmojiUi()
    }

    // Lambdas 7 and 8 are the same apart from the text. Both use a 12 sp font. (Chat.kt:253)
    @JvmField
    var lambda7: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            "最近使用",
            fontSize = 12.sp,
        )
    }

    // (Chat.kt:259)
    @JvmField
    var lambda8: @Composable LazyGridItemScope.() -> Unit = {
        Text(
            "所有表情",
            fontSize = 12.sp,
        )
    }
}
