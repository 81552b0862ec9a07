package app.login

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object FindPwdUiSingletons {
  /**
   * Title, navigation icon, top bar, content and whole screen of FindPwdUI.
   */
  val lambda1: @Composable () -> Unit = { FindPwdLambda1() }

  val lambda2: @Composable () -> Unit = { FindPwdLambda2() }

  val lambda3: @Composable () -> Unit = { FindPwdLambda3() }

  val lambda4: @Composable (PaddingValues) -> Unit = { innerPadding -> FindPwdLambda4(innerPadding) }

  val lambda5: @Composable () -> Unit = { FindPwdLambda5() }

  /** The screen FindPwdUI sets as its content. */
  @JvmStatic
  fun getContent(): @Composable () -> Unit = lambda5

  // Title of the top bar: empty.
  @Composable
  internal fun FindPwdLambda1() {
  }

  // Navigation icon of the top bar: empty.
  @Composable
  internal fun FindPwdLambda2() {
  }

  // Transparent top bar.
  @OptIn(ExperimentalMaterial3Api::class)
  @Composable
  internal fun FindPwdLambda3() {
          val colors = TopAppBarDefaults.topAppBarColors(
              containerColor = Color.Transparent,
              titleContentColor = MaterialTheme.colorScheme.primary
          )
          TopAppBar(title = FindPwdUiSingletons.lambda1,
            navigationIcon = FindPwdUiSingletons.lambda2, colors = colors)
  }

  // The reset form inside the scaffold padding.
  @Composable
  internal fun FindPwdLambda4(innerPadding: PaddingValues) {
          FindPasswordUI(innerPadding)
  }

  // Screen scaffold with the top bar and the content.
  @Composable
  internal fun FindPwdLambda5() {
          // This packed ARGB Long carries alpha as well as the color.
          val color: Color = Color(4294440951)
          // The same shared lambda3 and lambda4 instances are passed on every run.
          Scaffold(topBar = FindPwdUiSingletons.lambda3, containerColor = color, content = FindPwdUiSingletons.lambda4)
  }
}
