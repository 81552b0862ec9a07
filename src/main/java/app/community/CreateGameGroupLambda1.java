package app.community;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c3.v0_2;

import m3.a0_2;

import sq.o2_2;

import sr.p_2;

public final class CreateGameGroupLambda1 implements p_2 {
  public static final CreateGameGroupLambda1 INSTANCE = new CreateGameGroupLambda1();

  @Composable
  @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void render(Composer composer, int changed) {
    // Renders unless the low two bits of changed equal 2 and the composer allows skipping. In that
    // case the group is skipped as a whole.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-820510288, changed, -1, "com.game.play.mate.ui.community.ComposableSingletons$CreateGameGroupActivityKt.lambda-1.<anonymous> (CreateGameGroupActivity.kt:74)");
      }

      // The text and the size of 16 are fixed. The trailing integers must stay in step with which
      // arguments are supplied.
      TextKt.t("招募队友-三角洲行动", null, 0L, null, a0_2.m(16), null, v0_2.b.c(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062);
      // Start and end are each guarded by the same check, so the trace events stay paired.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }

    } else {
      composer.skipToGroupEnd();
    }
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    this.render((Composer) composer, ((Number) changed).intValue());
    return o2_2.a;
  }
}
