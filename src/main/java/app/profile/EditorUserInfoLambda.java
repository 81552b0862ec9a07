/*
 * A stateless singleton composable body that draws a single ShimmerText with true, 18 sp and a
 * null third argument. It is wrapped as the lambda in ComposableSingletonsEditorUserInfoActivity.
 */
package app.profile;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.ui.shimmer.ShimmerTextKt;

public final class EditorUserInfoLambda implements Function2 {
  public static final EditorUserInfoLambda INSTANCE = new EditorUserInfoLambda();

  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public final void content(Composer $composer, int $changed) {
    // Nothing changed since the last composition: skip this group.
    if (($changed & 3) == 2 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return;
    }
    // The start and end trace calls use the same check, so an end is emitted only when a start
    // was. The key matches the one used to build the wrapping lambda.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(565134222, $changed, -1, "com.game.play.mate.ui.profile.ComposableSingletons$EditorUserInfoActivityKt.lambda-1.<anonymous> (EditorUserInfoActivity.kt:144)");
    }
    ShimmerTextKt.ShimmerText(true, TextUnitKt.getSp(18), null, $composer, 6 | 0x30, 4);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }

  /**
   * Adapts content to Kotlin's two-argument function type by unboxing the flags from a Number and
   * returning Unit.
   */
  @Override
  public Object invoke(Object composer, Object changed) {
    content((Composer) composer, ((Number) changed).intValue());
    return Unit.INSTANCE;
  }
}
