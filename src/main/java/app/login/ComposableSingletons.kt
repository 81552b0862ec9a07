package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.game.play.mate.R

/** Composable lambda singletons used by the complete-user-info screen. */
object ComposableSingletons {
    /**
     * Built once, when the object is first accessed; the setters are private so callers outside
     * the object can only read these lambdas.
     */
    var topBarTitle: @Composable () -> Unit = {
    }
        private set

    var topBarNavigationIcon: @Composable () -> Unit = {
    }
        private set

    @OptIn(ExperimentalMaterial3Api::class)
    var topBar: @Composable () -> Unit = {
        // Transparent bar; the title colour is the theme's primary (the title slot is empty).
        val colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            titleContentColor = MaterialTheme.colorScheme.primary
        )
        TopAppBar(
            title = topBarTitle,
            navigationIcon = topBarNavigationIcon,
            colors = colors
        )
    }
        private set

    var screenContent: @Composable (PaddingValues) -> Unit = { innerPadding ->
        CompleteUserInfoUI(innerPadding)
    }
        private set

    var screen: @Composable () -> Unit = {
        val containerColor = Color.White
        Scaffold(
            topBar = topBar,
            containerColor = containerColor,
            content = screenContent
        )
    }
        private set

    var enterButtonLabel: @Composable RowScope.() -> Unit = {
        Text("\u8fdb\u5165Goup", color = Color.White, fontSize = 14.sp)
    }
        private set

    var userNameHint: @Composable () -> Unit = {
        val fontSize = 14.sp
        Text("\u8bf7\u8f93\u5165\u7528\u6237\u540d", color = Color(4288256409L), fontSize = fontSize)
    }
        private set

    var clearTextIcon: @Composable () -> Unit = {
        Image(painterResource(R.mipmap.ic_clear_text), "\u6e05\u7a7a")
    }
        private set

    /** The screen CompleteUserInfoActivity sets as its content. */
    @JvmStatic
    fun getContent(): @Composable () -> Unit = screen
}
