/*
 * Keeps the login screen's composable content as lambdas held in one object, so callers reuse the
 * same lambda instances across recompositions. The top bar lambda builds a row whose button shows
 * the code-login title and opens the code-login route when tapped. The scaffold lambda hands its
 * padding to the password login UI. The remaining lambdas supply a back icon and empty content.
 */
package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tencent.qcloud.tuikit.tuichat.R
import com.therouter.TheRouter

// Composable lambdas shared by the login screen.
internal object LoginUiSingletons {

    object EmptyContent {
        @Composable
        fun Content() {
        }
    }

    object BackIconContent {
        @Composable
        fun Content() {
            Image(painterResource(R.drawable.chat_back), "Localized description")
        }
    }

    object CodeLoginTitleContent {
        @Composable
        fun Content() {
            Text("验证码登录", fontSize = 13.sp, color = Color(0xFF184579))
        }
    }

    object TopAppBarContent {
        private fun navigateToLoginCode() {
            // Builds a request for the "app/loginCode" route through TheRouter and navigates on
            // every tap.
            TheRouter.build("app/loginCode").navigation()
        }

        @Composable
        fun Content(scope: RowScope) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    onClick = { navigateToLoginCode() },
                    modifier = Modifier.width(66.dp),
                    content = codeLoginTitleLambda
                )
                Spacer(Modifier.width(10.dp))
            }
        }
    }

    object ScaffoldContent {

        @Composable
        fun Content(innerPadding: PaddingValues) {
            // Forwards the scaffold's inner padding unchanged to LoginPasswordUI, which decides
            // how to apply it.
            LoginPasswordUI(innerPadding)
        }
    }

    /**
     * Renders nothing, for slots that require content but stay blank.
     */
    val emptyContentLambda = @Composable {
        EmptyContent.Content()
    }

    val backIconLambda = @Composable {
        BackIconContent.Content()
    }

    val topAppBarLambda = @Composable { scope: RowScope ->
        TopAppBarContent.Content(scope)
    }

    val codeLoginTitleLambda = @Composable {
        CodeLoginTitleContent.Content()
    }

    val scaffoldLambda = @Composable { innerPadding: PaddingValues ->
        ScaffoldContent.Content(innerPadding)
    }
}
