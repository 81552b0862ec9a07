package app.community;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that shows WaveRippleKt.ChangeModePopUI with default arguments, wrapped in
 * tracing that runs only while a trace is in progress. invoke bridges the untyped Function2 call
 * into render.
 */
public final class VideoRtcLambda2 implements Function2 {
  public static final VideoRtcLambda2 INSTANCE = new VideoRtcLambda2();

  @Composable
  @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void render(Composer composer, int changed) {
    // With changed 2 and a skipping composer, the body is skipped via skipToGroupEnd. Any other
    // low-bit value, such as 0, or a composer that is not skipping, renders.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(295092735, changed, -1, "com.game.play.mate.ui.community.ComposableSingletons$VideoRtcChannelActivityKt.lambda-2.<anonymous> (VideoRtcChannelActivity.kt:201)");
      }

      // The trailing 1 sets the default mask for the first parameter, so the null is replaced by
      // the callee's default.
      WaveRippleKt.ChangeModePopUI(null, composer, 0, 1);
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
    return Unit.INSTANCE;
  }
}
