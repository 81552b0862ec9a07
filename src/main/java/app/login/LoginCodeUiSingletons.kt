package app.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import com.tencent.qcloud.tuikit.tuichat.R

// Shared composable lambda instances of the code-login screen.
internal object LoginCodeUiSingletons {
  /**
   * Each key must match the one its body passes to traceEventStart.
   */
  val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1228976272,
      false, LoginCodeLambda1) as Function2<Composer, Int, Unit>

  val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(1950334357, false,
      LoginCodeLambda2) as Function2<Composer, Int, Unit>

  val lambda3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-786036955,
      false, LoginCodeLambda3) as Function3<RowScope, Composer, Int, Unit>

  val lambda4: Function3<PaddingValues, Composer, Int, Unit> = composableLambdaInstance(-1350349110,
      false, LoginCodeLambda4) as Function3<PaddingValues, Composer, Int, Unit>

  internal object LoginCodeLambda1 : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
          // The skip check comes before traceEventStart, so an early return leaves no trace
          // section open.
          if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(-1228976272, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}LoginCodeUIKt.lambda-1.<anonymous> (LoginCodeUI.kt:85)")
          }

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }

  // Back arrow image.
  internal object LoginCodeLambda2 : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
          if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(1950334357, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}LoginCodeUIKt.lambda-2.<anonymous> (LoginCodeUI.kt:91)")
          }

          // The description is a literal string, not a resource, so accessibility services read
          // exactly this text.
          Image(painterResource(R.drawable.chat_back,
            composer, 0), "Localized description", null, null, null, 0.0f,
              null, composer, 48, 124)

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }

  // Actions of the top app bar.
  internal object LoginCodeLambda3 : Function3<RowScope, Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
          // scope is never read, so no bits are asked for it. Skipping depends only on changed and
          // composer.skipping.
          if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(-786036955, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}LoginCodeUIKt.lambda-3.<anonymous> (LoginCodeUI.kt:100)")
          }

          SwitchLoginMode(null, composer, 0, 1)

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }

  // Scaffold content, placed inside the given padding.
  internal object LoginCodeLambda4 : Function3<PaddingValues, Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
          var changed: Int = changed
          // With no padding bits from the caller, the composer decides: 4 means the padding
          // changed and 2 means it did not.
          if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
          }

          // This skips only when the padding is known to be unchanged.
          if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(-1350349110, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}LoginCodeUIKt.lambda-4.<anonymous> (LoginCodeUI.kt:109)")
          }

          // Only the innerPadding bits of changed are passed on.
          LoginCodeUI(innerPadding, null, composer, changed and 14,
              2)

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }
}
