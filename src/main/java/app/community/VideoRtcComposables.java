package app.community;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import ru.l_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds three composable lambdas, each built once at class load by wrapping VideoRtcLambda1, 2 or
 * 3 in composableLambdaInstance, and exposes them through matching getters. The fields are static
 * and not final, so reassigning one changes what its getter returns.
 */
public final class VideoRtcComposables {
  @l_2
  public static final VideoRtcComposables INSTANCE = new VideoRtcComposables();

  /**
   * Each key equals the one its lambda class passes to traceEventStart. false creates the lambda
   * untracked.
   */
  @l_2
  public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
          -832981994,
          false, VideoRtcLambda1.INSTANCE);

  /**
   * The pattern repeats for the second lambda with its own key.
   */
  @l_2
  public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
          295092735,
          false, VideoRtcLambda2.INSTANCE);

  /**
   * The pattern repeats for the third lambda, which renders three composables.
   */
  @l_2
  public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
          -1547382979,
          false, VideoRtcLambda3.INSTANCE);

  @l_2
  public final Function2<Composer, Integer, Unit> getLambda1() {
    return lambda1;
  }

  @l_2
  public final Function2<Composer, Integer, Unit> getLambda2() {
    return lambda2;
  }

  @l_2
  public final Function2<Composer, Integer, Unit> getLambda3() {
    return lambda3;
  }
}
