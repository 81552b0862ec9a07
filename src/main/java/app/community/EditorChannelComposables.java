package app.community;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import ru.l_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds one composable lambda, built once at class load by wrapping EditorChannelLambda1 in
 * Compose's composableLambdaInstance under a fixed key. getLambda1 returns it.
 */
public final class EditorChannelComposables {
  @l_2
  public static final EditorChannelComposables INSTANCE = new EditorChannelComposables();

  /**
   * The key matches the one EditorChannelLambda1 passes to traceEventStart. false creates the
   * lambda untracked.
   */
  @l_2
  public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
          780922432,
          false, EditorChannelLambda1.INSTANCE);

  @l_2
  public final Function2<Composer, Integer, Unit> getLambda1() {
    return lambda1;
  }
}
