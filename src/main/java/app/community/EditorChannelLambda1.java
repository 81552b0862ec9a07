package app.community;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composable body that draws WaveRippleKt.ChannelPwdErrorState with default arguments, surrounded
 * by optional Compose tracing. invoke adapts the untyped Function2 call to render.
 */
public final class EditorChannelLambda1 implements Function2 {
  public static final EditorChannelLambda1 INSTANCE = new EditorChannelLambda1();

  @Composable
  @ComposableTarget(
      applier = "androidx.compose.ui.UiComposable"
  )
  public final void render(Composer composer, int changed) {
    // When the low two bits of changed equal 2, no input changed, and a skipping composer lets the
    // body skip. For example, changed 2 while skipping jumps to skipToGroupEnd, but changed 0
    // always renders.
    if ((changed & 3) != 2 || !composer.getSkipping()) {
      // Start and end events are both gated on the same check, so they stay paired and do no work
      // when tracing is off.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(780922432, changed, -1, "com.game.play.mate.ui.community.ComposableSingletons$CommunityEditorChannelActivityKt.lambda-1.<anonymous> (CommunityEditorChannelActivity.kt:79)");
      }

      // null with a trailing mask of 1 makes the callee use its default for the first parameter; 0
      // reports no changed arguments.
      WaveRippleKt.ChannelPwdErrorState(null, composer, 0, 1);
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
