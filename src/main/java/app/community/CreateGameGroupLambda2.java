package app.community;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import sq.o2_2;

import sr.p_2;

import u2.e_2;

public final class CreateGameGroupLambda2 implements p_2 {
  public static final CreateGameGroupLambda2 INSTANCE = new CreateGameGroupLambda2();

  @Composable
  @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void render(Composer composer, int changed) {
    // Renders unless the low two bits of changed equal 2 and the composer allows skipping. In that
    // case the group is skipped as a whole.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(641758480, changed, -1, "com.game.play.mate.ui.community.ComposableSingletons$CreateGameGroupActivityKt.lambda-2.<anonymous> (CreateGameGroupActivity.kt:84)");
      }

      // Loads chat_back from the tuichat resources. "Localized description" is passed as-is as the
      // content description.
      ImageKt.Image(e_2.c(com.tencent.qcloud.tuikit.tuichat.R.drawable.chat_back, composer, 0), "Localized description", null, null, null, 0.0F, null, composer, 48, 124);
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
