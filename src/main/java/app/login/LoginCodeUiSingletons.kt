package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.tencent.qcloud.tuikit.tuichat.R

// Shared composable lambda instances of the code-login screen.
internal object LoginCodeUiSingletons {
  /**
   * Title, navigation icon, actions and content of the code-login screen's Scaffold.
   */
  val lambda1: @Composable () -> Unit = { LoginCodeLambda1() }

  val lambda2: @Composable () -> Unit = { LoginCodeLambda2() }

  val lambda3: @Composable RowScope.() -> Unit = { LoginCodeLambda3() }

  val lambda4: @Composable (PaddingValues) -> Unit = { innerPadding -> LoginCodeLambda4(innerPadding) }

  // Title of the top app bar: empty.
  @Composable
  internal fun LoginCodeLambda1() {
  }

  // Back arrow image.
  @Composable
  internal fun LoginCodeLambda2() {
          // The description is a literal string, not a resource, so accessibility services read
          // exactly this text.
          Image(painterResource(R.drawable.chat_back), "Localized description")
  }

  // Actions of the top app bar.
  @Composable
  internal fun RowScope.LoginCodeLambda3() {
          SwitchLoginMode()
  }

  // Scaffold content, placed inside the given padding.
  @Composable
  internal fun LoginCodeLambda4(innerPadding: PaddingValues) {
          LoginCodeUI(innerPadding)
  }
}
