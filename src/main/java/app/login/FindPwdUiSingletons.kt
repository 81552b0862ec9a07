package app.login

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.dq_2
import androidx.compose.material3.lh0
import androidx.compose.material3.p1_2
import androidx.compose.material3.qh0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

// Shared composable lambda instances of the find-password screen.
internal object FindPwdUiSingletons {
  /**
   * Each key passed to composableLambdaInstance is the same one its body passes to
   * traceEventStart. Keep each pair in step and unique within this object.
   */
  val lambda1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-828270480, false, FindPwdLambda1) as Function2<Composer, Int, Unit>

  val lambda2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1682809938, false, FindPwdLambda2) as Function2<Composer, Int, Unit>

  val lambda3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(1203219637, false, FindPwdLambda3) as Function2<Composer, Int, Unit>

  val lambda4: Function3<PaddingValues, Composer, Int, Unit> =
    composableLambdaInstance(-1213246262, false, FindPwdLambda4) as Function3<PaddingValues, Composer, Int, Unit>

  val lambda5: Function2<Composer, Int, Unit> =
    composableLambdaInstance(-1223186695, false, FindPwdLambda5) as Function2<Composer, Int, Unit>

  internal object FindPwdLambda1 : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
          // This returns before traceEventStart, so a skipped call never opens a trace section it
          // would then have to close.
          if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          // Start and end are each guarded by isTraceInProgress, so trace sections stay paired
          // when tracing is off.
          if (isTraceInProgress()) {
            traceEventStart(-828270480, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}FindPwdUIKt.lambda-1.<anonymous> (FindPwdUI.kt:72)")
          }

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }

  internal object FindPwdLambda2 : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
          if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(-1682809938, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}FindPwdUIKt.lambda-2.<anonymous> (FindPwdUI.kt:81)")
          }

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }

  // Top app bar of the screen.
  internal object FindPwdLambda3 : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
          if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(1203219637, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}FindPwdUIKt.lambda-3.<anonymous> (FindPwdUI.kt:66)")
          }

          // One value is read through the composer, so the colors are rebuilt on every run instead
          // of being stored in the object.
          val colors: lh0 = qh0.a.E(Color.s(), 0L, 0L,
              dq_2.a.a(composer,
            dq_2.b).L0(), 0L, 0L, composer, 6 or (qh0.k shl 18), 54)
          // lambda1 and lambda2 are read when this runs, not when the object is built, so the
          // order the fields are declared in does not matter here.
          p1_2.c0(FindPwdUiSingletons.lambda1,
            null, FindPwdUiSingletons.lambda2, null, 0.0f, null, colors, null, composer,
              390, 186)

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }

  // Scaffold content, placed inside the given padding.
  internal object FindPwdLambda4 : Function3<PaddingValues, Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
          var changed: Int = changed
          // When the caller leaves the padding bits unset, the composer is asked. 4 marks the
          // padding as changed and 2 as unchanged.
          if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
          }

          // This skips only when the bits say the padding is unchanged and the composer is
          // skipping. New padding always reruns the content.
          if ((changed and 19) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(-1213246262, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}FindPwdUIKt.lambda-4.<anonymous> (FindPwdUI.kt:90)")
          }

          // changed and 14 passes on only the bits that describe innerPadding.
          FindPasswordUI(innerPadding,
            null, composer, changed and 14, 2)

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }

  // Screen scaffold with the top bar and the content.
  internal object FindPwdLambda5 : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
          if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
          }

          if (isTraceInProgress()) {
            traceEventStart(-1223186695, changed, -1,
          "com.game.play.mate.ui.login.ComposableSingletons${'$'}FindPwdUIKt.lambda-5.<anonymous> (FindPwdUI.kt:63)")
          }

          // This packed ARGB Long carries alpha as well as the color.
          val color: Color = Color(4294440951)
          // The same shared lambda3 and lambda4 instances are passed on every run.
          Scaffold(null, FindPwdUiSingletons.lambda3, null, null, null, 0, color, 0L, null, FindPwdUiSingletons.lambda4, composer, 806879280, 445)

          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
  }
}
